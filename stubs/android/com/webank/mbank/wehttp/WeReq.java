/* Stand-in for WeBank's HTTP library inside its SDK (com.webank.mbank.wehttp, vendor AAR, not served): a request and its callback. */
package com.webank.mbank.wehttp;

import java.io.IOException;

public class WeReq {
    private final String path;

    public WeReq(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public enum ErrType {
        NETWORK, SERVER
    }

    public interface WeCallback<T> {
        void onStart(WeReq req);

        void onSuccess(WeReq req, T resp);

        void onFailed(WeReq req, int errorCode, int serverCode, String serverMsg, IOException exception);

        void onFinish();
    }
}
