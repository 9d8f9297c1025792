package com.ixdevo.shouyintongagent.util;

import android.os.Build;

/**
 * The User-Agent the app sends, in the form of ServerConfig.userAgent:
 * Android_{appType}_{app version}_{OS release}_{SDK}_{model}.
 */
public class UserAgentUtil {

    public static String buildUserAgent(String appType) {
        return "Android_" + appType + "_" + "224002" + "_" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "_" + Build.MODEL;
    }
}
