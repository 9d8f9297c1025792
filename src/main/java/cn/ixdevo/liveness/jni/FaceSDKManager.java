/*
 * Static entry point for the native liveness library. initialize sets up FaceEnvironment, stores
 * the strategy callback and loads models from the app assets. getPreviewCallback then wraps that
 * callback in a new LivenessStrategy for the camera. release tears this down in a fixed order and
 * clears the stored state. Calls must run as initialize, then getPreviewCallback, then release.
 * Without initialize the strategy gets a null callback, and release needs a strategy to exist.
 * HTTP info, the environment string and the liveness callback are plain static slots shared by
 * every caller.
 */
package cn.ixdevo.liveness.jni;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.Camera;
import android.os.Build;

import cn.ixdevo.liveness.IFaceLivenessCallback;
import cn.ixdevo.liveness.helper.FaceEnvironment;

import java.util.HashMap;
import java.util.Map;

import unnamed.LivenessCallback;
import unnamed.LivenessStrategy;

public class FaceSDKManager {

    private static LivenessStrategy mStrategy;
    private static LivenessCallback mStrategyCallback;
    private static Map<String, String> mHttpInfo;
    private static String mEnv;
    private static IFaceLivenessCallback mLivenessCallback;
    /**
     * Not cleared by release, so its value carries over to the next session.
     */
    private static boolean abnormalUpload;

    static {
        // Runs on first use of the class, before any native method here can be called; if the
        // library cannot be found, loading throws UnsatisfiedLinkError.
        System.loadLibrary("ixdevoFace");
    }

    /**
     * Each call overwrites the previous values; the map is stored by reference, not copied.
     */
    public static void addFaceLivenessCallback(IFaceLivenessCallback callback, Map<String,String> httpInfo,String env){
        mLivenessCallback = callback;
        mHttpInfo = httpInfo;
        mEnv = env;
    }

    public static boolean getAbnormalUpload(){
        return abnormalUpload;
    }

    /**
     * 根据数据获得人脸数据
     *
     * @param bytes 图像数据
     * @param mImageWidth 宽
     * @param mImageHeight 高
     * @return 人脸数据模型
     */
    public static native FaceModel getFaceModel(byte[] bytes, int mImageWidth, int mImageHeight);

    public static String getEnv(){
        return mEnv;
    }

    public static IFaceLivenessCallback getFaceLivenessCallback(){
        return mLivenessCallback;
    }

    public static Map<String,String> getHttpInfo(){
        return mHttpInfo;
    }

    /**
     * 获得PreviewCallback对象，用于相机预览获取！
     *
     * @return 返回该类的成员变量mStrategy
     */
    public static Camera.PreviewCallback getPreviewCallback() {
        // Each call builds a fresh strategy from the callback passed to initialize and replaces
        // the stored one, so release acts only on the most recent strategy.
        mStrategy = new LivenessStrategy(mStrategyCallback);
        return mStrategy;
    }

    /**
     * Returns a new map on each call with exactly three keys taken from the Build fields.
     */
    public static Map<String, String> getSystemInfo() {
        Map<String, String> map = new HashMap<>();
        String systemVersion = Build.VERSION.RELEASE;
        map.put("systemVersion", systemVersion);
        String phoneVersion = Build.MODEL;
        map.put("phoneVersion",phoneVersion);
        String phoneBrand = Build.BRAND;
        map.put("phoneBrand", phoneBrand);

        return map;
    }

    /**
     * 只暴露给Native加载模型调用
     */
    private static native void initialNative(AssetManager assetManager);

    public static void initialize(Context context,LivenessCallback callback) {
        // Runs first so preview dimensions are ready before FaceModule or CameraPreview read them.
        FaceEnvironment.init(context);
        mStrategyCallback = callback;
        initialNative(context.getAssets());
    }

    /**
     * 资源释放
     */

    public static void release() {
        // Clears the standard-face samples, then the strategy, then the native models, and only
        // after that the Java references. mStrategy must be non-null here, which holds only if
        // getPreviewCallback ran since the last release.
        FaceModel.resetStandardFace();
        mStrategy.release();
        releaseNative();
        mHttpInfo = null;
        mStrategyCallback = null;
        mLivenessCallback = null;
        mStrategy = null;
        mEnv = null;
    }

    /**
     * 只暴露给Native释放模型调用
     */
    private static native void releaseNative();

    public static native void resetNative();

    public static void setAbnormalUpload(boolean abnormalUpload){
        FaceSDKManager.abnormalUpload=abnormalUpload;
    }
}
