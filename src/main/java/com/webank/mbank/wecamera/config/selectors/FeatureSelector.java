/*
 * Picks a camera feature by taking the first entry of the list, so the list's order decides the
 * result; select only forwards to selectFirst.
 */
package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class FeatureSelector implements Selector<CameraFeature> {


    @Override
    public CameraFeature select(List<CameraFeature> features, CameraDevice cameraDevice) {
        return selectFirst(features, cameraDevice);
    }

    /**
     * A null or empty list gives null; otherwise index 0 is returned, and the camera device is not
     * consulted.
     */
    public CameraFeature selectFirst(List<CameraFeature> features, CameraDevice cameraDevice) {
        CameraFeature result = null;
        if (features != null && features.size() > 0) {
            result = features.get(0);
        }
        return result;
    }
}
