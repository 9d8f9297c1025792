/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit, not served on Maven Central; its
 * recogniser is a bundled model). No model runs here: process finds no barcode.
 */
package com.google.mlkit.vision.barcode;

public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
