/*
 * Runs a face liveness check one camera preview frame at a time. Each frame passes gates in a
 * fixed order: the overall time limit, a face in view, an acceptable posture, a standard face
 * collected once, and then the session's current action. The first gate that fails sends a tip or
 * ends the check and returns, so later gates see only frames that passed the earlier ones. notify
 * sends a tip only when the state changes, while finish sends the final result with the abnormal
 * posture codes and stops all later frames.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.Camera;

import cn.ixdevo.liveness.data.FaceModule;
import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.helper.FaceEnvironment.DetectState;
import cn.ixdevo.liveness.jni.FaceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 逐帧活体检测：检测人脸 → 姿态合格 → 采集标准人脸 → 依次完成动作（眨眼、张嘴），
 * 每个阶段有超时；状态变化时回调提示，结束时回调 OK（带各动作与标准人脸的图片）或超时（带异常原因码）
 */
public class LivenessStrategy implements Camera.PreviewCallback {

    private final LivenessCallback callback;
    private final FaceModule faceModule = new FaceModule();
    private final TimeoutTracker tracker = new TimeoutTracker();
    /**
     * Actions are checked in list order, with blinking first; actionTip also covers head movements
     * that this list never asks for.
     */
    private final LivenessSession session = new LivenessSession(
            Arrays.asList(FaceEnvironment.LivenessType.Eye, FaceEnvironment.LivenessType.Mouth));
    /** 动作类型或 "StandardFace" 对应的图片 */
    private final HashMap<String, Bitmap> bitmaps = new HashMap<>();
    /** 姿态不合格的原因码 */
    private final List<String> abnormalIds = new ArrayList<>();
    /**
     * Starts as null, so the first notify always reaches the callback.
     */
    private DetectState lastState;
    private boolean standardFaceDone;
    private boolean finished;

    public LivenessStrategy(LivenessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (finished) {
            return;
        }
        // This is checked before detection, so no frame is analysed once the overall limit has
        // passed.
        if (tracker.isLifetimeExpired()) {
            finish(DetectState.Timeout_Overall, "检测超时");
            return;
        }
        FaceModel model = faceModule.detect(data);
        // 人脸状态大于 0 表示框内有人脸
        if (model == null || model.get_FaceStatus() <= 0) {
            tracker.startPhaseOne();
            if (tracker.isPhaseOneStartedAndExpired()) {
                finish(DetectState.Timeout_Detect, "未检测到人脸");
            } else {
                notify(DetectState.Detect_NoFace, "请将脸移入圈内");
            }
            return;
        }
        tracker.resetPhaseOne();
        // 姿态原因码 0 表示合格
        int posture = model.checkPosture();
        if (posture != 0) {
            // Each code is stored once as text: for example, code 3 seen on ten frames gives the
            // single entry "3".
            if (!abnormalIds.contains(String.valueOf(posture))) {
                abnormalIds.add(String.valueOf(posture));
            }
            tracker.startPhaseTwo();
            if (tracker.isPhaseTwoStartedAndExpired()) {
                finish(DetectState.Timeout_Posture, "请正对屏幕");
            } else {
                notify(DetectState.Detect_Posture, "请正对屏幕");
            }
            return;
        }
        tracker.resetPhaseTwo();
        model.processFace();
        if (!standardFaceDone) {
            tracker.startPhaseThree();
            // Each standard frame replaces the earlier "StandardFace" picture, so the last one
            // collected is the one reported.
            if (model.isStandardFace()) {
                FaceModel.addStandardFace(model);
                bitmaps.put("StandardFace", model.getmBitmap());
            }
            // Once enough standard faces are collected, phase four starts and this same frame
            // falls through to the action session.
            if (FaceModel.isStandardFaceOK()) {
                FaceModel.setStandardFaceOK();
                standardFaceDone = true;
                tracker.resetPhaseThree();
                tracker.startPhaseFour();
            } else if (tracker.isPhaseThreeExpired()) {
                finish(DetectState.Timeout_Posture, "请正对屏幕");
                return;
            } else {
                notify(DetectState.Detect_Posture, "请保持正脸");
                return;
            }
        }
        session.processFrame(model);
        if (session.isPassed()) {
            bitmaps.put(session.getCurrentType().name(), model.getmBitmap());
            // The bitmap is stored under the action's name, e.g. "Eye"; when moveToNext returns
            // false, no action is left and the check passes.
            if (!session.moveToNext()) {
                finish(DetectState.OK, "验证通过");
                return;
            }
            // Phase four is reset and started again so that the next action is timed on its own.
            tracker.resetPhaseFour();
            tracker.startPhaseFour();
        } else if (tracker.isPhaseFourExpired()) {
            finish(DetectState.Timeout_Liveness, "动作超时");
            return;
        }
        // Only the state is compared, so a new tip whose state matches the last one is not sent.
        notify(session.getCurrentState(), actionTip(session.getCurrentType()));
    }

    private static String actionTip(FaceEnvironment.LivenessType type) {
        switch (type) {
            case Eye:
                return "请眨眨眼";
            case Mouth:
                return "请张张嘴";
            case HeadUp:
                return "请缓慢抬头";
            case HeadDown:
                return "请缓慢低头";
            case HeadLeft:
                return "请向左转头";
            default:
                return "请向右转头";
        }
    }

    /**
     * 状态变化时才提示
     */
    private void notify(DetectState state, String message) {
        if (state != lastState) {
            lastState = state;
            callback.onLivenessResult(state, message, bitmaps, null);
        }
    }

    private void finish(DetectState state, String message) {
        // This is set before the callback, so any frame that arrives afterwards returns at once.
        finished = true;
        callback.onLivenessResult(state, message, bitmaps, abnormalIds);
    }

    public void release() {
        finished = true;
    }
}
