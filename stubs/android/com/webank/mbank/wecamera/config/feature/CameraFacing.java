/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): which camera, front or back. */
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT, BACK
}
