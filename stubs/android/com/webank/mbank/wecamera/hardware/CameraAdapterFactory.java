/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the camera API adapter for this device: Camera1, from DeviceFactoryHolder. */
package com.webank.mbank.wecamera.hardware;

import com.webank.mbank.wecamera.device.CameraHandler;
import com.webank.mbank.wecamera.device.DeviceFactoryHolder;

public class CameraAdapterFactory {
    public static CameraHandler create() {
        return DeviceFactoryHolder.getDeviceFactory();
    }
}
