/*
 * Stand-in for WeBank's cloud OCR SDK entry (com.webank.mbank.ocr, vendor AAR, not served). init checks
 * the input data as the SDK's login does; startActivityForOcr opens the consent screen
 * (ui.FaceGuideActivity, src/main/java), which goes on to the scan screen (ui.CaptureActivity); that
 * fills the result and answers the listener.
 */
package com.webank.mbank.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;
import com.webank.mbank.ocr.net.VehicleLicenseResultOriginal;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;
import com.webank.mbank.ocr.ui.FaceGuideActivity;

import java.io.Serializable;

public class WbCloudOcrSDK {
    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private InputData inputData;
    private WBOCRTYPEMODE modeType = WBOCRTYPEMODE.WBOCRSDKTypeNormal;
    private IDCardScanResultListener idCardScanResultListener;
    private EXIDCardResult resultReturn = new EXIDCardResult();
    private String errorCode;
    private String errorMsg;
    private boolean hasFinishReturn;
    private EXBankCardResult bankCardResult = new EXBankCardResult();
    private ResultOfDriverLicense driverLicenseResult;
    private VehicleLicenseResultOriginal vehicleLicenseResultOriginal = new VehicleLicenseResultOriginal();
    private VehicleLicenseResultTranscript vehicleLicenseResultTranscript = new VehicleLicenseResultTranscript();

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Bundle bundle, final OcrLoginListener listener) {
        InputData data = bundle == null ? null : (InputData) bundle.getSerializable("inputData");
        final boolean ok = data != null && !TextUtils.isEmpty(data.sign) && !TextUtils.isEmpty(data.orderNo);
        inputData = ok ? data : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailed("-20000", "传入参数有误");
                }
            }
        });
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        idCardScanResultListener = listener;
        modeType = mode;
        resultReturn = new EXIDCardResult();
        hasFinishReturn = false;
        errorCode = null;
        errorMsg = null;
        Intent intent = new Intent(context, FaceGuideActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public InputData getInputData() {
        return inputData;
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public boolean isIDCard() {
        return modeType == WBOCRTYPEMODE.WBOCRSDKTypeNormal || modeType == WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                || modeType == WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
    }

    public boolean isVehicle() {
        return modeType == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal
                || modeType == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseFrontSide
                || modeType == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseBackSide;
    }

    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }

    public EXBankCardResult getBankCardResult() {
        return bankCardResult;
    }

    public VehicleLicenseResultOriginal getVehicleLicenseResultOriginal() {
        return vehicleLicenseResultOriginal;
    }

    public VehicleLicenseResultTranscript getVehicleLicenseResultTranscript() {
        return vehicleLicenseResultTranscript;
    }

    public ResultOfDriverLicense getDriverLicenseResult() {
        return driverLicenseResult;
    }

    public void setDriverLicenseResult(ResultOfDriverLicense driverLicenseResult) {
        this.driverLicenseResult = driverLicenseResult;
    }

    /** Scanner thresholds: least sharpness of an ID card / bank card frame, least share of the frame the card fills. */
    public float getIdCardBlur() {
        return 0.35f;
    }

    public float getBankCardBlur() {
        return 0.55f;
    }

    public float getSizePercent() {
        return 0.6f;
    }

    /** Frames in a row before a tip is shown, and how long (ms) a tip stays. */
    public int getFrameCount() {
        return 10;
    }

    public int getTimeLimit() {
        return 2000;
    }

    public IDCardScanResultListener getIDCardScanResultListener() {
        return idCardScanResultListener;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setHasFinishReturn(boolean hasFinishReturn) {
        this.hasFinishReturn = hasFinishReturn;
    }

    public boolean isHasFinishReturn() {
        return hasFinishReturn;
    }

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal,
        WBOCRSDKTypeFrontSide,
        WBOCRSDKTypeBackSide,
        WBOCRSDKTypeBankSide,
        WBOCRSDKTypeDriverLicenseSide,
        WBOCRSDKTypeVehicleLicenseNormal,
        WBOCRSDKTypeVehicleLicenseFrontSide,
        WBOCRSDKTypeVehicleLicenseBackSide
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    public static class InputData implements Serializable {
        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String sign;
        public final String clientIp;
        public final String location;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String sign, String clientIp, String location) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.sign = sign;
            this.clientIp = clientIp;
            this.location = location;
        }
    }
}
