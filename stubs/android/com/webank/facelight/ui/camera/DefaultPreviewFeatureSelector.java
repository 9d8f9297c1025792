/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the fallback preview size: the 4:3 size nearest to 640x480, else the first one. */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class DefaultPreviewFeatureSelector implements Selector<CameraFeature> {
    @Override
    public CameraFeature select(List<CameraFeature> candidates, CameraDevice cameraDevice) {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        CameraFeature best = null;
        for (CameraFeature size : candidates) {
            if (size.width * 3 == size.height * 4
                    && (best == null || Math.abs(size.area() - 640 * 480) < Math.abs(best.area() - 640 * 480))) {
                best = size;
            }
        }
        return best == null ? candidates.get(0) : best;
    }
}
