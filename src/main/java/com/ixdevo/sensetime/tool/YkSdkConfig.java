/*
 * Liveness SDK configuration, created only through Builder because the constructor is private. The
 * builder collects values in its own fields, and build copies each one into a new config. timeout,
 * maxRetries, sessionId, userName, debug and environment are then fixed, while merchantId,
 * livenessConfig, extraData and callbackUrl keep public setters on the config.
 */
package com.ixdevo.sensetime.tool;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.annotation.RequiredField;
import com.ixdevo.sensetime.callback.auth.AuthService;

/**
 * 活体检测配置
 */
public class YkSdkConfig {

    /**
     * Any field left unset keeps its Java default: null strings, 0 for timeout and maxRetries,
     * false for debug. environment also stays null, not DEV, unless setEnvironmentByCode is
     * called.
     */
    public static class Builder {

        int timeout;
        int maxRetries;
        String merchantId;
        String userName;
        String sessionId;
        boolean debug;
        YkEnvironment environment;
        /**
         * No builder method assigns this field, so build copies null, and a config receives its
         * AuthService only through setLivenessConfig.
         */
        private AuthService livenessConfig;
        private String extraData;
        private String callbackUrl;

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * 请设置一个正确的商户标识
         */
        public Builder setMerchantId(String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Builder setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
            return this;
        }

        public Builder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * Each call creates a fresh config, so the builder can be reused and later builder edits
         * leave configs already built unchanged.
         */
        public YkSdkConfig build() {
            AppMethodBeat.i(40200);
            YkSdkConfig config = new YkSdkConfig();
            config.setTimeout(timeout);
            config.setMaxRetries(maxRetries);
            config.setSessionId(sessionId);
            config.setUserName(userName);
            config.setDebug(debug);
            config.setEnvironment(environment);
            config.setMerchantId(merchantId);
            config.setLivenessConfig(livenessConfig);
            config.setExtraData(extraData);
            config.setCallbackUrl(callbackUrl);
            AppMethodBeat.o(40200);
            return config;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * 此设置用于绑定环境
         *
         * @param env 1 生产环境; 2 预发布环境; 其他值 开发环境
         */
        public Builder setEnvironmentByCode(int env) {
            // The value starts at DEV, so any code other than 1 or 2, such as 0 or 3, selects
            // development.
            YkEnvironment ykEnvironment = YkEnvironment.DEV;
            if (env == 1) {
                ykEnvironment = YkEnvironment.PRO;
            } else if (env == 2) {
                ykEnvironment = YkEnvironment.PRE;
            }
            environment = ykEnvironment;
            return this;
        }
    }

    @RequiredField
    private int timeout;
    @RequiredField
    private int maxRetries;
    @RequiredField
    private String merchantId;
    @RequiredField
    private String userName;
    @RequiredField
    private String sessionId;
    private YkEnvironment environment;
    private boolean debug;
    private AuthService livenessConfig;
    @RequiredField
    private String extraData;
    private String callbackUrl;

    private YkSdkConfig() {
    }

    /**
     * Only Builder.build calls these private setters, which a nested class is allowed to do.
     */
    private void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    private void setEnvironment(YkEnvironment environment) {
        this.environment = environment;
    }

    private void setDebug(boolean debug) {
        this.debug = debug;
    }

    private void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public YkEnvironment getEnvironment() {
        return this.environment;
    }

    /**
     * Unlike the private setters above, this setter and the other public ones can change a config
     * after it is built.
     */
    public void setLivenessConfig(AuthService livenessConfig) {
        this.livenessConfig = livenessConfig;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public String getUserName() {
        return userName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public AuthService getLivenessConfig() {
        return livenessConfig;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }
}
