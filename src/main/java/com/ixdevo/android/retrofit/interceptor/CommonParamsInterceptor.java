/*
 * Passes its map unchanged to RequestInterceptor, so values of any type are sent as their
 * String.valueOf text.
 */
package com.ixdevo.android.retrofit.interceptor;

import java.util.Map;

/**
 * 所有接口共用的参数
 */
public class CommonParamsInterceptor extends RequestInterceptor {

    public CommonParamsInterceptor(Map<String, Object> params) {
        super(params);
    }
}
