/*
 * Receives the outcome of one error upload: success, or failure with a message.
 */
package com.ixdevo.libuploaderror.callback;

public interface UploadCallback {
    void onSuccess();

    void onFailure(String msg);
}
