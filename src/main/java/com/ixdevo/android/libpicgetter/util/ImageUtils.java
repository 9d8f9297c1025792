/*
 * Provides static image helpers: JPEG compression toward a size limit, unique picture-file
 * creation, file deletion, EXIF rotation lookup and bitmap rotation. readExifRotation returns an
 * angle of 0, 90, 180 or 270 that can be passed straight to rotateBitmap.
 */
package com.ixdevo.android.libpicgetter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {
    /**
     * 压缩图片到指定大小
     *
     * @param image 原图
     * @param kb    压缩后的图片大小范围 单位是 kb
     * @return 返回压缩后的bitmap图片
     */
    public static Bitmap compressToSize(Bitmap image, final int kb) {
        AppMethodBeat.i(74556);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The first pass is always at quality 100. Each later pass lowers quality by 10 (90, 80, …
        // 0) while the size in whole KB is still at least kb. Example: kb=200 with 450 KB at
        // quality 100 keeps going until a pass drops below 200 KB. If quality 0 is still too
        // large, options reaches -10 and that result is returned. With kb ≤ 0 every quality down
        // to 0 is tried.
        int options = 90;
        while (true) {
            if (baos.toByteArray().length / 1024 >= kb) {// 循环判断如果压缩后图片是否大于指定大小,大于继续压缩
                baos.reset();// 重置baos即清空baos
                //第一个参数：图片格式，第二个参数：图片质量，100为最高，0为最差，第三个参数：保存压缩后的数据的流
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            } else {
                break;
            }
            options -= 10;// 每次都减少10
            if (options < 0) {
                break;// 如果options减到小于0，则跳出循环
            }
        }
        // The result is a new bitmap decoded from the JPEG bytes; the source bitmap is left as is.
        Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);// 把压缩后的数据生成图片
        AppMethodBeat.o(74556);
        return bitmap;
    }


    public static File createImageFile(Context context) throws IOException {
        AppMethodBeat.i(74559);
        // 文件名不重复
        File image = null;
        if (context != null) {
            // The timestamp is only second-precise, but createTempFile inserts random characters
            // between prefix and suffix, so two calls in the same second still get distinct files.
            // A null context yields null.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String fileName = "JPEG_" + timeStamp + "_";
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // If getExternalFilesDir returns null, File.createTempFile falls back to the system
            // temp directory.
            image = File.createTempFile(fileName, ".jpg", storageDir);

        }
        AppMethodBeat.o(74559);
        return image;
    }


    public static boolean deleteFile(String filePath) {
        AppMethodBeat.i(74563);
        if (TextUtils.isEmpty(filePath)) {
            AppMethodBeat.o(74563);
            return false;
        }

        File file = new File(filePath);
        try {
            // Only existing regular files are deleted; directories and missing paths return false.
            // Exceptions such as a SecurityException are logged and also give false.
            if (file.exists() && file.isFile()) {
                boolean result = file.delete();
                AppMethodBeat.o(74563);
                return result;
            }
        } catch (Exception e) {
            Log.e("Utils", e.getLocalizedMessage());
        }
        AppMethodBeat.o(74563);
        return false;
    }

    public static int readExifRotation(final String filePath) {
        AppMethodBeat.i(74565);
        // Stays 0 for normal, flipped or transposed orientations and when the file cannot be read.
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 获取旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(74565);
        return rotate;
    }

    public static Bitmap rotateBitmap(Bitmap image, int rotate) {
        AppMethodBeat.i(74569);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // The filter flag is true, so rotated pixels are smoothed. Callers must switch to the
        // returned bitmap, because the source is recycled whenever a new one is made.
        Bitmap rotateBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);

        // createBitmap may hand back the source itself when nothing changes
        if (rotateBitmap != image) {
            image.recycle();
        }
        AppMethodBeat.o(74569);
        return rotateBitmap;
    }
}
