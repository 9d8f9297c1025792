/*
 * Plain holder for one recording request: an enabled flag, recording parameters and an output
 * path. It is filled through chained setters that each return the same instance.
 */
package com.webank.mbank.wecamera.video;

import com.webank.mbank.wecamera.recorder.VideoRecordConfig;

public class RecordConfig {
    private boolean enabled;
    private VideoRecordConfig params;
    private String outputPath;

    /**
     * Builds a config in one call. RecordController schedules auto-stop only when enabled is true,
     * and takes its progress and result listener from the params.
     */
    public static RecordConfig create(boolean enable,
                                      VideoRecordConfig configs,
                                      String outputPath) {
        return new RecordConfig()
                .setEnabled(enable)
                .setParams(configs)
                .setOutputPath(outputPath);
    }

    public RecordConfig setParams(VideoRecordConfig params) {
        this.params = params;
        return this;
    }

    public RecordConfig setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public RecordConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public VideoRecordConfig getParams() {
        return params;
    }
}
