/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a setting applied to the Camera1 parameters before preview. */
package com.webank.mbank.wecamera.device.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.CameraConfigItem;

public abstract class PreviewFormatConfigurator implements CameraConfigItem {
    public abstract void configure(Camera.Parameters parameters, Camera1Device device);
}
