/*
 * Stand-in for Tencent Matrix's TraceConfig (com.tencent.matrix:matrix-trace-canary 0.6.0, see
 * AppMethodBeat): the trace plugin's settings, built as in 0.6.0.
 */
package com.tencent.matrix.trace.config;

import com.tencent.mrs.plugin.IDynamicConfig;

public class TraceConfig {
    public IDynamicConfig dynamicConfig;
    public boolean defaultFpsEnable;
    public boolean defaultMethodTraceEnable;
    public boolean defaultStartupEnable;
    public boolean defaultAnrEnable;
    public boolean isDebug;
    public boolean isDevEnv;
    public String splashActivities;

    private TraceConfig() {
    }

    public static class Builder {
        private final TraceConfig config = new TraceConfig();

        public Builder dynamicConfig(IDynamicConfig dynamicConfig) {
            config.dynamicConfig = dynamicConfig;
            return this;
        }

        public Builder enableFPS(boolean enable) {
            config.defaultFpsEnable = enable;
            return this;
        }

        public Builder enableEvilMethodTrace(boolean enable) {
            config.defaultMethodTraceEnable = enable;
            return this;
        }

        public Builder enableAnrTrace(boolean enable) {
            config.defaultAnrEnable = enable;
            return this;
        }

        public Builder enableStartup(boolean enable) {
            config.defaultStartupEnable = enable;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            config.isDebug = isDebug;
            return this;
        }

        public Builder isDevEnv(boolean isDevEnv) {
            config.isDevEnv = isDevEnv;
            return this;
        }

        public Builder splashActivities(String splashActivities) {
            config.splashActivities = splashActivities;
            return this;
        }

        public TraceConfig build() {
            return config;
        }
    }
}
