/*
 * Thin wrappers that send messages to Android's Log under the fixed tag "RestApi" at debug, info,
 * warning or error level.
 */
package com.alibaba.sdk.android.tbrest.util;

import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RestLog {

    /**
     * @param msg 自定义信息
     */
    public static void logDebug(String msg) {
        AppMethodBeat.i(71194);
        Log.d("RestApi", msg);
        AppMethodBeat.o(71194);
    }



    /**
     * @param msg 自定义信息
     */
    public static void logWarn(String msg, Throwable ex) {
        // Log.w appends the throwable's stack trace to the warning.
        AppMethodBeat.i(71196);
        Log.w("RestApi", msg, ex);
        AppMethodBeat.o(71196);
    }

    /**
     * @param msg 自定义信息
     */
    public static void logInfo(String msg) {
        AppMethodBeat.i(71197);
        Log.i("RestApi", msg);
        AppMethodBeat.o(71197);
    }

    /**
     * @param msg 自定义信息
     */
    public static void logError(String msg,Throwable throwable) {
        AppMethodBeat.i(71199);
        Log.e("RestApi", msg,throwable);
        AppMethodBeat.o(71199);
    }


    /**
     * @param msg 自定义信息
     */
    public static void logErrorMessage(String msg) {
        // Logs an error-level line without a throwable, unlike logError.
        AppMethodBeat.i(71198);
        Log.e("RestApi", msg);
        AppMethodBeat.o(71198);
    }
}
