/* Stand-in for WeBank's record library (com.webank.record, vendor AAR with native code, not served): NV21 frame helpers. */
package com.webank.record.h264;

public class Util {
    /** turns an NV21 frame a quarter turn clockwise */
    public static byte[] rotateNV21Degree90(byte[] data, int width, int height) {
        byte[] out = new byte[data.length];
        int i = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = data[y * width + x];
            }
        }
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[width * height + y * width + x];
                out[i++] = data[width * height + y * width + x + 1];
            }
        }
        return out;
    }
}
