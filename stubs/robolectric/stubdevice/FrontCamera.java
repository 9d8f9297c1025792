/*
 * Stand-in for the phone's cameras (android.hardware.Camera; a device, none here): a back camera (id 0),
 * its sensor turned 90° from the screen, and a front camera (id 1), turned 270°. While a preview runs
 * it hands the preview callback a frame (NV21, the preview size, in the sensor's orientation) every
 * 33 ms on the main looper, as a device does; takePicture hands the JPEG callback a photo (the picture
 * size, in the sensor's orientation). A frame or photo shows what is in front of the camera: the scenes
 * handed to show(), one a frame, the last one staying in view; before any, nothing (black).
 */
package stubdevice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;

@Implements(Camera.class)
public class FrontCamera extends ShadowCamera {
    /** what comes in front of the camera, scene by scene: pictures upright, as a person sees them */
    private static final Deque<Bitmap> scenes = new ArrayDeque<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** the camera opened: Camera.open sets it just before it makes the camera */
    private final int id = getLastOpenedCameraId();
    private Bitmap framed;
    private byte[] frame;

    /** the scenes the next frames show, one a frame; the last stays in front of the camera */
    public static void show(Bitmap... next) {
        Collections.addAll(scenes, next);
    }

    /** nothing in front of the camera any more */
    public static void reset() {
        scenes.clear();
    }

    @Implementation
    protected static int getNumberOfCameras() {
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        info.facing = cameraId == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = cameraId == 0 ? 90 : 270;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        Camera.Size size = getParameters().getPictureSize();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        sensed(scenes.peek(), size.width, size.height).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        stopPreview();
        if (jpeg != null) {
            jpeg.onPictureTaken(photo.toByteArray(), null);
        }
    }

    @Implementation
    @Override
    protected void startPreview() {
        if (!isPreviewing()) {
            handler.postDelayed(nextFrame, 33);
        }
        super.startPreview();
    }

    @Implementation
    @Override
    protected void stopPreview() {
        super.stopPreview();
        handler.removeCallbacks(nextFrame);
    }

    @Implementation
    @Override
    protected void release() {
        stopPreview();
        super.release();
    }

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            invokePreviewCallback(frame());
            if (isPreviewing()) {
                handler.postDelayed(this, 33);
            }
        }
    };

    /** the scene in front of the camera as the sensor takes it */
    private byte[] frame() {
        Bitmap scene = scenes.size() > 1 ? scenes.poll() : scenes.peek();
        Camera.Size size = getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        if (frame != null && scene == framed && frame.length == w * h * 3 / 2) {
            return frame;
        }
        framed = scene;
        frame = new byte[w * h * 3 / 2];
        Arrays.fill(frame, w * h, frame.length, (byte) 128);
        if (scene == null) {
            return frame;
        }
        int[] argb = new int[w * h];
        sensed(scene, w, h).getPixels(argb, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                frame[y * w + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    int vu = w * h + y / 2 * w + x;
                    frame[vu] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    frame[vu + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return frame;
    }

    /** the upright scene (none: black), scaled to w x h and turned back by the sensor's orientation */
    private Bitmap sensed(Bitmap scene, int w, int h) {
        Bitmap sensed = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (scene == null) {
            return sensed;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        getCameraInfo(id, info);
        Matrix toSensor = new Matrix();
        toSensor.setScale((float) h / scene.getWidth(), (float) w / scene.getHeight());
        toSensor.postRotate(-info.orientation);
        RectF turned = new RectF(0, 0, scene.getWidth(), scene.getHeight());
        toSensor.mapRect(turned);
        toSensor.postTranslate(-turned.left, -turned.top);
        new Canvas(sensed).drawBitmap(scene, toSensor, new Paint(Paint.FILTER_BITMAP_FLAG));
        return sensed;
    }
}
