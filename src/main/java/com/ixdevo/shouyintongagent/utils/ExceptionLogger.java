/*
 * Writes exception stack traces and debug messages to the log, but only while the shared
 * debugEnabled switch is on, and that switch is false until a caller sets it.
 */
package com.ixdevo.shouyintongagent.utils;

import com.blankj.utilcode.util.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionLogger {

    // 输出开关，关闭时不输出任何日志
    public static boolean debugEnabled;

    public static void logException(Exception e) {
        if (debugEnabled) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            final String result = sw.getBuffer().toString();
            LogUtils.e("JinJianBao", result);
        }
    }

    public static void logDebug(String tag, String msg) {
        if ( debugEnabled) {
            LogUtils.w(tag, msg);
        }
    }

}
