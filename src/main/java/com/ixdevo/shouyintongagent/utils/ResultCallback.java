package com.ixdevo.shouyintongagent.utils;

/**
 * Outcome of an asynchronous load (e.g. an image): onSuccess, or onError with the cause.
 */
public interface ResultCallback {
    void onSuccess();

    void onError(Exception exception);
}
