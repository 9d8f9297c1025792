/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR, not served): image helpers. */
package com.sensetime.senseid.sdk.ocr.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtil {
    public static byte[] bitmapToJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** Raw BGR pixels (3 bytes each, row by row) as a bitmap. */
    public static Bitmap bgrToBitmap(byte[] bgr, int width, int height) {
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = 0xFF000000 | (bgr[i * 3 + 2] & 0xFF) << 16 | (bgr[i * 3 + 1] & 0xFF) << 8 | (bgr[i * 3] & 0xFF);
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
