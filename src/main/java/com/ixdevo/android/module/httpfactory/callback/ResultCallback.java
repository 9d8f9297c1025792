/*
 * Single-method callback receiving an ErrorInfo as the outcome of a request.
 */
package com.ixdevo.android.module.httpfactory.callback;

import com.ixdevo.android.module.httpfactory.ErrorInfo;

import kotlin.Metadata;

@Metadata
public interface ResultCallback {
    /**
     * 接口请求结果
     * @param result 结果
     */
    void onResult(ErrorInfo result);
}
