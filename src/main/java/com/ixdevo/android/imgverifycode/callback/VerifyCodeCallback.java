/*
 * Receives the image-code dialog's three outcomes: refresh, confirmed input, and cancel.
 */
package com.ixdevo.android.imgverifycode.callback;

public interface VerifyCodeCallback {

    void onRefresh();

    void onConfirm(String inputCode);

    void onCancel();
}
