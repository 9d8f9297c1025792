/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the Camera1 session state; no device is opened here. */
package com.webank.mbank.wecamera.device.v1;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.CameraConfigBuilder;
import com.webank.mbank.wecamera.device.CameraStateListener;

public class Camera1StateListener implements CameraStateListener {
    private CameraConfigBuilder builder = new CameraConfigBuilder();
    private final CameraConfig config = new CameraConfig();

    @Override
    public void updateConfig(CameraConfigBuilder builder) {
        if (builder != null) {
            this.builder = builder;
        }
    }

    @Override
    public CameraConfig getCameraFeatures() {
        return config;
    }
}
