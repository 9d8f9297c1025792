/*
 * Stand-in for WeBank's OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the consent upload. The
 * SDK's host is not known here, so the request cannot be sent: it fails with a network error.
 */
package com.webank.mbank.ocr.net;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public class AuthUploadRequest {

    public static void requestExec(String path, final WeReq.WeCallback<AuthUploadResponse> callback) {
        final WeReq req = new WeReq(path);
        callback.onStart(req);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(req, -1, 0, "no SDK host", new IOException("the SDK's host is not available"));
                callback.onFinish();
            }
        });
    }

    public static class AuthUploadResponse {
        public String code;
        public String msg;
    }
}
