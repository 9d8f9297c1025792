/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a preview session of a camera, and its recording. */
package com.webank.mbank.wecamera.video;

public interface CameraSession extends RecordStopper, RecordCanceller {
    CameraSession addRecordCallback(RecordCallback callback);

    CameraSession addStopListener(StopListener stopListener);

    /** addRecordCallback as the reading screen names it */
    default CameraSession setStartListener(RecordCallback callback) {
        return addRecordCallback(callback);
    }

    /** addStopListener as the reading screen names it */
    default CameraSession setStopListener(StopListener stopListener) {
        return addStopListener(stopListener);
    }

    boolean isRecording();

    RecordStopper stopRecord();

    RecordCanceller cancelRecord();

    default boolean isRunning() {
        return false;
    }

    default void stop() {
    }

    default void release() {
    }
}
