package com.ixdevo.sensetime.callback;

/**
 * Single-method hook the processors call once a verification attempt has ended.
 */
public interface FinishCallback {
    public void onFinish();
}
