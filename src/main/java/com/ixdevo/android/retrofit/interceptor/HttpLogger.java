/*
 * Receives each line of OkHttp's HTTP logging and writes it to logcat at debug level under the tag
 * HttpLogger.
 */
package com.ixdevo.android.retrofit.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求日志, 输出到 logcat
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("HttpLogger", message);
    }
}
