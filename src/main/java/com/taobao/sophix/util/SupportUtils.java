/*
 * Decides whether this device should be treated as unsupported. isDisabled combines a static flag
 * with isInBlackList, which rejects SDKs below Ice Cream Sandwich, model/SDK pairs registered
 * through addToBlackList, YunOS devices below Lollipop, and Android M devices with JIT enabled
 * unless ContextHolder.ignoreJitCheck is set. System properties are read by reflection, and any
 * failure there leaves the device counted as supported. Each early return calls AppMethodBeat.o
 * first, so every AppMethodBeat.i has a matching exit.
 */
package com.taobao.sophix.util;

import android.os.Build;
import android.text.TextUtils;

import com.taobao.sophix.core.ContextHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SupportUtils {
    /**
     * Forces isDisabled to true whatever the device is; it starts false.
     */
    private static boolean disabled;
    /**
     * Model/SDK pairs registered by addToBlackList, scanned in insertion order until the first
     * match.
     */
    private static List<BlackListEntry> blackList;

    static {
        AppMethodBeat.i(11353);
        disabled = false;
        blackList = new ArrayList<>();
        AppMethodBeat.o(11353);
    }

    /**
     * Passing sdkVersion 0 rejects the model on every SDK, so ("X", 0) matches on both API 23 and
     * API 28. Adding the same pair twice is harmless because the scan stops at the first hit.
     */
    public static void addToBlackList(String modelName, int sdkVersion) {
        AppMethodBeat.i(11347);
        Logger.debug("SupportUtils", "addModelToBlackList", "modelName", modelName, "sdkVersion", sdkVersion);
        BlackListEntry entry = new BlackListEntry(modelName, sdkVersion);
        blackList.add(entry);
        AppMethodBeat.o(11347);
    }

    // True when the flag is set or the device is black-listed.
    public static boolean isDisabled() {
        AppMethodBeat.i(11348);
        boolean result = disabled || isInBlackList();
        AppMethodBeat.o(11348);
        return result;
    }

    private static boolean isInBlackList() {
        AppMethodBeat.i(11352);
        String model = Build.MODEL;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 14 the device is rejected before the list or any property is checked.
        if (sdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Logger.error("SupportUtils", "isInBlackList", "don't support sdk " + sdkVersion);
            AppMethodBeat.o(11352);
            return true;
        }
        // An entry with sdkVersion 0 matches every SDK version.
        for (BlackListEntry entry : blackList) {
            if (sdkVersion == entry.sdkVersion || entry.sdkVersion == 0) {
                // The model comparison is exact and case-sensitive, and a null modelName in an
                // entry simply fails to match.
                if (model.equals(entry.modelName)) {
                    AppMethodBeat.o(11352);
                    return true;
                }
            }
        }
        // The hidden SystemProperties.get(String) is reached by reflection. Any exception,
        // including a missing class or method, lands in the catch, and the device then counts as
        // supported.
        try {
            Class<?> mSystemProperties = Class.forName("android.os.SystemProperties");
            Method mGet = ReflectUtils.getMethod(mSystemProperties, "get", String.class);
            String yunOsVersion = (String) mGet.invoke(null, "ro.yunos.version");
            // A non-empty YunOS version marks a YunOS device, which is rejected only below API 21.
            if (!TextUtils.isEmpty(yunOsVersion)) {
                Logger.info("SupportUtils", "isInBlackList", "yun os version", yunOsVersion);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    Logger.error("SupportUtils", "isInBlackList", "don't support this yun os device");
                    AppMethodBeat.o(11352);
                    return true;
                }
            }
            // On API 23 only, a dalvik.vm.usejit value of "true" rejects the device, and
            // ContextHolder.ignoreJitCheck skips this check entirely.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !ContextHolder.ignoreJitCheck) {
                String jitEnabled = (String) mGet.invoke(null, "dalvik.vm.usejit");
                if (!TextUtils.isEmpty(jitEnabled) && jitEnabled.equals("true")) {
                    Logger.error("SupportUtils", "isInBlackList", "don't support art device with jit enabled of low version");
                    AppMethodBeat.o(11352);
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.debug("SupportUtils", "isInBlackList", e);
        }
        AppMethodBeat.o(11352);
        return false;
    }

    private static class BlackListEntry {
        String modelName;
        int sdkVersion;

        BlackListEntry(String modelName, int sdkVersion) {
            this.modelName = modelName;
            this.sdkVersion = sdkVersion;
        }
    }

}
