/*
 * Stand-in for xCrash's XCrash (com.iqiyi.xcrash:xcrash-android-lib; its crash capture is native
 * code, and its Java handler ends the process). init() only sets up the tombstone folder
 * (files/tombstones, as xCrash does) and the app facts written into each tombstone; it installs no
 * handler. Java crashes are written by JavaCrashHandler when the app hands them over.
 */
package xcrash;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

public final class XCrash {
    private static volatile boolean initialized;
    private static String appId;
    private static String appVersion = "unknown";
    private static String processName;
    private static File logDir;

    private XCrash() {
    }

    /**
     * @return 0 once set up (again on later calls), -1 when the tombstone folder cannot be made
     */
    public static synchronized int init(Context ctx) {
        if (initialized) {
            return 0;
        }
        Context context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(appId, 0);
            if (info.versionName != null) {
                appVersion = info.versionName;
            }
        } catch (Exception ignored) {
            // keep "unknown"
        }
        processName = context.getApplicationInfo().processName != null
                ? context.getApplicationInfo().processName : appId;
        File dir = new File(context.getFilesDir(), "tombstones");
        if (!dir.exists() && !dir.mkdirs()) {
            return -1;
        }
        logDir = dir;
        initialized = true;
        return 0;
    }

    static boolean isInitialized() {
        return initialized;
    }

    static String getAppId() {
        return appId;
    }

    static String getAppVersion() {
        return appVersion;
    }

    static String getProcessName() {
        return processName;
    }

    static File getLogDir() {
        return logDir;
    }
}
