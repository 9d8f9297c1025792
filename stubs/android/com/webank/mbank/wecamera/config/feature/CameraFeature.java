/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a size (width x height) of preview, picture or video. */
package com.webank.mbank.wecamera.config.feature;

public class CameraFeature {
    public final int width;
    public final int height;

    public CameraFeature(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int area() {
        return width * height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraFeature && ((CameraFeature) o).width == width && ((CameraFeature) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
