/*
 * Java handle for a face object that lives in native memory. Each instance keeps the pointer it
 * was built with, and the native instance methods report posture, status and head, eye or mouth
 * states. The static natives manage standard-face sampling shared by all instances.
 * FaceModule.detect attaches the rotated frame bitmap, and finalization passes the pointer back to
 * releaseCmodel.
 */
package cn.ixdevo.liveness.jni;

import android.graphics.Bitmap;

public class FaceModel {
    /**
     * Null until setmBitmap is called; FaceModule.detect sets it to the frame the model was built
     * from.
     */
    private Bitmap mBitmap = null;
    /**
     * Fixed for the object's lifetime and handed to releaseCmodel on finalization.
     */
    private final long mptr;

    public FaceModel(long ptr) {
        this.mptr = ptr;
    }

    /**
     * 检测不合格的原因（遮挡等）
     *
     * @return 原因码
     */
    public native int checkPosture();

    @Override
    public void finalize() {
        // Runs only when the garbage collector finalizes the object, so the native memory stays
        // allocated until then, at a time the caller does not control.
        releaseCmodel(mptr);
    }

    /**
     * 获取人脸状态
     */
    public native int get_FaceStatus();

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    /**
     * 检测是否眨眼
     *
     * @return 是否眨眼
     */
    public native boolean isBlinking();

    /**
     * 检测是否低头
     *
     * @return 是否低头
     */
    public native boolean isHeadDown();

    /**
     * 检测是否左偏头
     *
     * @return 是否左偏头
     */

    public native boolean isHeadLeft();

    /**
     * 检测是否右偏头
     *
     * @return 是否右偏头
     */
    public native boolean isHeadRight();

    /**
     * 检测是否抬头
     *
     * @return 是否抬头
     */
    public native boolean isHeadUp();

    /**
     * 检测是否张嘴
     *
     * @return 是否张嘴
     */
    public native boolean isMouthOpen();

    /**
     * 检测是否正脸
     *
     * @return 是否正脸
     */
    public native boolean isStandardFace();

    /**
     * 处理人脸数据
     */
    public native void processFace();

    /**
     * 处理活体数据
     */
    public native void processLiveness();

    private native void releaseCmodel(long ptr);

    /**
     * Stores the reference without copying or recycling any earlier bitmap.
     */
    public void setmBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    /**
     * 增加采样的标准人脸
     */
    public static native void addStandardFace(FaceModel faceModel);

    /**
     * 重置标准人脸采样
     */
    public static native void resetStandardFace();

    /**
     * 获取标准人脸指定姿态的采样数量
     */
    public static native float getStandardFaceNoddingR();

    public static native float getStandardFaceMouthOpenR();

    /**
     * 是否满足采样数量，表示标准人脸采集已经完成
     */
    public static native boolean isStandardFaceOK();

    /**
     * 标记标准人脸采集已经完成
     */
    public static native void setStandardFaceOK();
}
