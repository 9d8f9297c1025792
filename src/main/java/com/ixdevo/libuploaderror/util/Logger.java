/*
 * Wraps android.util.Log so each message prints only while UploadConfig.debug is true, a flag
 * checked on every call.
 */
package com.ixdevo.libuploaderror.util;

import android.util.Log;

import com.ixdevo.libuploaderror.UploadConfig;

public class Logger {
    /**
     * Appended to every tag, so the tag NetMessage logs as NetMessageERROR_TYPE.
     */
    private static final String ERROR_TYPE = "ERROR_TYPE";

    public static void debug(String tag, String msg) {
        if (UploadConfig.debug) {
            Log.d(tag + ERROR_TYPE, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (UploadConfig.debug) {
            Log.i(tag + ERROR_TYPE, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (UploadConfig.debug) {
            Log.e(tag + ERROR_TYPE, msg);
        }
    }

}
