/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): an exception as text. */
package com.megvii.meglive_sdk.util;

import android.util.Log;

public class ExceptionFormatter {
    public static String format(Throwable e) {
        return e + "\n" + Log.getStackTraceString(e);
    }
}
