/*
 * Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the face
 * screen. There is no camera here: the screen ends at once with the outcome of the person in front of
 * it, {@link #nextPass} (a pass carries the captured face as base64 JPEG); back cancels (code 41000).
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.FrameLayout;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import java.io.ByteArrayOutputStream;

public class FaceVerifyActivity extends Activity {
    /** the SDK's pages of the face screen */
    public enum Page {
        FaceResultFragment
    }

    /** The outcome of the next face check (the person in front of the camera). */
    public static boolean nextPass = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nextPass) {
                    finishWith(new WbFaceVerifyResult(true, sign(), "99", "90", capturedFace(), orderNo(), null));
                } else {
                    finishWith(new WbFaceVerifyResult(false, sign(), "10", "0", null, orderNo(),
                            new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41001", "liveness failed", "活体检测未通过")));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWith(new WbFaceVerifyResult(false, sign(), null, null, null, orderNo(),
                new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41000", "user cancel", "用户取消")));
    }

    /** the result page: the screen ends with the outcome its face screen put in the arguments */
    public void showPage(Page page, Bundle arguments) {
        boolean success = arguments.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
        WbFaceError error = success ? null : new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess,
                arguments.getString("faceCode"), arguments.getString("faceMsg"), arguments.getString("faceMsg"));
        finishWith(new WbFaceVerifyResult(success, arguments.getString("sign"), arguments.getString("liveRate"),
                arguments.getString("similiraty"), null, orderNo(), error));
    }

    /** showPage under the reading screen's name */
    public void switchFragment(Page page, Bundle arguments) {
        showPage(page, arguments);
    }

    private String sign() {
        WbCloudFaceVerifySdk.InputData data = WbCloudFaceVerifySdk.getInstance().getInputData();
        return data == null ? "" : data.sign;
    }

    private String orderNo() {
        WbCloudFaceVerifySdk.InputData data = WbCloudFaceVerifySdk.getInstance().getInputData();
        return data == null ? "" : data.orderNo;
    }

    private static String capturedFace() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private void finishWith(WbFaceVerifyResult result) {
        WbCloudFaceVeirfyResultListener listener = WbCloudFaceVerifySdk.getInstance().takeResultListener();
        finish();
        if (listener != null) {
            listener.onFinish(result);
        }
    }
}
