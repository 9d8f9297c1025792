/*
 * Decides whether the calling process is the app's main process by comparing its own process name
 * with the process name declared for the application package. Both names are cached in static
 * fields after the first successful lookup. The own name is tried from Application.getProcessName
 * on API 28 and later, then from ActivityThread.currentProcessName by reflection, then from the
 * ActivityManager's list of running processes.
 */
package com.taobao.sophix.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    /**
     * The package's default process name; null until isMainProcess first fetches it from the
     * PackageManager.
     */
    private static String appProcessName = null;
    /**
     * The current process name; empty means not yet found, and each loader returns early once it
     * is set.
     */
    private static String processName = "";

    // only for 28+
    private static void loadProcessNameApi28() {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            Logger.debug("ProcessUtils", "process name ap", processName);
        }
    }

    /**
     * Returns false when either name stays unknown or any lookup throws, so a process that cannot
     * be resolved is treated as not main. For example, a process whose name adds a ":push" suffix
     * to the package process name does not match, and the result is false.
     */
    public static boolean isMainProcess(Application app) {
        boolean isMainProcess = false;
        try {
            loadProcessName(app);

            if (TextUtils.isEmpty(appProcessName)) {
                final PackageInfo pInfo =
                        app.getPackageManager().getPackageInfo(app.getBaseContext().getPackageName(), 0);
                appProcessName = pInfo.applicationInfo.processName;
            }
        } catch (Throwable e) {
        }

        if (!TextUtils.isEmpty(appProcessName) && appProcessName.equals(processName)) {
            isMainProcess = true;
        }
        return isMainProcess;
    }

    private static void loadProcessNameByReflection() {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        try {
            // Loads the class without running its static initializer. The static
            // currentProcessName is invoked with a null receiver, and its result is kept only if
            // it is a String.
            Class<?> cls =
                    Class.forName("android.app.ActivityThread", false,
                            Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName", new Class[0]);
            declaredMethod.setAccessible(true);
            final Object name = declaredMethod.invoke(null, new Object[0]);
            if (name instanceof String) {
                processName = (String) name;
                Logger.debug("ProcessUtils", "process name at", processName);
            }
        } catch (Throwable e) {
            //ignore
        }
    }

    // tries each source in turn until one yields a name
    private static void loadProcessName(Application app) {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        loadProcessNameApi28();
        if (!TextUtils.isEmpty(processName)) {
            return;
        }

        loadProcessNameByReflection();
        if (!TextUtils.isEmpty(processName)) {
            return;
        }

        loadProcessNameFromActivityManager(app);
    }


    /**
     * Matches the current pid against the running processes. A null list throws inside the try and
     * leaves processName empty, and without the service nothing is tried. The loop does not break,
     * so the last match wins.
     */
    private static void loadProcessNameFromActivityManager(Application app) {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> procInfos =
                        am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                    if (procInfo.pid == pid) {
                        processName = procInfo.processName;
                        Logger.debug("ProcessUtils", "process name am", processName);
                    }
                }
            }
        } catch (Throwable e) {
            //ignore
        }
    }

}
