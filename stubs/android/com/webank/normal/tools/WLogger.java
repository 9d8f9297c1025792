/* Stand-in for WeBank's SDK logger (com.webank.normal.tools, vendor AAR, not served): to the Android log. */
package com.webank.normal.tools;

import android.util.Log;

public class WLogger {
    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** with the SDK's own tag */
    public static void i(String msg) {
        i("WLogger", msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
