package com.ixdevo.shouyintongagent.video.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers for the video upload.
 */
public class VideoFileUtils {

    private VideoFileUtils() {
    }

    /** The whole file; an empty array when it cannot be read. */
    public static byte[] readBytes(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) > 0) {
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
