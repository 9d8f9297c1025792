/*
 * Holds mutable static settings for the liveness flow: previewRect, the map from environment name
 * to service address, and the millisecond limits in fields b to g. All of these are public and can
 * be changed from anywhere. The static initializer fills the map once when the class loads, and
 * init rebuilds previewRect as 480x640, undoing any earlier change to it. The three enums only
 * name states, actions and exit codes and hold no logic.
 */
package cn.ixdevo.liveness.helper;

import android.content.Context;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

/**
 * 活体检测的环境：预览尺寸、各环境的服务地址、各阶段超时，以及检测状态、动作类型与退出码
 */
public class FaceEnvironment {

    /**
     * 预览区域（竖屏 3:4）：宽 480，高 640
     */
    public static Rect previewRect = new Rect(0, 0, 480, 640);

    /**
     * 环境名（release、pre_release、test）对应的检测服务地址
     */
    public static Map<String, String> baseUrlMap = new HashMap<>();

    /** 标准人脸采样的超时（TimeoutTracker 第三阶段），毫秒 */
    public static long b = 5000;
    /** 提示的最短间隔（第一阶段就绪、第四阶段逾期），毫秒 */
    public static long c = 1000;
    /** 整个检测的超时，毫秒 */
    public static long d = 60000;
    /** 检测不到人脸的超时（第一阶段），毫秒 */
    public static long e = 15000;
    /** 姿态不合格的超时（第二阶段），毫秒 */
    public static long f = 15000;
    /** 单个动作的超时（第四阶段），毫秒 */
    public static long g = 15000;

    static {
        // Only these three keys are filled, so a get with any other environment name returns null
        // from the HashMap.
        baseUrlMap.put("release", "https://open-baseweb.merchant-pay.example/");
        baseUrlMap.put("pre_release", "https://p-baseweb.merchant-staging.example/");
        baseUrlMap.put("test", "https://t-baseweb.merchant-staging.example/");
    }

    /**
     * 每次检测开始时设置预览区域：相机支持的 640x480，竖屏为 480x640
     */
    public static void init(Context context) {
        // A new Rect is assigned rather than the old one edited, so a caller still holding the
        // previous Rect object does not see this reset.
        previewRect = new Rect(0, 0, 480, 640);
    }

    public enum DetectState {
        OK,
        /** 框内没有人脸 */
        Detect_NoFace,
        /** 人脸姿态不合格（遮挡、偏转等） */
        Detect_Posture,
        Timeout_Overall,
        Timeout_Detect,
        Timeout_Posture,
        Timeout_Liveness,
        /**
         * The six Liveness_ constants use the same suffixes, in the same order, as the six
         * LivenessType constants.
         */
        Liveness_Eye,
        Liveness_Mouth,
        Liveness_HeadUp,
        Liveness_HeadDown,
        Liveness_HeadLeft,
        Liveness_HeadRight
    }

    public enum LivenessType {
        Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
    }

    public enum FaceLivenessExitCode {
        LivenessSucceeded, LivenessFailed, LivenessTimeout, HttpFailed, AbnormalUploadSucceeded
    }
}
