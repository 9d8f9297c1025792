/*
 * Mutable set of frame settings (size, quality, rotation, facing, zoom and frame rate) filled in
 * through chained setters. Each setter assigns one field and returns the same instance, so calls
 * such as setSize(s).setFps(30) can be strung together. Unset int fields stay 0 and unset object
 * fields stay null.
 */
package com.webank.mbank.wecamera.frame;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraFeature;

public class FrameParams {

    //帧的大小设置
    private CameraFeature size;

    //帧的质量设置
    private int quality;

    //旋转角
    private int rotation;

    //相机面向
    private CameraFacing facing;

    //放大或缩小
    private int zoom;
    /**
     * Frame rate; it stays 0 until setFps is called.
     */
    private int fps;


    public CameraFacing getFacing() {
        return facing;
    }

    /**
     * Returns this rather than a copy, so a chain of setters changes one shared object.
     */
    public FrameParams setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public FrameParams setFacing(CameraFacing facing) {
        this.facing = facing;
        return this;
    }

    public FrameParams setSize(CameraFeature size) {
        this.size = size;
        return this;
    }

    public CameraFeature getSize() {
        return size;
    }

    public FrameParams setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public int getFps() {
        return fps;
    }

    public FrameParams setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public int getQuality() {
        return quality;
    }

    public FrameParams setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }

    public int getRotation() {
        return rotation;
    }

    public int getZoom() {
        return zoom;
    }
}
