/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): one recorder on an opened camera; stop and cancel results are taken when asked for. */
package com.webank.mbank.wecamera.video;

import com.webank.mbank.wecamera.recorder.CameraResult;
import com.webank.mbank.wecamera.recorder.RecordInfo;
import com.webank.mbank.wecamera.recorder.VideoRecordConfig;

public interface RecordSession {
    CameraResult<RecordInfo> start(VideoRecordConfig config, String videoPath);

    CameraResult<RecordInfo> stop();

    CameraResult<RecordInfo> cancel();

    boolean isRecording();

    default RecordResult<RecordConfig> getStopResult() {
        return new RecordResult<RecordConfig>() {
            @Override
            public RecordConfig getResult() {
                return toConfig(stop());
            }
        };
    }

    default RecordResult<RecordConfig> getCancelResult() {
        return new RecordResult<RecordConfig>() {
            @Override
            public RecordConfig getResult() {
                return toConfig(cancel());
            }
        };
    }

    static RecordConfig toConfig(CameraResult<RecordInfo> result) {
        RecordInfo info = result == null ? null : result.getData();
        return RecordConfig.create(result != null && result.isSuccess(),
                info == null ? null : info.getConfig(), info == null ? null : info.getPath());
    }
}
