/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): picks one value out of the camera's supported ones. */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public interface Selector<T> {
    T select(List<T> candidates, CameraDevice cameraDevice);
}
