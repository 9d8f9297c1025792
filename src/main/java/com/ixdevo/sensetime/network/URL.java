/*
 * Gives each API family three base addresses and picks one per environment; both families share
 * the same pre-release and development hosts.
 */
package com.ixdevo.sensetime.network;

import com.ixdevo.sensetime.tool.YkEnvironment;

/**
 * 活体接口的服务地址：OPEN_BASE_URL 为开放接口（api/util/...），BASE_URL 为 leposweb 接口
 */
public enum URL {
    OPEN_BASE_URL("https://open-baseweb.merchant-pay.example", "https://p-baseweb.merchant-staging.example", "https://t-baseweb.merchant-staging.example"),
    BASE_URL("https://baseweb.merchant-pay.example", "https://p-baseweb.merchant-staging.example", "https://t-baseweb.merchant-staging.example");

    private final String pro;
    private final String pre;
    private final String dev;

    URL(String pro, String pre, String dev) {
        this.pro = pro;
        this.pre = pre;
        this.dev = dev;
    }

    /**
     * PRE gives pre, DEV gives dev, and anything else gives pro, whether it is PRO or null. For
     * example, BASE_URL.getBaseUrl(null) returns the production host.
     */
    public String getBaseUrl(YkEnvironment environment) {
        if (environment == YkEnvironment.PRE) {
            return pre;
        }
        return environment == YkEnvironment.DEV ? dev : pro;
    }
}
