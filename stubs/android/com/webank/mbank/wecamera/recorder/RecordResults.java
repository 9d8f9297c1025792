/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): builds recording results. */
package com.webank.mbank.wecamera.recorder;

public class RecordResults {
    public static CameraResult<RecordInfo> success(VideoRecordConfig config, String path) {
        return new CameraResult<>(true, new RecordInfo(config, path));
    }

    public static CameraResult<RecordInfo> fail() {
        return new CameraResult<>(false, null);
    }
}
