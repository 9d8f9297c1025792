/* Stand-in for SenseTime's silent liveness sample (com.sensetime.liveness, vendor sample AAR, not served): the last face image and its box; none, as the screen never passes its licence check here. */
package com.sensetime.liveness.silent;

import android.graphics.Rect;

public class SilentLivenessImageHolder {
    public static byte[] getImageData() {
        return null;
    }

    public static Rect getFaceRect() {
        return null;
    }
}
