/*
 * Receives the recording config once the controller has read it.
 */
package com.webank.mbank.wecamera.video;

public interface RecordCallback {
    void onRecordResult(RecordConfig config);
}
