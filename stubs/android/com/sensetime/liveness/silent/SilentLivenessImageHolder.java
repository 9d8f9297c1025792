/* Stand-in for SenseTime's silent liveness sample (com.sensetime.liveness, vendor sample AAR, not served): the last face image and its box. */
package com.sensetime.liveness.silent;

import android.graphics.Rect;

public class SilentLivenessImageHolder {
    private static byte[] imageData;
    private static Rect faceRect;

    public static byte[] getImageData() {
        return imageData;
    }

    public static Rect getFaceRect() {
        return faceRect;
    }

    static void set(byte[] data, Rect rect) {
        imageData = data;
        faceRect = rect;
    }
}
