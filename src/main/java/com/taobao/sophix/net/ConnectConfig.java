/*
 * Holds the process-wide server host and URL scheme in static fields. setEnv picks a host from a
 * fixed table only while no host is set, whereas setHost always overrides the host and marks it as
 * not the default.
 */
package com.taobao.sophix.net;

import android.text.TextUtils;

import com.taobao.sophix.util.Logger;

/**
 * 1. useDefaultHost 指示是否使用默认host<p/>
 * 2. 提供 setEnv 和 setHost 两个方法设置host环境<p/>
 */

public class ConnectConfig {
    private static final String[] hosts = {"hotfix-api.aliyuncs.com", "pre-hotfix-api.aliyun.com", "10.101.84.136"};
    public static String host;
    public static String scheme = "https://";
    public static boolean useDefaultHost = true;

    /**
     * @param env 0 default , 1 pre , 2 private-network address
     */
    public static void setEnv(int env, boolean useHttps) {
        // Once host has been set by either method, later setEnv calls change nothing, including
        // the scheme.
        if (!TextUtils.isEmpty(host)) {
            Logger.d("ConnectConfig", "fail to set env because host is already set");
            return;
        }
        // For example, env 1 picks the second table entry; values outside 0..2 are dropped
        // silently, leaving host null.
        if (env < 0 || env > 2) {
            return;
        }
        host = hosts[env];
        updateScheme(useHttps);
    }

    /**
     * 指定服务端地址
     *
     * @param server 服务端地址
     * @param isHttps 是否使用https
     */
    public static void setHost(String server, boolean isHttps) {
        if(TextUtils.isEmpty(server)) return;
        host = server;
        updateScheme(isHttps);
        // setEnv leaves this flag true, so only an explicit setHost clears it.
        useDefaultHost = false;
        Logger.i("ConnectConfig", "setHost", "host", host, "https", isHttps);
    }

    private static void updateScheme(boolean useHttps) {
        scheme = useHttps ? "https://" : "http://";
    }
}
