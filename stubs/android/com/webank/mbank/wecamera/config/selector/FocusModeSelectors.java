/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the last resort of a focus mode preference: the first mode the camera has. */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class FocusModeSelectors {
    public static Selector<String> fallback() {
        return new Selector<String>() {
            @Override
            public String select(List<String> candidates, CameraDevice cameraDevice) {
                return candidates == null || candidates.isEmpty() ? null : candidates.get(0);
            }
        };
    }
}
