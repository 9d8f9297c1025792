/*
 * Stand-in for the device's JPEG encoder of camera frames (android.graphics.YuvImage.compressToJpeg,
 * native, not in the host's graphics): the NV21 frame's pixels in RGB, compressed by Bitmap.
 */
package stubdevice;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.OutputStream;

@Implements(YuvImage.class)
public class FrameEncoder {
    @RealObject
    private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        // Android's YuvImage also encodes YUY2 frames, while this stub throws for any format but
        // NV21.
        if (image.getYuvFormat() != ImageFormat.NV21) {
            throw new IllegalArgumentException("only NV21 frames are encoded here");
        }
        byte[] yuv = image.getYuvData();
        int w = image.getWidth();
        int h = image.getHeight();
        int[] argb = new int[rect.width() * rect.height()];
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                // Rows are read as packed at the image width, so strides given to YuvImage are
                // ignored, unlike Android, which uses them.
                int vu = w * h + y / 2 * w + (x & ~1);
                int l = 298 * ((yuv[y * w + x] & 0xff) - 16);
                int v = (yuv[vu] & 0xff) - 128;
                int u = (yuv[vu + 1] & 0xff) - 128;
                int r = clamp((l + 409 * v + 128) >> 8);
                int g = clamp((l - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((l + 516 * u + 128) >> 8);
                argb[(y - rect.top) * rect.width() + x - rect.left] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(argb, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(int c) {
        return Math.max(0, Math.min(255, c));
    }
}
