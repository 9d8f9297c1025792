/*
 * Straightens photos by their EXIF orientation, draws views into bitmaps and stores images in the
 * system gallery. Errors never reach the caller: correctImageOrientation prints the exception and
 * leaves the file, and the save methods return false. The Base64 path decodes to a Bitmap and
 * hands it to saveBitmapToAlbum, which stores it through the utilcode ImageUtils.save2Album. The
 * three-argument saveBase64Image writes through MediaStore itself so it can set the display name.
 */
package com.ixdevo.shouyintongagent.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具：按 EXIF 方向摆正照片、把 View 画成图片、保存图片到相册
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * 按 EXIF 方向把照片旋正后写回原文件；已是正向或读不出时不改动
     */
    public static void correctImageOrientation(String path) {
        try {
            // A missing tag reads as normal, and mirrored orientations also fall to the default
            // branch. Only the three pure rotations rewrite the file.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degree;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source file is overwritten in place with a quality-100 JPEG of the rotated
            // pixels.
            try (FileOutputStream out = new FileOutputStream(path)) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把已布局的 View 画成同样大小的图片
     */
    public static Bitmap viewToBitmap(View view) {
        // createBitmap rejects zero sizes, so a view not yet laid out yields a blank 1x1 bitmap
        // instead of an exception.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 同 viewToBitmap
     */
    public static Bitmap captureView(View view) {
        return viewToBitmap(view);
    }

    /**
     * 保存到系统相册，成功返回 true
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        // A null bitmap fails without calling the library; otherwise success means save2Album
        // returned non-null.
        return bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null;
    }

    /**
     * 以 fileName（不带扩展名）为文件名把图片存入系统相册，成功返回 true
     */
    public static boolean saveBase64Image(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream and a failed compress both give false.
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 保存 Base64 图片（可带 "data:image/...;base64," 前缀）到相册，成功返回 true
     */
    public static boolean saveBase64Image(Context context, String base64) {
        if (base64 == null) {
            return false;
        }
        // Everything up to and including "base64," is dropped, so a data-URL prefix and a bare
        // payload both work.
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        try {
            // Bad Base64 throws IllegalArgumentException and gives false. Bytes that are not an
            // image decode to null, which saveBitmapToAlbum also turns into false.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return saveBitmapToAlbum(context, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
