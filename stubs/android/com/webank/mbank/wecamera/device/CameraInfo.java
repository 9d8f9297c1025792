/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): facts about the opened camera. */
package com.webank.mbank.wecamera.device;

public class CameraInfo {
}
