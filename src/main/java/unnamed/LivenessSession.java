/*
 * Walks a caller-supplied list of liveness actions, one at a time. For each camera frame, the
 * caller passes the FaceModel to processFrame, which updates the pass flag for the current action.
 * After isPassed turns true, the caller calls moveToNext to advance, which resets the flag and the
 * frame counter. moveToNext returning false means the last action has been reached.
 * getCurrentState maps the current action to the matching DetectState.
 */
package unnamed;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.helper.FaceEnvironment.DetectState;
import cn.ixdevo.liveness.jni.FaceModel;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/*
 * 单次活体检测会话
 * */
public class LivenessSession {

    public List<FaceEnvironment.LivenessType> livenessTypes = null;
    /**
     * Index of currentType within livenessTypes.
     */
    public int typeIndex = 0;
    /**
     * Number of consecutive frames in which the current action was seen.
     */
    public int actionCount = 0;
    public FaceEnvironment.LivenessType currentType = null;
    public boolean passed = false;


    public LivenessSession(List<FaceEnvironment.LivenessType> livenessTypes) {
        AppMethodBeat.i(8376);
        if (livenessTypes != null && livenessTypes.size() > 0) {
            this.livenessTypes = livenessTypes;
            // A null or empty list leaves livenessTypes and currentType null.
            this.currentType = this.livenessTypes.get(0);
        }
        AppMethodBeat.o(8376);
    }

    /**
     * 当前检测类型
     */
    public FaceEnvironment.LivenessType getCurrentType() {
        return currentType;
    }

    /**
     * 检测
     * 检测每一帧图片
     */
    public void processFrame(FaceModel model) {
        AppMethodBeat.i(8383);
        // 开始检测
        model.processLiveness();

        // 动作需连续多帧满足才算通过，中断则重新计数
        switch (currentType) {
            case Eye:
                // A blink passes on a single frame. Because the flag is assigned rather than set,
                // a later frame without a blink turns it back to false.
                passed = model.isBlinking();
                break;
            case Mouth:
                // Example: open, open gives counts 1 and 2, which passes. Open, closed, open gives
                // 1, 0, 1, which does not.
                if (model.isMouthOpen())
                    actionCount++;
                else
                    actionCount = 0;
                break;
            case HeadUp:
                if (model.isHeadUp())
                    actionCount++;
                else
                    actionCount = 0;
                break;
            case HeadDown:
                if (model.isHeadDown())
                    actionCount++;
                else
                    actionCount = 0;
                break;
            case HeadLeft:
                if (model.isHeadLeft())
                    actionCount++;
                else
                    actionCount = 0;
                break;
            case HeadRight:
                if (model.isHeadRight())
                    actionCount++;
                else
                    actionCount = 0;
                break;
        }
        // Two consecutive matching frames are required. Once set, passed stays true until
        // moveToNext, even if the action stops. For Eye the count stays 0, so this never fires.
        if (actionCount > 1) {
            passed = true;
        }
        AppMethodBeat.o(8383);
    }

    // 获取当前状态
    public DetectState getCurrentState() {
        AppMethodBeat.i(8379);
        DetectState detectState = null;
        // Any type other than these six leaves the result null.
        switch (currentType) {
            case Eye:
                detectState = DetectState.Liveness_Eye;
                break;
            case Mouth:
                detectState = DetectState.Liveness_Mouth;
                break;
            case HeadUp:
                detectState = DetectState.Liveness_HeadUp;
                break;
            case HeadDown:
                detectState = DetectState.Liveness_HeadDown;
                break;
            case HeadLeft:
                detectState = DetectState.Liveness_HeadLeft;
                break;
            case HeadRight:
                detectState = DetectState.Liveness_HeadRight;
                break;
        }
        AppMethodBeat.o(8379);
        return detectState;
    }

    // 结果是否通过
    public boolean isPassed() {
        return passed;
    }

    /**
     * 移动到下一个检测
     */
    public boolean moveToNext() {
        AppMethodBeat.i(8381);
        // With three types: index 0 moves to 1, and 1 moves to 2, each returning true. At index 2,
        // 3 < 3 fails, so false is returned and the state is left unchanged.
        if (typeIndex + 1 < livenessTypes.size()) {
            currentType = livenessTypes.get(++typeIndex);
            // Both counters are reset so progress on the previous action does not count toward the
            // next one.
            passed = false;
            actionCount = 0;
            AppMethodBeat.o(8381);
            return true;
        }
        AppMethodBeat.o(8381);
        return false;
    }

}
