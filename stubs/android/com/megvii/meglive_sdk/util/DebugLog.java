/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): debug log. */
package com.megvii.meglive_sdk.util;

import android.util.Log;

public class DebugLog {
    public static void log(String tag, String msg) {
        Log.d("MegLive." + tag, String.valueOf(msg));
    }
}
