/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the verify modes and
 * the steps of a face check. Setting a step hands it to the step handler; start() runs the action sequence of the
 * check ("1" blink, "2" open mouth, "3" shake head, comma-separated), handing the first action to the listener. */
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION, ACT, NUM
    }

    public enum Step {
        PREVIEW, FINDFACE, ACTPREPARE, ACTIVEDETECT, PREUPLOAD, UPLOAD, OUTOFTIME, RISKCONTROL, FINISHED
    }

    /** Handles each step of the check as it is entered. */
    public interface StepHandler {
        boolean onStartPreview();

        boolean onFindFace();

        boolean onActPrepare();

        boolean onActiveDetect();

        boolean onPrepareUpload();

        boolean onUpload();

        boolean onOutOfTime();

        boolean onRiskControl();

        boolean onFinished();

        /** the digit-reading check's step */
        default boolean readNum() {
            return false;
        }

        /** the light check's step */
        default boolean onLightDetect() {
            return false;
        }
    }

    /** The step handler as the reading screen names its steps. */
    public interface StatusListener extends StepHandler {
        boolean isFinished();

        boolean isFaceDetectDone();

        boolean isRecordStart();

        boolean onActionDetect();

        boolean isFinishedState();

        boolean upload();

        boolean onDetectTimeout();

        boolean onRiskBlocked();

        boolean onStopFinished();

        default boolean onStartPreview() {
            return isFinished();
        }

        default boolean onFindFace() {
            return isFaceDetectDone();
        }

        default boolean onActPrepare() {
            return isRecordStart();
        }

        default boolean onActiveDetect() {
            return onActionDetect();
        }

        default boolean onPrepareUpload() {
            return isFinishedState();
        }

        default boolean onUpload() {
            return upload();
        }

        default boolean onOutOfTime() {
            return onDetectTimeout();
        }

        default boolean onRiskControl() {
            return onRiskBlocked();
        }

        default boolean onFinished() {
            return onStopFinished();
        }
    }

    /** Hears the actions asked of the person during the action step. */
    public interface StepListener {
        boolean onBlink();

        boolean onOpenMouth();

        boolean onShakeHead();

        boolean onSkip();

        boolean onFaceFound();
    }

    private final StepHandler handler;
    private final StepListener listener;
    private Step step;
    private boolean active;
    private String activityTypes;

    public FaceVerifyStatus(StepHandler handler) {
        this(handler, null);
    }

    public FaceVerifyStatus(StepHandler handler, StepListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public Step getStep() {
        return step;
    }

    public void setStep(Step step) {
        this.step = step;
        if (step == Step.ACTIVEDETECT) {
            active = true;
        }
        switch (step) {
            case PREVIEW:
                handler.onStartPreview();
                break;
            case FINDFACE:
                handler.onFindFace();
                break;
            case ACTPREPARE:
                handler.onActPrepare();
                break;
            case ACTIVEDETECT:
                handler.onActiveDetect();
                break;
            case PREUPLOAD:
                handler.onPrepareUpload();
                break;
            case UPLOAD:
                handler.onUpload();
                break;
            case OUTOFTIME:
                handler.onOutOfTime();
                break;
            case RISKCONTROL:
                handler.onRiskControl();
                break;
            case FINISHED:
                handler.onFinished();
                break;
        }
    }

    public Step getCurrentStep() {
        return getStep();
    }

    public void setCurrentStep(Step step) {
        setStep(step);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActiveStep() {
        return active && step == Step.ACTIVEDETECT;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    /** Asks the listener for the first action of the sequence; the detector moves on as each is seen. */
    public void start() {
        if (listener == null || activityTypes == null || activityTypes.trim().isEmpty()) {
            return;
        }
        switch (activityTypes.split(",")[0].trim()) {
            case "1":
                listener.onBlink();
                break;
            case "2":
                listener.onOpenMouth();
                break;
            case "3":
                listener.onShakeHead();
                break;
            default:
                listener.onSkip();
                break;
        }
    }
}
