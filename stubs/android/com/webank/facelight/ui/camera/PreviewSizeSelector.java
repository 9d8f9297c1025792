/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the preview frame rate for the face screen: a range reaching 30 fps. */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class PreviewSizeSelector implements Selector<FpsRange> {
    @Override
    public FpsRange select(List<FpsRange> candidates, CameraDevice cameraDevice) {
        if (candidates != null) {
            for (FpsRange range : candidates) {
                if (range.max >= 30 && range.min <= 30) {
                    return range;
                }
            }
        }
        return null;
    }
}
