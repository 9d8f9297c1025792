/*
 * Writes Android log entries under the tag HttpFactory, but only while HttpConfig.isDebug is true.
 */
package com.ixdevo.android.module.httpfactory.ssl

import android.util.Log
import com.ixdevo.android.module.httpfactory.HttpConfig

/**
 * 日志输出
 */
internal object Logger {

    /**
     * debug环境下，打印日志
     */
    fun debug(message: String) {
        if (HttpConfig.isDebug) {
            Log.d("HttpFactory", message)
        }
    }

    /**
     * debug环境下，打印错误日志
     */
    fun logError(exception: Throwable) {
        if (HttpConfig.isDebug) {
            // toString turns a null exception message into the text "null", so Log.e gets a
            // non-null string before the stack trace is printed.
            Log.e("HttpFactory", exception.message.toString())
            exception.printStackTrace()
        }
    }
}
