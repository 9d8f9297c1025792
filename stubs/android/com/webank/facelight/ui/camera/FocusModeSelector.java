/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the focus mode for the face screen: continuous video focus, else auto, else fixed. */
package com.webank.facelight.ui.camera;

import android.content.Context;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class FocusModeSelector implements Selector<String> {
    public FocusModeSelector(Context context) {
    }

    @Override
    public String select(List<String> candidates, CameraDevice cameraDevice) {
        for (String mode : new String[]{"continuous-video", "auto", "fixed"}) {
            if (candidates != null && candidates.contains(mode)) {
                return mode;
            }
        }
        return null;
    }
}
