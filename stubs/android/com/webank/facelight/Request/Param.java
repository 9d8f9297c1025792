/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the common parameters of its requests. */
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.thread.ThreadOperate;

import java.io.IOException;

public class Param {
    private static String rolateInfo = "270";
    private static String csrfToken = "";

    public static String getVersion() {
        return "1.0.0";
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setRolateInfo(String rolateInfo) {
        Param.rolateInfo = rolateInfo;
    }

    /** the SDK's server is not here: a request fails as a network error, on the main thread */
    static <T> void noServer(String path, final WeReq.WeCallback<T> callback) {
        final WeReq req = new WeReq(path);
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(req);
                callback.onFailed(req, -1, 0, "no server", new IOException("the face-verify server is not reachable"));
                callback.onFinish();
            }
        });
    }
}
