/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): image helpers. */
package com.webank.facelight.tools;

import com.webank.record.h264.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /** a front-camera NV21 frame turned upright (270 degrees) */
    public static byte[] fixFrame(byte[] nv21, int width, int height) {
        return Util.rotateNV21Degree90(Util.rotateNV21Degree90(Util.rotateNV21Degree90(nv21, width, height), height, width), width, height);
    }

    public static byte[] readFile(String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
