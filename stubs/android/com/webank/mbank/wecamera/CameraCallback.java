/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): an adapter of camera events; override what you need. */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.device.CameraStateListener;

public abstract class CameraCallback {
    public void onOpen() {
    }

    public void onRelease(CameraStateListener stateListener) {
    }

    public void onCameraOpened(CameraStateListener stateListener, CameraDevice device, CameraConfig config) {
    }

    public void cameraOpened(CameraStateListener stateListener, CameraDevice device, CameraConfig config) {
    }

    public void onPreviewStarted(CameraStateListener stateListener) {
    }

    public void cameraClosed(CameraStateListener stateListener) {
    }
}
