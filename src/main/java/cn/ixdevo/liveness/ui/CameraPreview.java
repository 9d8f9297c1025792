/*
 * SurfaceView that drives the camera through the surface lifecycle. surfaceCreated opens the front
 * camera, or camera 0 if there is none, binds it to the holder and caches its parameters.
 * surfaceChanged depends on those cached parameters: it sets preview size, focus mode and NV21
 * format, then restarts the preview with a new callback from FaceSDKManager. surfaceDestroyed
 * stops the preview, detaches the callback and releases the camera.
 */
package cn.ixdevo.liveness.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public Camera.Parameters parameters;
    public final SurfaceHolder holder;

    public CameraPreview(Context context) {
        super(context);
        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * Returns the first front-facing index; for example, with two cameras and the front one at
     * index 1, camera 1 opens. Returns null only when the device reports no cameras.
     */
    public final Camera openCamera() {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return null;
        }
        //查找前置摄像头
        int index = 0;
        while (index < numberOfCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
            index++;
        }
        if (index < numberOfCameras) {
            return Camera.open(index);
        } else {
            //没有前置摄像头则使用第一个摄像头
            return Camera.open(0);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (null == camera) {
            return;
        }
        // Camera.Parameters takes width then height, so a portrait rect becomes a landscape
        // preview; FaceModule decodes frames with the same swap.
        parameters.setPreviewSize(FaceEnvironment.previewRect.height(), FaceEnvironment.previewRect.width());
        // Prefers continuous-picture, then continuous-video; if neither is supported, the focus
        // mode is left as it was.
        if (parameters.getSupportedFocusModes().contains("continuous-picture")) {
            this.parameters.setFocusMode("continuous-picture");
        } else if (parameters.getSupportedFocusModes().contains("continuous-video")) {
            this.parameters.setFocusMode("continuous-video");
        }

        // NV21 is the format FaceModule.nv21ToBitmap expects.
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        // Rotates only what is shown on screen; callback frames stay landscape, and FaceModule
        // rotates them itself.
        camera.setDisplayOrientation(90);
        // The preview is stopped so the new parameters and a new strategy callback take effect on
        // restart; each surface change installs a fresh strategy.
        camera.stopPreview();
        camera.setPreviewCallback(FaceSDKManager.getPreviewCallback());
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = openCamera();
        if (null == camera) {
            return;
        }
        try {
            // A failure is only logged; the parameters are still read and cached.
            camera.setPreviewDisplay(this.holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        parameters = camera.getParameters();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (null == camera) {
            return;
        }
        camera.stopPreview();
        // The callback is cleared before release so the strategy gets no further frames from this
        // camera.
        camera.setPreviewCallback(null);
        camera.release();
    }
}
