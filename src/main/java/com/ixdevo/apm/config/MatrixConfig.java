/*
 * Answers Matrix's dynamic config queries from three values fixed at construction. The boolean
 * evil-method and ANR keys follow anr, the startup key follows startup, and the FPS key is always
 * false. The evil-method threshold key returns anrDuration when it is positive. Every other key,
 * and every String, long and float query, returns the default the caller passed.
 */
package com.ixdevo.apm.config;

import com.tencent.mrs.plugin.IDynamicConfig;

/**
 * Matrix 的动态配置：由 APM 初始化信息的 anr / launchTime / anrDuration 开关决定。
 * anrDuration 作为卡顿（慢方法）阈值，其余键返回 Matrix 给的默认值。
 */
public final class MatrixConfig implements IDynamicConfig {
    private final boolean anr;
    private final boolean startup;
    /**
     * Used only when above zero; 0 or a negative value leaves Matrix's default threshold.
     */
    private final int anrDuration;

    public MatrixConfig(boolean anr, boolean startup, int anrDuration) {
        this.anr = anr;
        this.startup = startup;
        this.anrDuration = anrDuration;
    }

    /**
     * 初始化信息里没有帧率开关，帧率监控不开启
     */
    public boolean isFPSEnabled() {
        return false;
    }

    /**
     * The trace plugin is enabled only when anr is set.
     */
    public boolean isTraceEnabled() {
        return anr;
    }

    public boolean isStartupEnabled() {
        return startup;
    }

    /**
     * 信号 ANR 监控跟随 anr 开关
     */
    public boolean isSignalAnrTraceEnabled() {
        return anr;
    }

    @Override
    public String get(String key, String defStr) {
        return defStr;
    }

    @Override
    public int get(String key, int defInt) {
        // Example: anrDuration 700 answers 700 for the threshold key, while anrDuration 0 answers
        // the default Matrix passed in.
        if (ExptEnum.clicfg_matrix_trace_evil_method_threshold.name().equals(key) && anrDuration > 0) {
            return anrDuration;
        }
        return defInt;
    }

    @Override
    public long get(String key, long defLong) {
        return defLong;
    }

    @Override
    public boolean get(String key, boolean defBool) {
        if (ExptEnum.clicfg_matrix_trace_fps_enable.name().equals(key)) {
            return isFPSEnabled();
        }
        // Evil-method and ANR detection share the anr switch.
        if (ExptEnum.clicfg_matrix_trace_evil_method_enable.name().equals(key)
                || ExptEnum.clicfg_matrix_trace_anr_enable.name().equals(key)) {
            return anr;
        }
        if (ExptEnum.clicfg_matrix_trace_startup_enable.name().equals(key)) {
            return startup;
        }
        return defBool;
    }

    @Override
    public float get(String key, float defFloat) {
        return defFloat;
    }
}
