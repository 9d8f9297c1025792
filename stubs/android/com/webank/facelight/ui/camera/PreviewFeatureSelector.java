/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the preview size for the face screen: 640x480 when the camera has it. */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class PreviewFeatureSelector implements Selector<CameraFeature> {
    @Override
    public CameraFeature select(List<CameraFeature> candidates, CameraDevice cameraDevice) {
        CameraFeature wanted = new CameraFeature(640, 480);
        return candidates != null && candidates.contains(wanted) ? wanted : null;
    }
}
