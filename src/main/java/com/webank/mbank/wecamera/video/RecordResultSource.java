/*
 * Wraps a fixed RecordConfig as a RecordResult, so getResult returns the same stored config on
 * every call.
 */
package com.webank.mbank.wecamera.video;

import com.webank.mbank.wecamera.recorder.VideoRecordConfig;

public class RecordResultSource implements RecordResult {
    private RecordConfig config;

    public RecordResultSource(RecordConfig config) {
        this.config = config;
    }

    public static RecordResult<RecordConfig> create(boolean enabled, VideoRecordConfig configs, String outputPath) {
        return new RecordResultSource(RecordConfig.create(enabled, configs, outputPath));
    }

    /**
     * Shortcut for create with enabled set to true.
     */
    public static RecordResult<RecordConfig> createRecording(VideoRecordConfig configs, String outputPath) {
        return create(true, configs, outputPath);
    }

    /**
     * A disabled config has null params, so RecordController skips auto-stop and leaves its
     * listener unset.
     */
    public static RecordResult<RecordConfig> createDisabled() {
        return create(false,null,null);
    }


    @Override
    public RecordConfig getResult() {
        return getConfig();
    }

    public RecordConfig getConfig() {
        return config;
    }
}
