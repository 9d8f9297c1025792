/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a setting applied to the MediaRecorder before recording. */
package com.webank.mbank.wecamera.device.v1;

import android.hardware.Camera;
import android.media.MediaRecorder;

import com.webank.mbank.wecamera.config.CameraConfigItem;

public interface RecorderConfigItem extends CameraConfigItem {
    void apply(MediaRecorder recorder, Camera1Device device, Camera.Parameters parameters);
}
