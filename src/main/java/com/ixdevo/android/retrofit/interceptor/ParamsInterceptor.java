/*
 * Takes the same path as CommonParamsInterceptor, but its map holds only String values.
 */
package com.ixdevo.android.retrofit.interceptor;

import java.util.HashMap;

/**
 * 某个接口类专用的参数
 */
public class ParamsInterceptor extends RequestInterceptor {

    public ParamsInterceptor(HashMap<String, String> params) {
        super(params);
    }
}
