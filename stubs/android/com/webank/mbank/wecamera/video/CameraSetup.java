/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hears recording progress and results. */
package com.webank.mbank.wecamera.video;

public interface CameraSetup {
    void onProgress(int seconds);

    void onRecordResult(RecordConfig config);

    void onStopResult(RecordConfig config);
}
