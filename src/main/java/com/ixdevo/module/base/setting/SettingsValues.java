/*
 * Holds connection and app configuration values with read-only getters. Fields marked
 * RequiredField are validated by BaseUtils.checkRequiredFields.
 */
package com.ixdevo.module.base.setting;

import com.ixdevo.module.base.annotation.RequiredField;

/**
 * This class holds config params.
 */
public class  SettingsValues {
    /**
     * As RequiredField ints, port and timeout fail the check at 0. The strings appId, appSecret
     * and baseUrl fail when null or empty.
     */
    @RequiredField
    private int port;
    @RequiredField
    private String appId;
    @RequiredField
    private String appSecret;
    @RequiredField
    private String baseUrl;
    /**
     * Not marked, so false passes validation. This value also gates BaseUtils logging when read
     * through YkSettings.
     */
    private boolean debug;

    @RequiredField
    private int timeout;

    private YkEnvironment environment;


    public YkEnvironment getEnvironment() {
        return this.environment;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public int getPort() {
        return this.port;
    }
    public int getTimeout() {
        return this.timeout;
    }
}
