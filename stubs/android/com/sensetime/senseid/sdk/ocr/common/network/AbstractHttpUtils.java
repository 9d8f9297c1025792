/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the online check. The SDK's host is
 * not known here, so the check cannot be sent: it answers STID_E_SERVER_ACCESS on the main thread.
 */
package com.sensetime.senseid.sdk.ocr.common.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.ocr.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public abstract class AbstractHttpUtils {
    private volatile boolean cancelled;

    public void a(Context context, String apiKey, String apiSecret, String apiVersion, String product,
                  String sdkVersion, final AbstractContentType content, long startTime, int type, String cardType,
                  final HttpListener listener) {
        cancelled = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    listener.onFinished(new HttpResult(ResultCode.STID_E_SERVER_ACCESS, null, content, null));
                }
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
