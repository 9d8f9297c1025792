/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): what an opened camera supports. */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.CameraFeature;

import java.util.ArrayList;
import java.util.List;

public class CameraConfig2 extends CameraConfig {
    private List<CameraFeature> supportedVideoSizes = new ArrayList<>();

    public List<CameraFeature> getSupportedVideoSizes() {
        return supportedVideoSizes;
    }
}
