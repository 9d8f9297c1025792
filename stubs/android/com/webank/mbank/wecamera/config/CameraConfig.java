/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the configuration a camera was opened with. */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.CameraFeature;

public class CameraConfig {
    private CameraFeature previewSize;

    public CameraConfig setPreviewSize(CameraFeature previewSize) {
        this.previewSize = previewSize;
        return this;
    }

    public CameraFeature getPreviewSize() {
        return previewSize;
    }
}
