/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the blur of the last frame, as the reading screen names it. */
package com.webank.facelight.tools;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurHelper {
    public static Bitmap blur(Context context, Bitmap bitmap) {
        return BlurUtils.blur(context, bitmap);
    }
}
