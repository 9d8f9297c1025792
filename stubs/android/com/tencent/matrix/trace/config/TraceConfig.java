/*
 * Stand-in for Tencent Matrix's TraceConfig (com.tencent.matrix:matrix-trace-canary 0.6.0, see
 * AppMethodBeat): the trace plugin's settings, built as in 0.6.0, with the idle-handler, main
 * thread priority and signal ANR switches and the trace file paths of the later trace canary that
 * the app is written for.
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
    public boolean idleHandlerTraceEnable;
    public boolean mainThreadPriorityTraceEnable;
    public boolean signalAnrTraceEnable;
    public String anrTraceFilePath;
    public String printTraceFilePath;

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

        public Builder enableIdleHandlerTrace(boolean enable) {
            config.idleHandlerTraceEnable = enable;
            return this;
        }

        public Builder enableMainThreadPriorityTrace(boolean enable) {
            config.mainThreadPriorityTraceEnable = enable;
            return this;
        }

        public Builder enableSignalAnrTrace(boolean enable) {
            config.signalAnrTraceEnable = enable;
            return this;
        }

        public Builder anrTracePath(String path) {
            config.anrTraceFilePath = path;
            return this;
        }

        public Builder printTracePath(String path) {
            config.printTraceFilePath = path;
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
