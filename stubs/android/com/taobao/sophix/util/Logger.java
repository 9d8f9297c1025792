/*
 * Stand-in for Aliyun Sophix's logger (com.taobao.sophix, hot-fix SDK, not served; part of its package is
 * in src/main/java): a tag, a message and optional key/values or a Throwable, to the Android log. Both
 * naming sets of its callers (d/i/w/e and debug/info/warn/error) are here.
 */
package com.taobao.sophix.util;

import android.util.Log;

public class Logger {
    private static final String PREFIX = "Sophix.";

    public static void d(String tag, String msg, Object... args) {
        log(Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        log(Log.INFO, tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        log(Log.WARN, tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(Log.ERROR, tag, msg, args);
    }

    public static void debug(String tag, String msg, Object... args) {
        log(Log.DEBUG, tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        log(Log.INFO, tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        log(Log.WARN, tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        log(Log.ERROR, tag, msg, args);
    }

    public static void infoWithThrowable(String tag, String msg, Throwable throwable) {
        Log.i(PREFIX + tag, msg, throwable);
    }

    private static void log(int priority, String tag, String msg, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        Throwable throwable = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                throwable = (Throwable) arg;
            } else {
                sb.append(' ').append(arg);
            }
        }
        if (throwable != null) {
            sb.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(priority, PREFIX + tag, sb.toString());
    }
}
