/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the preview frame rate in portrait: as for the face screen (a range reaching 30 fps), none in landscape. */
package com.webank.facelight.ui.camera;

import android.content.Context;
import android.content.res.Configuration;

import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class ScreenOrientationFeature extends PreviewSizeSelector {
    private final Context context;

    public ScreenOrientationFeature(Context context) {
        this.context = context;
    }

    @Override
    public FpsRange select(List<FpsRange> candidates, CameraDevice cameraDevice) {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return null;
        }
        return super.select(candidates, cameraDevice);
    }
}
