/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): makes the state holder of a camera API. */
package com.webank.mbank.wecamera.device;

public interface CameraHandler {
    CameraStateListener create();
}
