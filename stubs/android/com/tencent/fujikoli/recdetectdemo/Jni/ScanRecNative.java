/* Stand-in for the card detector native library inside WeBank's OCR SDK (vendor AAR, native code, not served). No native code here: no frame is found sharp and no card edge is found. */
package com.tencent.fujikoli.recdetectdemo.Jni;

public class ScanRecNative {
    public static void nativeYUV2RGB(byte[] data, int width, int height, int left, int top, int right, int bottom) {
    }

    public static double nativeBlurDetect() {
        return 0;
    }

    public static void nativeIDCardDetect(int[] result, double minRatio, double maxRatio) {
    }

    public static void nativeBankCardDetect(int[] result, double minRatio, double maxRatio) {
    }
}
