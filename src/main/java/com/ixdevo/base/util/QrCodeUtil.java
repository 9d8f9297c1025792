/*
 * Renders a string as a black-on-white QR code bitmap of the requested size, optionally with a
 * second bitmap drawn scaled at its centre. createQrCode calls createQrCodeWithLogo without a
 * logo. That method encodes with ZXing, fills an ARGB pixel array from the bit matrix and, if a
 * logo is given, passes the result to overlayBitmap. Null is returned for a null or empty string,
 * an encoding failure, or a failed overlay.
 */
package com.ixdevo.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码处理工具类
 */
public class QrCodeUtil {

    public static Bitmap createQrCode(String str, int sizeWidth, int sizeHeight) {
        AppMethodBeat.i(70379);
        Bitmap bitmap = QrCodeUtil.createQrCodeWithLogo(str, sizeWidth, sizeHeight, null, null);
        AppMethodBeat.o(70379);
        return bitmap;
    }


    public static Bitmap createQrCodeWithLogo(String str, int width,
                                              int height, Bitmap avatorPicture, String encode) {
        AppMethodBeat.i(70398);
        if (str == null || "".equals(str)) {
            AppMethodBeat.o(70398);
            return null;
        }

        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // UTF-8 lets non-ASCII text be encoded, and level M lets about 15% of the code be
            // recovered if damaged or covered. Margin 0 leaves no quiet zone around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major layout: pixel (x, y) sits at y * width + x, so with width 200 the point
            // (3, 2) is index 403. Set modules become opaque black and the rest opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (avatorPicture != null) {
                bitmap = overlayBitmap(bitmap, avatorPicture);
            }
            AppMethodBeat.o(70398);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(70398);
        return null;
    }

    private static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlay) {

        AppMethodBeat.i(70403);
        if (bitmap == null) {
            AppMethodBeat.o(70403);
            return null;
        }
        if (overlay == null) {
            AppMethodBeat.o(70403);
            return bitmap;
        }
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();
        int overW = overlay.getWidth();
        int overH = overlay.getHeight();
        if (bitmapW == 0 || bitmapH == 0) {
            AppMethodBeat.o(70403);
            return null;
        }
        if (overW == 0 || overH == 0) {
            AppMethodBeat.o(70403);
            return bitmap;
        }
        // Scales the overlay to one fifth of the code's width while keeping its aspect ratio. For
        // a 500-pixel code and a 200-pixel overlay, the ratio is 0.5.
        final float ratio = (1.0f * bitmapW / 5.0f) / overW;
        Bitmap mBitmap = null;
        mBitmap = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.scale(ratio, ratio, bitmapW / 2, bitmapH / 2);
            // The overlay is placed centred in unscaled coordinates, and because the canvas scales
            // about the centre, it stays centred. With the numbers above, it spans 150–350 before
            // scaling and 200–300 after.
            canvas.drawBitmap(overlay, (bitmapW - overW) / 2, (bitmapH - overH)
                    / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            mBitmap = null;
            e.getStackTrace();
        }
        AppMethodBeat.o(70403);
        return mBitmap;
    }
}
