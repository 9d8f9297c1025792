/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit, not served on Maven Central; its
 * recogniser is a bundled model). No model runs here: process finds no barcode.
 */
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }
}
