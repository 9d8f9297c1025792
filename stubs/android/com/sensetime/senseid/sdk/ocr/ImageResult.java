/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): an image the engine cut out (BGR pixels, size, its box as JSON). */
package com.sensetime.senseid.sdk.ocr;

public class ImageResult {
    private final byte[] imageColors;
    private final int imageWidth;
    private final int imageHeight;
    private final String jsonRect;

    public ImageResult(byte[] imageColors, int imageWidth, int imageHeight, String jsonRect) {
        this.imageColors = imageColors;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.jsonRect = jsonRect;
    }

    public byte[] getImageColors() {
        return imageColors;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getJsonRect() {
        return jsonRect;
    }
}
