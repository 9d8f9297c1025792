/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): NV21 frame helpers. */
package com.webank.facelight.tools;

public class YuvUtils {
    /** turns an NV21 frame a quarter turn anticlockwise (270 degrees clockwise) */
    public static byte[] rotateNV21Degree270(byte[] data, int width, int height) {
        byte[] out = new byte[data.length];
        int i = 0;
        for (int x = width - 1; x >= 0; x--) {
            for (int y = 0; y < height; y++) {
                out[i++] = data[y * width + x];
            }
        }
        for (int x = width - 2; x >= 0; x -= 2) {
            for (int y = 0; y < height / 2; y++) {
                out[i++] = data[width * height + y * width + x];
                out[i++] = data[width * height + y * width + x + 1];
            }
        }
        return out;
    }
}
