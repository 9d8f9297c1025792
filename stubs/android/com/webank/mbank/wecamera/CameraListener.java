/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hears the lifecycle of a camera. */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.frame.FrameParams;
import com.webank.mbank.wecamera.view.CameraPreview;

public interface CameraListener {
    void onOpen(CameraStateListener cameraStateListener);

    void onConfigure(CameraStateListener cameraStateListener, CameraInfo result, CameraConfig config);

    void onPreview(FrameParams frame, CameraInfo result, CameraConfig config);

    void onPreviewStart(CameraPreview cameraPreview, CameraConfig config, FrameParams frameParams,
            CameraInfo cameraDevice);

    void onClose();

    void onRelease(CameraStateListener stateListener);
}
