/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): sending a card photo. The SDK's host is not known here, so every upload fails with a network error, as AuthUploadRequest does. */
package com.webank.mbank.ocr.net;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp.WeReq;

import java.io.File;
import java.io.IOException;

final class Uploads {
    static <T> void send(String path, File file, final WeReq.WeCallback<T> callback) {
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
}
