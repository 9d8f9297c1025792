/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit, not served on Maven Central; its
 * recogniser is a bundled model). No model runs here: process finds no barcode.
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner();
    }
}
