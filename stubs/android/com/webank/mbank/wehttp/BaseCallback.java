/* Stand-in for WeBank's HTTP library inside its SDK (com.webank.mbank.wehttp, vendor AAR, not served): a callback that tells failures by kind. */
package com.webank.mbank.wehttp;

import java.io.IOException;

public abstract class BaseCallback<T> implements WeReq.WeCallback<T> {
    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailed(WeReq req, int errorCode, int serverCode, String serverMsg, IOException exception) {
        onFailed(req, exception != null ? WeReq.ErrType.NETWORK : WeReq.ErrType.SERVER, serverCode, serverMsg, exception);
    }

    public abstract void onFailed(WeReq req, WeReq.ErrType errType, int code, String msg, IOException exception);
}
