/*
 * The single constant's fields can be changed, and enum constants are shared. A setHost call
 * therefore changes the base address for every later getHost caller.
 */
package com.ixdevo.android.login.api;

import android.text.TextUtils;

/**
 * 接口域名. LoginClient 每次构建时调用 setHost, 未设置的部分保持默认值
 */
public enum HostConst {
    // 用户中心
    USER_CENTER("https://usercenter.merchant-pay.example", "/usercenter/");

    private String hostName;
    private String hostPath;

    HostConst(String hostName, String hostPath) {
        this.hostName = hostName;
        this.hostPath = hostPath;
    }

    /**
     * 域名加路径, 以 "/" 结尾, 例如 "https://usercenter.merchant-pay.example/usercenter/"
     */
    public String getHost() {
        // The parts are simply joined, so hostName needs no trailing slash and hostPath should
        // start and end with "/".
        return hostName + hostPath;
    }

    /**
     * 空值不覆盖当前设置; hostKey 不参与拼接地址
     */
    public void setHost(String hostName, String hostPath, String hostKey) {
        if (!TextUtils.isEmpty(hostName)) {
            this.hostName = hostName;
        }
        if (!TextUtils.isEmpty(hostPath)) {
            this.hostPath = hostPath;
        }
    }
}
