/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): the size of an image
 * fed to a scanner.
 */
package com.sensetime.senseid.sdk.ocr.common.type;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
