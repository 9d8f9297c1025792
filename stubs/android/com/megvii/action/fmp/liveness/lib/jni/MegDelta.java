/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the result package codec, here Base64 of the JSON text. */
package com.megvii.action.fmp.liveness.lib.jni;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class MegDelta {
    public static String encodeJsonStr(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decodeJsonStr(String key, byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
