/*
 * Stand-in for WeBank's cloud face-verify SDK entry (com.webank.facelight, vendor AAR, not served).
 * init checks the input data as the SDK's login does (a sign and an order number), then the licence
 * (keyLicence), which it never grants: the login always fails, on the main looper, unless the login's
 * listener has been taken (takeLoginListener) and answered by its taker. startWbFaceVeirifySdk opens
 * the SDK's face screen (FaceVerifyActivity), which answers the listener.
 */
package com.webank.facelight.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData inputData;
    private WbCloudFaceVeirfyResultListener resultListener;
    private WbCloudFaceVeirfyLoginListner loginListener;
    // the state of the running check, kept by its face screens
    private String activityTypes;
    private String lipString;
    private String picPath;
    private String videoPath;
    private boolean finishedVerify;
    private boolean reset;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Bundle bundle, WbCloudFaceVeirfyLoginListner listener) {
        InputData data = bundle == null ? null : (InputData) bundle.getSerializable("inputData");
        final WbFaceError error;
        if (data == null) {
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "inputData is null", "传入参数为空");
        } else if (TextUtils.isEmpty(data.sign) || TextUtils.isEmpty(data.orderNo)) {
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11001", "sign/orderNo is empty", "传入参数有误");
        } else {
            // the licence check of keyLicence: no licence is granted here
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11002", "keyLicence is not valid", "授权校验失败");
        }
        loginListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WbCloudFaceVeirfyLoginListner waiting = takeLoginListener();
                if (waiting != null) {
                    waiting.onLoginFailed(error);
                }
            }
        });
    }

    /** The listener of the login running, handed over once: null when none waits for its answer. */
    public WbCloudFaceVeirfyLoginListner takeLoginListener() {
        WbCloudFaceVeirfyLoginListner listener = loginListener;
        loginListener = null;
        return listener;
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        resultListener = listener;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** the listener of the running verify, left in place */
    public WbCloudFaceVeirfyResultListener getWbFaceVerifyResultListener() {
        return resultListener;
    }

    public String getOrderNo() {
        return inputData == null ? null : inputData.orderNo;
    }

    public boolean isHasUserInfo() {
        return inputData != null && inputData.openApiUserId != null;
    }

    /** the check compares with no photo of the caller's */
    public String getCompareType() {
        return "none";
    }

    public String getSrcPhotoType() {
        return null;
    }

    public String getSrcPhotoString() {
        return null;
    }

    public boolean isEncrypt() {
        return false;
    }

    public boolean isDesensitizationMode() {
        return false;
    }

    public String getColorMode() {
        return "white";
    }

    public boolean isPlayVoice() {
        return true;
    }

    /** the SDK's result pages are not shown: the result goes to the listener */
    public boolean isShowSuccessPage() {
        return false;
    }

    public boolean isShowFailPage() {
        return false;
    }

    public boolean isCheckVideo() {
        return true;
    }

    public boolean isUploadVideo() {
        return true;
    }

    /** the face model is taken from the assets */
    public String getYtModelLoc() {
        return null;
    }

    public boolean getCamSwitch() {
        return false;
    }

    public String getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    public String getLipString() {
        return lipString;
    }

    public void setLipString(String lipString) {
        this.lipString = lipString;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setIsFinishedVerify(boolean finishedVerify) {
        this.finishedVerify = finishedVerify;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public InputData getInputData() {
        return inputData;
    }

    /** The listener of the running verify, handed over once. */
    public WbCloudFaceVeirfyResultListener takeResultListener() {
        WbCloudFaceVeirfyResultListener listener = resultListener;
        resultListener = null;
        return listener;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;
        public final String orderNo;
        public final String clientAppId;
        public final String sign;

        /** (faceId, compareType, ..., orderNo, appId, version, nonce, userId, sign, mode, licence) in the caller's order. */
        public InputData(String faceId, String agreementNo, String openApiAppId, String orderNo, String clientAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId, String sign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.orderNo = orderNo;
            this.clientAppId = clientAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = sign;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
