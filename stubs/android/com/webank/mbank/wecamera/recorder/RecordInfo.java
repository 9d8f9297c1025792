/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): what a recording was made with and where it went. */
package com.webank.mbank.wecamera.recorder;

public class RecordInfo {
    private final VideoRecordConfig config;
    private final String path;

    public RecordInfo(VideoRecordConfig config, String path) {
        this.config = config;
        this.path = path;
    }

    public VideoRecordConfig getConfig() {
        return config;
    }

    public String getPath() {
        return path;
    }
}
