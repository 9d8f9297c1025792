/*
 * Photo and date helpers: decoding and rotating image bytes, shrinking a bitmap to a JPEG size
 * cap, writing Base64 or raw bytes to a path, and converting date strings between patterns. The
 * methods share no state. decodeAndRotate builds on rotateBitmap, and both file writers close
 * their stream through closeQuietly when writing fails.
 */
package com.ixdevo.sensetime.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtil {

    /**
     * Returns a new bitmap sized by createBitmap to the rotated bounds, so a 640x480 input turned
     * 90 degrees gives 480x640. The input is left for the caller to recycle.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        AppMethodBeat.i(40778);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        AppMethodBeat.o(40778);
        return bmp;
    }

    public static Bitmap decodeAndRotate(byte[] buff) {
        AppMethodBeat.i(40776);
        // 将缓存数据解析成Bitmap对象
        Bitmap bitmap = BitmapFactory.decodeByteArray(buff, 0, buff.length);
        // -90 turns the image a quarter turn counterclockwise; bytes that don't decode give null
        // rather than an exception.
        Bitmap rotated = bitmap != null ? rotateBitmap(bitmap, -90) : null;
        // 原图不再使用，及时将其回收
        if (bitmap != null) {
            // The rotated copy is a separate bitmap, so only the source is freed here.
            bitmap.recycle();
        }
        AppMethodBeat.o(40776);
        return rotated;
    }

    /**
     * fileName is the full output path, and it is returned even when base64 is null and nothing is
     * written. Malformed Base64 throws IllegalArgumentException from decode.
     */
    public static String saveBase64ToFile(Context context, String base64, String fileName) throws Exception {
        AppMethodBeat.i(41158);
        if (base64 != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fileName);
                out.write(Base64.decode(base64, Base64.DEFAULT));
                out.flush();
                out.close();
            } catch (Throwable e) {
                closeQuietly(out);
                AppMethodBeat.o(41158);
                // Rethrowing the Throwable still fits throws Exception, because the try block can
                // throw only IOException plus unchecked exceptions.
                throw e;
            }
        }
        AppMethodBeat.o(41158);
        return fileName;
    }

    /**
     * Same flow for raw bytes: null writes nothing, an empty array leaves an empty file, and an
     * existing file is overwritten.
     */
    public static String saveBytesToFile(Context context, byte[] bytes, String fileName) throws Exception {
        AppMethodBeat.i(41161);
        if (bytes != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fileName);
                out.write(bytes);
                out.flush();
                out.close();
            } catch (Throwable e) {
                closeQuietly(out);
                AppMethodBeat.o(41161);
                throw e;
            }
        }
        AppMethodBeat.o(41161);
        return fileName;
    }

    public static String formatShortDate(String validDate) {
        AppMethodBeat.i(40773);
        if (TextUtils.isEmpty(validDate)) {
            AppMethodBeat.o(40773);
            return "";
        }

        // yy is widened to a year from 80 years before to 20 after now. Parsing is lenient, so an
        // out-of-range month or day rolls over instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yy.MM.dd", Locale.CHINA);
        ParsePosition position = new ParsePosition(0);
        // With a ParsePosition, parse returns null on failure instead of throwing, and any text
        // after a matching prefix is ignored.
        Date date = format.parse(validDate, position);
        if (date == null) {
            AppMethodBeat.o(40773);
            return "";
        }
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String result = format.format(date);

        AppMethodBeat.o(40773);
        return result;
    }

    public static String reformatDate(String dateString, String srcFormat, String dstFormat) {
        AppMethodBeat.i(40774);
        if (TextUtils.isEmpty(dateString)) {
            AppMethodBeat.o(40774);
            return "";
        }

        // An invalid pattern in srcFormat or dstFormat throws IllegalArgumentException from the
        // SimpleDateFormat constructor.
        SimpleDateFormat format = new SimpleDateFormat(srcFormat, Locale.CHINA);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(dateString, position);
        if (date == null) {
            AppMethodBeat.o(40774);
            return "";
        }
        format = new SimpleDateFormat(dstFormat, Locale.CHINA);
        String result = format.format(date);

        AppMethodBeat.o(40774);
        return result;
    }

    /**
     * Tries quality 100, then 90, 80 and so on down to 0, and stops once the size in whole
     * kilobytes is below maxKb. For example, 102399 bytes counts as 99 KB and passes maxKb 100. If
     * quality 0 is still too large, or maxKb is 0 or less, the quality-0 output is returned
     * whatever its size.
     */
    public static byte[] compressToMaxKb(Bitmap bitmap, int maxKb) {
        AppMethodBeat.i(40775);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        int options = 90;
        // 逐步降低质量直到小于 maxKb
        while (stream.toByteArray().length / 1024 >= maxKb && options >= 0) {
            // Without reset, each new attempt would be appended after the previous bytes.
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, stream);
            options -= 10;
        }
        byte[] result = stream.toByteArray();

        AppMethodBeat.o(40775);
        return result;
    }

    /**
     * Close errors are swallowed so that the exception from the write is the one the caller
     * receives.
     */
    private static void closeQuietly(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (Exception ignored) {
            }
        }
    }

}
