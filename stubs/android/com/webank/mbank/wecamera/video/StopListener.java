/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hears the end of a recording. */
package com.webank.mbank.wecamera.video;

public interface StopListener {
    void onRecordStop(RecordConfig config);

    default void onStopResult(RecordConfig config) {
        onRecordStop(config);
    }
}
