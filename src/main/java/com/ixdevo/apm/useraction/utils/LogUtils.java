/*
 * log prints at debug level under the caller's tag. logError and logException print at error and
 * warning level under the fixed tag, with an empty message and the stack trace.
 */
package com.ixdevo.apm.useraction.utils;

import android.util.Log;

import com.ixdevo.apm.ApmInitializer;

/**
 * Logging of the user-action pipeline; only a test setup (ApmInitializer.isTest) prints.
 */
public class LogUtils {
    private static final String TAG = "Ixdevo.UserAction";

    public static boolean isDebug() {
        return ApmInitializer.isTest();
    }

    public static void log(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void logError(Exception e) {
        if (isDebug()) {
            Log.e(TAG, "", e);
        }
    }

    public static void logException(Exception e) {
        if (isDebug()) {
            Log.w(TAG, "", e);
        }
    }
}
