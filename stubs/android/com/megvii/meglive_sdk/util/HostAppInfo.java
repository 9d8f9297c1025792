/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the host app's name, version and user agent. */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;

public class HostAppInfo {
    public final Context context;

    public HostAppInfo(Context context) {
        this.context = context;
    }

    public static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getAppName() {
        return context.getPackageName();
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getUserAgent() {
        return "MegLiveStill/3.5.0A (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") " + getAppName() + "/" + getAppVersion();
    }
}
