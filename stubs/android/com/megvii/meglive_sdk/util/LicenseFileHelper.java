/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): where the licence file lives. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import java.io.File;

public class LicenseFileHelper {
    public static String getLicensePath(Context context) {
        return new File(context.getFilesDir(), "megvii_liveness.lic").getAbsolutePath();
    }
}
