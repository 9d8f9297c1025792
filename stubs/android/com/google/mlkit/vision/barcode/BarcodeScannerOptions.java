/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit, not served on Maven Central; its
 * recogniser is a bundled model). No model runs here: process finds no barcode.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) {
                formats |= f;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
