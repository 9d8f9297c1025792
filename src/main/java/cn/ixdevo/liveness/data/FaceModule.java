/*
 * Turns one NV21 camera frame into a native face model. The frame is JPEG-compressed and decoded
 * to a bitmap. A matrix built once in the constructor rotates it 270 degrees and mirrors it
 * horizontally. Its pixels are then copied into a byte array and handed to
 * FaceSDKManager.getFaceModel, and the rotated bitmap is attached to the result. Frame size is
 * read from FaceEnvironment.previewRect during field initialisation, so that rect must be set
 * before an instance is built.
 */
package cn.ixdevo.liveness.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceModel;
import cn.ixdevo.liveness.jni.FaceSDKManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FaceModule {
    private final Matrix matrix;
    private final int mCallbackRotation = 270;
    private final Rect mPreviewRect = FaceEnvironment.previewRect;
    private final int mImageWidth = mPreviewRect.width();
    private final int mImageHeight = mPreviewRect.height();
    /**
     * Four bytes per pixel; for example, a 480x640 rect needs 480 * 640 * 4 = 1,228,800 bytes for
     * copyPixelsToBuffer to fill.
     */
    private final int mBytesCount = mImageWidth * mImageHeight * 4;

    public FaceModule() {
        matrix = new Matrix();
        matrix.setRotate(mCallbackRotation);
        // postScale applies after the rotation, so each frame is first turned 270 degrees and then
        // flipped left to right.
        matrix.postScale(-1, 1);
    }

    /**
     * Round-trips through JPEG at quality 80, so the decoded pixels are lossy; returns null if the
     * stream throws IOException.
     */
    private Bitmap nv21ToBitmap(byte data[], int w, int h) {
        Bitmap bitmap = null;
        try {
            YuvImage image = new YuvImage(data, ImageFormat.NV21, w, h, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, w, h), 80, stream);
            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public FaceModel detect(byte[] bytes) {
        if (bytes != null) {
            // The camera frame is landscape, mImageHeight wide and mImageWidth high, which matches
            // the preview size CameraPreview sets from the same rect.
            Bitmap tmpBitmap = nv21ToBitmap(bytes, mImageHeight, mImageWidth);
            // After the 270 degree turn the source region of mImageHeight x mImageWidth comes out
            // mImageWidth wide and mImageHeight high.
            Bitmap bitmap = Bitmap.createBitmap(tmpBitmap, 0, 0,
                    mImageHeight, mImageWidth, matrix, false);
            ByteBuffer buffer = ByteBuffer.allocate(mBytesCount);
            bitmap.copyPixelsToBuffer(buffer);
            // The native side receives the raw pixel bytes in the upright width x height order.
            FaceModel faceModel = FaceSDKManager.getFaceModel(buffer.array(), mImageWidth, mImageHeight);
            faceModel.setmBitmap(bitmap);
            return faceModel;
        }
        // A null frame yields no model.
        return null;
    }
}
