package com.ixdevo.android.module.httpfactory.callback;

import kotlin.Metadata;

/**
 * Receives the throwable raised when an interface call fails.
 */
@Metadata
public interface ErrorCallback {
    /**
     * 接口错误
     * @param throwable 异常
     */
    void onError(Throwable throwable);
}
