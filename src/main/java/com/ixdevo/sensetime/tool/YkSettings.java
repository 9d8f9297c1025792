/*
 * Enum singleton that keeps the last YkSdkConfig given to initSetting. Each getter reads that
 * config at call time and returns null until one is set, except getEnvironment, which returns PRO.
 */
package com.ixdevo.sensetime.tool;

import com.ixdevo.sensetime.callback.auth.AuthService;

/**
 * 活体检测的当前配置：SenseTimeManager.getInstance 每次取服务时以 YkSdkConfig 重新设置
 */
public enum YkSettings {
    ST_SETTINGS;

    private YkSdkConfig config;

    /**
     * Replaces the whole config, so a value missing from the new one is no longer returned.
     */
    public void initSetting(YkSdkConfig config) {
        this.config = config;
    }

    public String getMerchantId() {
        return config == null ? null : config.getMerchantId();
    }

    public String getUserName() {
        return config == null ? null : config.getUserName();
    }

    public String getSessionId() {
        return config == null ? null : config.getSessionId();
    }

    /**
     * 渠道标示：配置的附加数据
     */
    public String getSourceCode() {
        return config == null ? null : config.getExtraData();
    }

    /**
     * 当前支持的通道列表，配置中没有时为空串（查询通道时不传）
     */
    public String getChannelList() {
        // Returns the empty string whether or not a config is set.
        return "";
    }

    /**
     * 未设置环境时为生产环境
     */
    public YkEnvironment getEnvironment() {
        return config == null || config.getEnvironment() == null ? YkEnvironment.PRO : config.getEnvironment();
    }

    public AuthService getFacePlusAuth() {
        return config == null ? null : config.getLivenessConfig();
    }
}
