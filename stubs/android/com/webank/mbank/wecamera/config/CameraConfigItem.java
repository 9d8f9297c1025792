/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): one extra setting applied to the camera. */
package com.webank.mbank.wecamera.config;

public interface CameraConfigItem {
}
