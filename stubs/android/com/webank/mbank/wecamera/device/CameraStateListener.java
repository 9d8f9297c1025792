/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the state of one camera session (settings in force). */
package com.webank.mbank.wecamera.device;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.CameraConfigBuilder;

public interface CameraStateListener {
    void updateConfig(CameraConfigBuilder builder);

    CameraConfig getCameraFeatures();
}
