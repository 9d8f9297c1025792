/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the device's description. */
package com.megvii.meglive_sdk.util;

import android.os.Build;

public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public final String brand = Build.BRAND;
    public final String model = Build.MODEL;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }
}
