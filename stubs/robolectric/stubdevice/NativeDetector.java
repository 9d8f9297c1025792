/*
 * Stand-in for the in-house liveness check's native face detector (cn.ixdevo.liveness.jni.FaceSDKManager's
 * natives, library "ixdevoFace", not here): it looks at the picture it is given (RGBA, as the app copies
 * it out of the frame's bitmap) and reports what it shows. A face is the light area of the picture
 * (a tenth of it at least); its eyes are the dark spots in its upper half, left and right, open where
 * they show and shut (a blink) where none does; its mouth is the dark spot low in its middle, open
 * when it is taller than a tenth of the face. No models to load or free.
 */
package stubdevice;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import cn.ixdevo.liveness.jni.FaceModel;
import cn.ixdevo.liveness.jni.FaceSDKManager;

@Implements(FaceSDKManager.class)
public class NativeDetector {
    private static final int LIGHT = 128;
    private static final int DARK = 64;

    @Implementation
    protected static FaceModel getFaceModel(byte[] rgba, int width, int height) {
        int[] luma = new int[width * height];
        int left = width, top = height, right = -1, bottom = -1, light = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = (y * width + x) * 4;
                int l = (299 * (rgba[i] & 0xff) + 587 * (rgba[i + 1] & 0xff) + 114 * (rgba[i + 2] & 0xff)) / 1000;
                luma[y * width + x] = l;
                if (l >= LIGHT) {
                    light++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        FaceModel model = new FaceModel(0);
        NativeFace face = Shadow.extract(model);
        if (light < width * height / 10) {
            return model;
        }
        int w = right - left;
        int h = bottom - top;
        face.found = true;
        face.centred = Math.abs(left + right - width) < width / 5 && Math.abs(top + bottom - height) < height / 5;
        int eyeLeft = darkIn(luma, width, left + w * 15 / 100, left + w * 45 / 100, top + h / 4, top + h / 2);
        int eyeRight = darkIn(luma, width, left + w * 55 / 100, left + w * 85 / 100, top + h / 4, top + h / 2);
        face.eyes = (eyeLeft > 0 ? 1 : 0) + (eyeRight > 0 ? 1 : 0);
        face.mouthOpen = darkRows(luma, width, left + w * 3 / 10, left + w * 7 / 10, top + h * 65 / 100, top + h * 9 / 10) > h / 10;
        return model;
    }

    /** how many dark pixels lie in the area */
    private static int darkIn(int[] luma, int width, int x0, int x1, int y0, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                n += luma[y * width + x] < DARK ? 1 : 0;
            }
        }
        return n > (x1 - x0) * (y1 - y0) / 100 ? n : 0;
    }

    /** how many rows of the area have a dark pixel */
    private static int darkRows(int[] luma, int width, int x0, int x1, int y0, int y1) {
        int rows = 0;
        for (int y = y0; y < y1; y++) {
            rows += darkIn(luma, width, x0, x1, y, y + 1) > 0 ? 1 : 0;
        }
        return rows;
    }

    @Implementation
    protected static void initialNative(AssetManager assets) {
    }

    @Implementation
    protected static void releaseNative() {
    }

    @Implementation
    protected static void resetNative() {
    }
}
