package com.ixdevo.sensetime.callback;

/**
 * Success and error callback pair carrying string code, result, data or message.
 */
public interface MessageCallback {

    void onSuccess(String code, String result, String data);

    void onError(String message);
}
