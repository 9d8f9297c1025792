/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the fallback preview frame rate: the range with the highest maximum. */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class DefaultPreviewSizeSelector implements Selector<FpsRange> {
    @Override
    public FpsRange select(List<FpsRange> candidates, CameraDevice cameraDevice) {
        FpsRange best = null;
        if (candidates != null) {
            for (FpsRange range : candidates) {
                if (best == null || range.max > best.max) {
                    best = range;
                }
            }
        }
        return best;
    }
}
