/*
 * Saves a bitmap as a JPEG into an "AndroidImage" folder and loads bitmaps back from file paths.
 * The folder sits under external storage when it is mounted and under the app cache otherwise. The
 * external root is read once in the static block, and the cache root is read per instance from the
 * Context. saveBitmap empties and removes the folder before writing, so the folder holds at most
 * the one image just saved.
 */
package com.ixdevo.shouyintongagent.business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /**
     * 手机外部存储目录
     */
    private static String externalDir;
    /**
     * 手机内存的cache目录
     */
    private String cacheDir = null;

    static {
        // AppMethodBeat.i and o pairs bracket each method for Matrix tracing, and every early
        // return below calls o first so the pairs stay balanced.
        AppMethodBeat.i(45003);
        externalDir = Environment.getExternalStorageDirectory().getPath();
        AppMethodBeat.o(45003);
    }

    public BitmapFileUtils(Context context) {
        AppMethodBeat.i(44994);
        this.cacheDir = context.getCacheDir().getPath();
        AppMethodBeat.o(44994);
    }

    /**
     * 从Sdcard中获取图片
     */
    public static Bitmap loadBitmap(String file) {
        AppMethodBeat.i(44999);
        Bitmap bitmap;
        try {
            // The result is null either when BitmapFactory cannot decode the file or, through the
            // catch, when decoding runs out of memory, so callers must check for null.
            bitmap = BitmapFactory.decodeFile(file);
        } catch (OutOfMemoryError e) {
            AppMethodBeat.o(44999);
            return null;
        }
        AppMethodBeat.o(44999);
        return bitmap;
    }

    /**
     * 图片存储的目录
     */
    private String getImageDirectory() {
        AppMethodBeat.i(44995);
        String directoryPath;
        // The mount state is checked on every call, so the folder follows the current state and
        // not the state at construction.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            directoryPath = externalDir + "/AndroidImage";
        } else {
            directoryPath = cacheDir + "/AndroidImage";
        }
        AppMethodBeat.o(44995);
        return directoryPath;
    }

    /**
     * 把图片存到SD卡
     */
    public String saveBitmap(String imgName, Bitmap bitmap) throws IOException {
        AppMethodBeat.i(44997);
        if (bitmap == null) {
            AppMethodBeat.o(44997);
            return "";
        }
        // Clearing first deletes the previous image and the folder itself, which is why the
        // existence check below has to recreate the folder.
        clearImageDirectory();
        String directoryPath = getImageDirectory();
        File directoryFile = new File(directoryPath);
        if (!directoryFile.exists()) {
            // mkdir creates only the last folder level, so the storage root above it must already
            // exist.
            directoryFile.mkdir();
        }
        File myCaptureFile = new File(directoryPath + File.separator + imgName);
        myCaptureFile.createNewFile();

        FileOutputStream bos = new FileOutputStream(myCaptureFile);
        // Quality 100 is the top JPEG quality, and the file keeps whatever name imgName gives it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        String absolutePath = myCaptureFile.getAbsolutePath();
        AppMethodBeat.o(44997);
        return absolutePath;
    }

    public void clearImageDirectory() {
        AppMethodBeat.i(45002);
        File file = new File(getImageDirectory());
        if (!file.exists()) {
            AppMethodBeat.o(45002);
            return;
        }
        // Only entries directly inside the folder are deleted, and then the folder itself.
        if (file.isDirectory()) {
            String[] imgList = file.list();
            for (int i = 0; i < imgList.length; i++) {
                File myFile = new File(file, imgList[i]);
                myFile.delete();
            }
        }
        file.delete();
        AppMethodBeat.o(45002);
    }
}
