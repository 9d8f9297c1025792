/*
 * Stateless file helpers for creating directories, copying files and streams, recursively emptying
 * directories and closing resources without throwing. ensureDirCreated only logs its failures, the
 * close and clear helpers swallow theirs, and copyFile and copyStream pass IOException to the
 * caller.
 */
package com.taobao.sophix.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.zip.ZipFile;

public class FileUtils {

    /**
     * Returns the directory even when mkdirs fails, so callers must not assume it exists; the
     * failure is only logged.
     */
    public static File ensureDirCreated(File baseDir, String subDir) {
        File dir = new File(baseDir, subDir);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Logger.error("FileUtils", "ensureDirCreated", "fail to mkdirs", dir.getAbsolutePath());
            }
        }
        return dir;
    }

    /**
     * Null is accepted and ignored, and an IOException from close is dropped, which makes this fit
     * for finally blocks.
     */
    public static void closeQuietly(Closeable res) {
        if (res == null) {
            return;
        }
        try {
            res.close();
        } catch (IOException ignore) {
        }
    }

    /**
     * Copies all of src over dst through channels. FileOutputStream truncates dst first, and both
     * channels are closed even when the copy throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = null, outChannel = null;
        try {
            if (!dst.exists()) {
                dst.createNewFile();
            }
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            throw e;
        } finally {
            closeQuietly(inChannel);
            closeQuietly(outChannel);
        }
    }

    public static void clearDirectory(File directory) {
        clearDirectoryExcept(directory, null);
    }

    /**
     * Deletes everything under directory but keeps directory itself. Entries are matched against
     * except with File.equals, which compares path strings, so excepted files must use the same
     * path form that listFiles produces, such as new File(directory, name).
     */
    public static void clearDirectoryExcept(File directory, File[] except) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                if (null == except) {
                    if (f.isDirectory()) {
                        clearDirectoryExcept(f, except);
                    }
                    f.delete();
                } else if (!Arrays.asList(except).contains(f)) {
                    // Subdirectories are emptied first because File.delete fails on a non-empty
                    // directory. A directory that still holds an excepted file therefore survives,
                    // while an excepted directory is skipped together with all its contents.
                    if (f.isDirectory()) {
                        clearDirectoryExcept(f, except);
                    }
                    f.delete();
                }
            }
        }
    }

    /**
     * Copies until end of stream in chunks of up to 4092 bytes; neither stream is flushed or
     * closed here.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buff = new byte[4092];
        int rc = -1;
        while ((rc = is.read(buff)) != -1) {
            os.write(buff, 0, rc);
        }
    }

    public static void closeZipFile(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException ignore) {
            }
        }
    }


}
