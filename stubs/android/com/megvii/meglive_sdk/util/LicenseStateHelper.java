/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): when the stored licence expires (0: none). */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class LicenseStateHelper {
    public static long getExpireTime(Context context) {
        long expire = (Long) PrefsHelper.get(context, "megvii_liveness_licence_expire", 0L);
        return expire > System.currentTimeMillis() ? expire : 0L;
    }

    public static void setExpireTime(Context context, long expire) {
        PrefsHelper.put(context, "megvii_liveness_licence_expire", expire);
    }
}
