/*
 * Holds one captured camera frame: the constructor stores its bytes, size, angle, rotation and
 * facing, but only the size and raw bytes have getters.
 */
package com.webank.mbank.wecamera.frame;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraFeature;

public class FrameData {
    private CameraFeature size;
    private byte[] data;
    private int rotation;
    private int angle;
    private CameraFacing facing;

    /**
     * Angle comes before rotation in the argument list, the reverse of the field order.
     */
    public FrameData(CameraFeature size, byte[] data, int angle, int rotation, CameraFacing facing) {
        this.size = size;
        this.data = data;
        this.rotation = rotation;
        this.angle = angle;
        this.facing = facing;
    }

    public CameraFeature getSize() {
        return size;
    }

    public byte[] getData() {
        return data;
    }
}
