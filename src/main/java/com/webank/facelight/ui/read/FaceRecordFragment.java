/*
 * Runs the recorded face-liveness screen. It opens the front camera and sends each NV21 preview
 * frame two ways: straight to a face detector, and through a single-thread executor to the H.264
 * recorder. Prompts, countdowns, voice and recording follow step callbacks fired by a
 * FaceVerifyStatus object that this fragment both listens to and handles. At upload time it
 * size-checks the best picture and the recorded video, then posts them to a compare endpoint. The
 * outcome is kept in shared fields (faceCode, faceMsg, sign, liveRate, similarity, isRetry), which
 * fill either the result-page bundle or the SDK result listener before the activity finishes.
 * Lifecycle methods start and release the camera and cancel pending countdowns.
 */
package com.webank.facelight.ui.read;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.R;
import com.webank.facelight.Request.GetFaceActiveCompareType;
import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.tools.BlurUtils;
import com.webank.facelight.tools.FaceDetector;
import com.webank.facelight.tools.FaceStateHelper;
import com.webank.facelight.tools.ImageUtils;
import com.webank.facelight.tools.LivenessTimer;
import com.webank.facelight.tools.SafeCountDown;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.camera.DefaultPreviewFeatureSelector;
import com.webank.facelight.ui.camera.DefaultPreviewSizeSelector;
import com.webank.facelight.ui.camera.FocusModeSelector;
import com.webank.facelight.ui.camera.PreviewFeatureSelector;
import com.webank.facelight.ui.camera.PreviewSizeSelector;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.facelight.ui.component.ErrorDialog;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.HomeKeyWatcher;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.wbanalytics.FaceAnalytics;
import com.webank.mbank.wecamera.CameraBuilder;
import com.webank.mbank.wecamera.CameraCallback;
import com.webank.mbank.wecamera.CameraSwitcher;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;
import com.webank.mbank.wecamera.config.selector.Preference;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.error.ErrorListener;
import com.webank.mbank.wecamera.hardware.CameraAdapterFactory;
import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.device.v1.Camera1Device;
import com.webank.mbank.wecamera.device.v1.PreviewFormatConfigurator;
import com.webank.mbank.wecamera.frame.FrameData;
import com.webank.mbank.wecamera.frame.PreviewCallback;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.mbank.wehttp.BaseCallback;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.record.h264.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 录制视频，动作检测
 */

public class FaceRecordFragment extends BaseFaceFragment implements
        FaceVerifyStatus.StepListener, FaceVerifyStatus.StepHandler, FaceRecordCallback {
    /**
     * Holds the camera view, head border, wave animation and blur layer; face rectangles and the
     * border rect are also mapped through it.
     */
    private PreviewFrameLayout previewLayout;         //自定义Layout
    private View tipView;
    private HeadBorderView headBorderView;
    private TextView commandText;
    private TextView percentText;
    private ImageView backImage;
    private ImageView changeCamImage;
    /**
     * Set true by handleCameraResult for any code other than -1, -2 and -10, so a later -1/-2 is
     * logged as a restart error rather than a first-open failure.
     */
    private boolean cameraOpened;
    /**
     * Half-second delay between ACTPREPARE and ACTIVEDETECT, cancelled in onFindFace and onStop if
     * the face is lost or the screen stops.
     */
    private SafeCountDown actPrepareCountDown;
    /**
     * Each action countdown repeats its voice prompt while active; starting one action cancels the
     * other two.
     */
    private SafeCountDown openMouthCountDown;
    private SafeCountDown blinkCountDown;
    private SafeCountDown shakeHeadCountDown;
    /**
     * Created in initFaceDetector before initCamera, because onCameraOpened calls setPreviewWidth
     * on it.
     */
    private FaceDetector faceDetector;
    /**
     * Created in onCreate with this fragment as both step listener and step handler, so every step
     * change comes back to the on... methods below.
     */
    private FaceVerifyStatus verifyStatus;
    /**
     * Makes the UPLOAD step blur only the first frame it receives, even when blurring is skipped
     * on old API levels.
     */
    private boolean blurDone;
    /**
     * True from onActPrepare until its countdown enables best-picture capture; onFindFace uses it
     * to turn capture off again when the face is lost in between.
     */
    private boolean bestPicStarted;
    private HomeKeyWatcher homeKeyWatcher;
    /**
     * Id returned by SoundPool.load; cancelCountDowns stops and releases the pool only when this
     * is positive.
     */
    private int soundId;
    private SoundPool soundPool;
    /**
     * Built lazily by showRetryDialog; every exit path dismisses it and sets it to null, and
     * onStartPreview drops the reference so the next failure builds a new one.
     */
    private ErrorDialog errorDialog;
    /**
     * 120000 ms budget, paused in onPause and resumed in onResume so time in the background is not
     * counted.
     */
    private LivenessTimer livenessTimer = new LivenessTimer(120000);
    private WbCloudFaceVerifySdk verifySdk;
    private int previewWidth;
    private int previewHeight;
    /**
     * Result code reported to the result page or listener; set by camera and file checks (41003,
     * 41005, 41006) or by upload handling (server code, 51100, 51200).
     */
    private String faceCode;
    private String faceMsg;
    /**
     * User-facing text, used only for the WBFaceErrorDomainNativeProcess domain in showFailPage.
     */
    private String faceShowMsg;
    //用于刷脸请求返回
    private String sign = null;
    private String liveRate;
    private String similarity;
    /**
     * Starts as "1"; local camera and file errors set it to "0", and a non-null retry value from
     * the server overwrites it.
     */
    private String isRetry = "1";
    /**
     * True when the fragment was opened with isTryAgain or the retry dialog was accepted;
     * onStartPreview then resets the UI and refetches action types.
     */
    private boolean tryAgain;

    /**
     * Started in onUpload and cancelled in onStop.
     */
    private SafeCountDown uploadCountDown;    //上传动画时间（500ms后执行）
    /**
     * Caps one recording at 15000 ms; cancelled in resetToFindFace, onFinished and onStop.
     */
    private SafeCountDown recordCountDown;    //视频录制时间
    /**
     * One bundle reused for every result page, so keys set by an earlier failure remain unless
     * overwritten.
     */
    private Bundle resultBundle = new Bundle();
    /**
     * Filled from Camera.CameraInfo in onCameraOpened; adjustPreviewOrientation may overwrite
     * cameraFacing with the front-facing constant.
     */
    private int cameraFacing;
    private int cameraId;
    private int cameraOrientation;
    /*if use media codec*/

    private String h264Path;
    /**
     * A single thread keeps recorder writes in frame order and off the camera callback thread;
     * onDestroy shuts it down.
     */
    private ExecutorService previewExecutor = Executors.newSingleThreadExecutor();

    /**
     * Plays the id given at construction once the pool reports a load, instead of the sampleId
     * passed back, so the listener can be attached after load() returns.
     */
    private static final class PlayVoiceOnLoadListener implements SoundPool.OnLoadCompleteListener {
        private int soundId;

        public PlayVoiceOnLoadListener(int soundId) {
            this.soundId = soundId;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            WLogger.d("FaceRecordFragment", "PlayVoice BEGIN");
            // Left and right volume 1, priority 1, loop 0 (play once), normal rate 1.0.
            soundPool.play(soundId, 1, 1, 1, 0, 1f);
        }
    }

    /**
     * Starts H.264 recording of preview frames only when media-codec recording is enabled and the
     * fragment is attached; the codec is sized from the current camera id and preview size, so it
     * must run after onCameraOpened.
     */
    private void startRecord() {
        if (!FaceVerifyConfig.getInstance().useMediaCodec()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        boolean result = WeMediaManager.getInstance().createMediaCodec(getActivity().getApplicationContext(), cameraId, getPreviewWidth(), getPreviewHeight());
        if (result) {
            WeMediaManager.getInstance().start();
            // If nothing cancels it first, this stops and keeps the recording after 15 seconds;
            // the 1000 ms ticks do nothing.
            recordCountDown = new SafeCountDown(15000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    WLogger.i("FaceRecordFragment", "record finish");
                    WeMediaManager.getInstance().stop(true);
                    WLogger.i("FaceRecordFragment", "=================recordCtd end record======================");
                }
            }.start();
            WLogger.i("youtu", "=================start record======================");
        } else {
            WLogger.e("FaceRecordFragment", "createMediaCodec failed, not record");
        }
    }

    /**
     * 解决该fragment无法接收到系统返回监听问题
     */
    private void setBackKeyListener() {
        // Focus on the root view is needed for the OnKeyListener to receive the back key at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press is handled once and the matching
                // ACTION_DOWN passes through unconsumed.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    WLogger.d("FaceRecordFragment", "KEYCODE_BACK");
                    // FINISHED is set first so later preview frames skip detection and
                    // uploadFaceImage returns early.
                    verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
                    //告诉外部已结束
                    verifySdk.setIsFinishedVerify(true);
                    // The listener gets a cancel result with code 41000 in the native-process
                    // domain; without a listener the activity still finishes.
                    if (null != verifySdk.getWbFaceVerifyResultListener()) {
                        FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                                "active_facepage_exit_self", "手机返回键", null);
                        WbFaceVerifyResult result = new WbFaceVerifyResult();
                        result.setIsSuccess(false);
                        result.setOrderNo(verifySdk.getOrderNo());
                        result.setSign(null);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
                        error.setCode("41000");
                        error.setReason("手机返回键：用户验证中取消");
                        error.setDesc("用户取消");
                        result.setError(error);
                        verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                    }
                    if (null != errorDialog) {
                        errorDialog.dismiss();
                        errorDialog = null;
                    }
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    // Returning true consumes the back key so the activity's default back handling
                    // does not also run.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns the path cached in onCameraOpened; it stays null when media-codec recording is off.
     */
    private String getH264Path2() {
        return h264Path;
    }

    /**
     * Called when the face is lost or the camera is switched. It cancels every action countdown
     * and the recording cap, releases the sound pool, and stops the recorder with false (upload
     * paths use true). It then deletes the previous video file so the next round records from
     * scratch.
     */
    private void resetToFindFace() {
        //关闭各动作倒计时
        if (blinkCountDown != null) {
            blinkCountDown.cancel();
            blinkCountDown = null;
        }

        if (shakeHeadCountDown != null) {
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }

        if (openMouthCountDown != null) {
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }

        if (recordCountDown != null) {
            recordCountDown.cancel();
            recordCountDown = null;
        }

        // This also releases the voice pool, which the separate cancels above do not do.
        cancelCountDowns();

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
            WLogger.i("FaceRecordFragment", "=================no face end record======================");
            String oldH264Path = getH264Path2();
            // Deletion failure is only logged; the path stays cached, so a later recording goes to
            // the same path.
            if (oldH264Path != null) {
                File file = new File(oldH264Path);
                if (file.exists()) {
                    WLogger.d("FaceRecordFragment", "old video exist!");
                    boolean isDelete = file.delete();
                    if (!isDelete) {
                        //删除失败
                        WLogger.e("FaceRecordFragment", "old video  detele failed!");
                    } else {
                        WLogger.d("FaceRecordFragment", "old video detele!");
                    }
                }
            }
        }
    }

    /**
     * Reuses the shared cameraResult and sends it through handleCameraResult, so -1/-2 become
     * camera failures and -10 a video-size failure, all ending in the fail page or listener.
     */
    private void reportCameraError(int code, String message) {
        cameraResult.setCode(code);
        cameraResult.setMessage(message);
        WLogger.e("FaceRecordFragment", message);
        handleCameraResult(cameraResult);
    }

    /**
     * 调整预览图像方向
     */
    private void adjustPreviewOrientation(Camera mCamera, int cameraOrientation) {
        // Applies only on devices whose model string is exactly "M5"; other devices keep the
        // orientation set by the camera library.
        if (android.os.Build.MODEL.equals("M5")) {
            WindowManager windowManager = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE));
            int rotationAngle = 0;
            int degrees = windowManager.getDefaultDisplay().getRotation();
            switch (degrees) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
            // Front-camera display orientation: sum, then mirror. For example, cameraOrientation
            // 270 with ROTATION_0 gives (270+0)%360 = 270, then (360-270)%360 = 90.
            rotationAngle = (cameraOrientation + degrees) % 360;
            rotationAngle = (360 - rotationAngle) % 360;
            // Overwrites the facing read from CameraInfo with the front-facing constant before it
            // is saved to FaceVerifyConfig.
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            mCamera.setDisplayOrientation(rotationAngle);
        }
    }

    /**
     * Builds a new camera object for the given facing and registers a fresh state callback. It
     * runs at first setup and again on every camera switch, so weCamera and cameraCallback always
     * refer to the latest build.
     */
    private void initCamera(CameraFacing facing) {
        WLogger.d("FaceRecordFragment", "initCamera：" + facing);
        PreviewCallback listener = new PreviewCallback() {
            @Override
            public void onPreviewFrame(final FrameData frame) {
                // Detection runs on the camera callback thread; only the recorder write is moved
                // to the executor.
                handlePreviewFrame(frame);
                // The same frame buffer is queued for the recorder, so the recorder needs the data
                // that was delivered with this callback.
                previewExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        WeMediaManager.getInstance().onPreviewFrame(frame.getData(), frame.getSize().width, frame.getSize().height);
                    }
                });
            }

        };
        WLogger.d("FaceRecordFragment", "初始化相机错误回调");
        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onError(CameraException exception) {
                // Library error codes 1, 11 and 21 are reported as -1 and code 3 as -2; other
                // codes are only printed and do not end the flow.
                switch (exception.code()) {
                    case 1:
                    case 11:
                    case 21:
                        reportCameraError(-1, exception.message());
                        break;
                    case 3:
                        reportCameraError(-2, exception.message());
                        break;
                    default:
                        exception.printStackTrace();
                        break;
                }
            }

        };
        WLogger.d("FaceRecordFragment", "初始化相机配置");
        // The preferred selectors are paired with defaults through Preference.of so the defaults
        // apply when the preferred ones find nothing. CROP_CENTER fills the view.
        weCamera = new CameraBuilder(getActivity().getApplicationContext())
                .setFacing(facing)
                .setPreviewView(cameraView)
                .setCameraAdapter(CameraAdapterFactory.create())
                .setLogPrinter(weLogger)
                .setErrorListener(errorListener)
                .setScaleType(ScaleType.CROP_CENTER)
                .setPreviewFeatures(Preference.of(new PreviewFeatureSelector(), new DefaultPreviewFeatureSelector()))
                .setPreviewSizeSelector(Preference.of(new PreviewSizeSelector(), new DefaultPreviewSizeSelector()))
                //自动对焦
                .setFocusModes(Preference.of(
                        new FocusModeSelector(getActivity()), FocusModeSelectors.fallback()))
                .setPreviewCallback(listener)
                .addConfigItem(new PreviewFormatConfigurator() {
                    @Override
                    public void configure(Camera.Parameters parameters, Camera1Device device) {
                        // NV21 is forced because the detector, the recorder and yuvToBitmap all
                        // read the buffer as NV21.
                        parameters.setPreviewFormat(ImageFormat.NV21);
                    }
                })
                .build();
        WLogger.d("FaceRecordFragment", "初始化并注册相机适配器");
        cameraCallback = new CameraCallback() {
            @Override
            public void onPreviewStarted(CameraStateListener listener) {
                // The preview started, so code 0 goes through handleCameraResult and cameraOpened
                // becomes true.
                super.onPreviewStarted(listener);
                cameraResult.setCode(0);
                cameraResult.setMessage("success");
                handleCameraResult(cameraResult);
            }

            @Override
            public void onCameraOpened(CameraStateListener listener, CameraDevice cameraDevice, CameraConfig config) {
                super.onCameraOpened(listener, cameraDevice, config);
                WLogger.d("FaceRecordFragment", "cameraOpened ,previewSize=" + config.getPreviewSize().toString());
                // Preview size is stored before anything reads it: the detector, applyPreviewSize,
                // yuvToBitmap and the recorder setup all depend on these two fields.
                previewWidth = config.getPreviewSize().getWidth();
                previewHeight = config.getPreviewSize().getHeight();

                faceDetector.setPreviewWidth(previewWidth);
                // The cast assumes the Camera1 backend, which the NV21 configurator above also
                // relies on.
                Camera1Device c = (Camera1Device) cameraDevice;
                cameraId = c.getCameraId();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                cameraFacing = cameraInfo.facing;
                cameraOrientation = cameraInfo.orientation;

                WLogger.d("FaceRecordFragment", "cameraInfo.orientation =" + cameraInfo.orientation);
                adjustPreviewOrientation(c.getCamera(), cameraOrientation);

                // The configured facing is always recorded as front, while the facing actually in
                // use is stored separately as the current facing.
                FaceVerifyConfig.getInstance().setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
                FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacing);
                FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);
                int tag = FaceVerifyConfig.getInstance().getTag();
                WLogger.d("FaceRecordFragment", "cameraOpened ,tag=" + tag);
                int rotateAngle = 0;
                // Tag 7 sends a rotation of 90 to the request parameters; every other tag sends
                // 270.
                if (tag == 7) {
                    rotateAngle = 90;
                    WLogger.d("FaceRecordFragment", "ROTATE 90");
                } else {
                    rotateAngle = 270;
                    WLogger.d("FaceRecordFragment", "ROTATE 270");
                }

                Param.setRolateInfo(String.valueOf(rotateAngle));
                applyPreviewSize();

                // The recorder's output path is taken here so each opened camera knows which file
                // checkRecordFile and resetToFindFace should use.
                if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                    h264Path = WeMediaManager.getInstance().getH264Path();
                }
            }
        };
        WLogger.d("FaceRecordFragment", " mWeCamera.registerCameraListener");
        weCamera.registerCameraListener(cameraCallback);
    }

    /**
     * Runs for every preview frame. It detects faces only in FINDFACE, ACTPREPARE and
     * ACTIVEDETECT, and in UPLOAD it turns the first frame into a blurred backdrop. Other steps
     * ignore the frame.
     */
    private void handlePreviewFrame(FrameData frame) {
        if (verifyStatus.getStep() != null) {
            if (verifyStatus.getStep().equals(FaceVerifyStatus.Step.FINDFACE) ||
                    verifyStatus.getStep().equals(FaceVerifyStatus.Step.ACTPREPARE) ||
                    verifyStatus.getStep().equals(FaceVerifyStatus.Step.ACTIVEDETECT)) {
                faceDetector.detectFrame(frame.getData(), previewWidth, previewHeight); // 人脸获取
            }
            if (verifyStatus.getStep().equals(FaceVerifyStatus.Step.UPLOAD) && !blurDone) {
                //上传阶段 - 显示最后一帧高斯模糊图片
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    showLastPic(frame.getData());
                } else {
                    WLogger.e("FaceRecordFragment", "android version is below 17! CANT BLUR!");
                }
                // Set even when blurring was skipped or failed, so the UPLOAD step never retries
                // on later frames.
                blurDone = true;
            }

        } else {
            WLogger.e("FaceRecordFragment", "faceVerifyStatus.getmCurrentStep()=null");
        }
    }

    /**
     * Marks the flow FINISHED at once on the calling thread, then on the UI thread builds a
     * two-button dialog. Retry sets tryAgain and returns to PREVIEW; exit sends a failed result
     * built from the given domain, code and reason, with message as the description, and finishes
     * the activity.
     */
    private void showRetryDialog(final String title, final String message,
                                 final String domain, final String code, final String reason) {
        verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An existing dialog is shown again as it is; the title and message passed in this
                // call are then not applied.
                if (errorDialog == null) {
                    if (getActivity() == null) {
                        return;
                    }
                    errorDialog = new ErrorDialog(getActivity())
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveText(getStringById(R.string.wbcf_try_again))
                            .setNegativeText(getStringById(R.string.wbcf_no_try));

                    errorDialog.setListener(new ErrorDialog.Listener() {
                        @Override
                        public void onRetry() {
                            if (null != errorDialog) {
                                errorDialog.dismiss();
                            }
                            tryAgain = true;
                            verifyStatus.setStep(FaceVerifyStatus.Step.PREVIEW);
                        }

                        @Override
                        public void onExit() {
                            if (null != errorDialog) {
                                errorDialog.dismiss();
                            }
                            FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                                    "active_returnresult", code + "," + reason, null);
                            verifySdk.setIsFinishedVerify(true);
                            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult();
                                result.setIsSuccess(false);
                                result.setOrderNo(verifySdk.getOrderNo());
                                result.setSign(null);
                                WbFaceError error = new WbFaceError();
                                error.setDomain(domain);
                                error.setCode(code);
                                error.setReason(reason);
                                error.setDesc(message);
                                result.setError(error);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                            }

                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });

                    // The home-key handler keeps the dialog reference it was built with, so it is
                    // rebuilt here to be able to dismiss this dialog.
                    homeKeyWatcher.setListener(new HomeKeyHandler(verifySdk, errorDialog, getActivity(), verifyStatus));
                }
                // Showing a dialog on a finishing activity would fail, so the dialog is skipped in
                // that case.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    errorDialog.show();
                }

            }
        });
    }

    /**
     * 根据是否采用带视频上传的活体检测获取对应的随机动作序列
     */
    private void fetchActiveType(final boolean isUpload) {
        String activeType = isUpload ? "1" : "0";
        String compareType = verifySdk.getCompareType();
        String url = "api/middle/getactivetype" + "?version=" + Param.getVersion() + "&" + "csrfToken=" + Param.getCsrfToken();

        if (compareType.equals("none")) {
            url = "api/actionlive/getactivetype" + "?version=" + Param.getVersion() + "&" + "csrfToken=" + Param.getCsrfToken();
        }

        GetFaceActiveCompareType.requestExec(url, compareType, verifySdk.isDesensitizationMode(),
                verifySdk.isHasUserInfo(), activeType, new BaseCallback<GetFaceActiveCompareType.GetFaceCompareTypeResponse>() {
                    @Override
                    public void onFailed(WeReq req, WeReq.ErrType errType, int code, String msg, IOException e) {
                        WLogger.w("FaceRecordFragment", "fail：" + msg);
                        showRetryDialog(getStringById(R.string.wbcf_network_fail), getStringById(R.string.wbcf_request_fail),
                                "WBFaceErrorDomainGetInfoNetwork", "31100", "code=" + code + "msg=" + msg);
                    }

                    @Override
                    public void onSuccess(WeReq req, GetFaceActiveCompareType.GetFaceCompareTypeResponse baseResponse) {
                        if (baseResponse != null) {
                            // Only code "0" with a non-null result stores the types in the SDK. A
                            // null result or response uses 31200, and any other code is passed
                            // through with its server message.
                            if (baseResponse.code.equals("0")) {
                                GetFaceActiveCompareType.Result result = baseResponse.result;
                                if (result != null) {
                                    verifySdk.setActivityTypes(result.activeType);
                                } else {
                                    WLogger.w("FaceRecordFragment", "result is null!");
                                    showRetryDialog(getStringById(R.string.wbcf_network_fail), getStringById(R.string.wbcf_network_error),
                                            "WBFaceErrorDomainGetInfoServer", "31200", "result为空");
                                }
                            } else {
                                WLogger.w("FaceRecordFragment", "baseResponse code:" + baseResponse.code + "; Msg: " + baseResponse.msg);
                                showRetryDialog(getStringById(R.string.wbcf_network_fail), getStringById(R.string.wbcf_network_error)
                                        , "WBFaceErrorDomainGetInfoServer", baseResponse.code, baseResponse.msg);
                            }
                        }  else {
                            WLogger.w("FaceRecordFragment", "baseResponse is null!");
                            showRetryDialog(getStringById(R.string.wbcf_network_fail), getStringById(R.string.wbcf_network_error)
                                    , "WBFaceErrorDomainGetInfoServer", "31200", "baseResponse is null!");
                        }
                    }
                });
    }

    /**
     * Turns the last NV21 frame into a blurred bitmap oriented by the configured tag, per its log
     * names: 1 as is; 5 rotated 90 and mirrored; 6 rotated 90; 7 via ImageUtils.fixFrame and
     * mirrored. Other tags show nothing, and a null bitmap or blur result stops without showing a
     * layer.
     */
    private void showLastPic(byte[] NV21Image) {
        WLogger.d("FaceRecordFragment", "showLastPic");
        int tag = FaceVerifyConfig.getInstance().getTag();
        switch (tag) {
            case 1:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_0");
                Bitmap rotateBitmap = yuvToBitmap(NV21Image);
                if (rotateBitmap == null) {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                    break;
                }

                Bitmap blurBitmap = BlurUtils.blur(getActivity().getApplicationContext(), rotateBitmap);
                if (blurBitmap == null) {
                    WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    break;
                }
                showBlurredBitmap(blurBitmap);
                break;
            case 5:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                // Rotating by 90 swaps the frame's sides, which matches the swapped width and
                // height that yuvToBitmap uses.
                Bitmap rotateBitmap1 = yuvToBitmap(Util.rotateNV21Degree90(NV21Image, previewWidth, previewHeight));
                if (rotateBitmap1 == null) {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                    break;
                }
                Matrix matrix1 = new Matrix();
                // A scale of -1 on x mirrors horizontally; createBitmap with filter true makes the
                // flipped copy.
                matrix1.postScale(-1f, 1f);
                rotateBitmap1 = Bitmap.createBitmap(rotateBitmap1, 0, 0, rotateBitmap1.getWidth(), rotateBitmap1.getHeight(), matrix1, true);

                Bitmap blurBitmap1 = BlurUtils.blur(getActivity().getApplicationContext(), rotateBitmap1);
                if (blurBitmap1 == null) {
                    WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    break;
                }
                showBlurredBitmap(blurBitmap1);
                break;
            case 6:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_90");
                Bitmap rotateBitmap2 = yuvToBitmap(Util.rotateNV21Degree90(NV21Image, previewWidth, previewHeight));
                if (rotateBitmap2 == null) {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                    break;
                }
                Bitmap blurBitmap2 = BlurUtils.blur(getActivity().getApplicationContext(), rotateBitmap2);
                if (blurBitmap2 == null) {
                    WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    break;
                }
                showBlurredBitmap(blurBitmap2);
                break;
            case 7:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                Bitmap rotateBitmap3 = yuvToBitmap(ImageUtils.fixFrame(NV21Image, previewWidth, previewHeight));
                if (rotateBitmap3 == null) {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                    break;
                }
                Matrix matrix2 = new Matrix();
                matrix2.postScale(-1f, 1f);
                rotateBitmap3 = Bitmap.createBitmap(rotateBitmap3, 0, 0, rotateBitmap3.getWidth(), rotateBitmap3.getHeight(), matrix2, true);

                Bitmap blurBitmap3 = BlurUtils.blur(getActivity().getApplicationContext(), rotateBitmap3);
                if (blurBitmap3 == null) {
                    WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    break;
                }
                showBlurredBitmap(blurBitmap3);
                break;
        }
    }

    /**
     * Compresses NV21 data to a JPEG at quality 90 and decodes it. The image is declared
     * previewHeight wide and previewWidth tall, matching a frame turned 90 degrees; a 640x480
     * preview, for example, becomes a 480x640 bitmap. The result is null when the bytes cannot be
     * decoded.
     */
    private Bitmap yuvToBitmap(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.reset();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, getPreviewHeight(), getPreviewWidth(), null);
        Rect fromRect = new Rect(0, 0, getPreviewHeight(), getPreviewWidth());
        image.compressToJpeg(fromRect, 90, out);
        byte[] imageBytes = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        try {
            out.reset();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Posts the best picture, video path and action types for comparison, while a wave rises over
     * the preview. isCompareBest is false only when checkRecordFile accepted the video size.
     * compareType "sourceImage" also sends the source photo; "none" uses the actionlive upload
     * URL; other types use the middle facecompare URL.
     */
    private void uploadFaceImage(boolean isCompareBest) {
        // A back press, timeout or earlier failure may already have set FINISHED; uploading then
        // would report a second result.
        if (verifyStatus.getStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceRecordFragment", "On finish Step,No more works!");
            return;
        }
        WLogger.d("FaceRecordFragment", "startFaceUplaod!");
        FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                "active_uploadpage_enter", null, null);
        previewLayout.getWave().setVisibility(View.VISIBLE);
        float top = previewLayout.getHeadBorderRect().top;
        float bottom = previewLayout.getHeadBorderRect().bottom;
        float height = previewLayout.getHeight();
        // The wave starts at the distance below the head border and grows to the border's height.
        // For example, a layout height of 1000 with a border from 200 to 600 gives init 400 and
        // end 400.
        float initHeight = height - bottom;
        float endHeight = bottom - top;
        WLogger.d("FaceRecordFragment", "top=" + top + ";bottom=" + bottom + ";height=" + height + ";init=" + initHeight + ";end =" + endHeight);
        previewLayout.getWave().setInitHeight(initHeight);
        previewLayout.getWave().setEndHeight(endHeight);
        previewLayout.getWave().start(5000, 0.6f);
        // 上传图像过程
        final String picPath = verifySdk.getPicPath();
        final String videoPath = verifySdk.getVideoPath();
        final String compareType = verifySdk.getCompareType();
        final String activityTypes = verifySdk.getActivityTypes();

        final boolean isBesogn = verifySdk.isDesensitizationMode();
        String liveImage;
        // The liveImage flag depends only on whether the picture path contains "LIVE".
        if (verifySdk.getPicPath().contains("LIVE")) {
            liveImage = ";liveImage=1;";
        } else {
            liveImage = ";liveImage=0;";
        }

        String defaultUrl = "api/middle/facecompare";

        if (compareType.equals("sourceImage")) {
            GetFaceCompareResultMidMode.requestSrcExec(defaultUrl, isBesogn,
                    verifySdk.getSrcPhotoType(),
                    verifySdk.getSrcPhotoString(),
                    isCompareBest,
                    verifySdk.isHasUserInfo(),
                    videoPath,
                    picPath,
                    activityTypes,
                    liveImage,
                    new WeReq.WeCallback<GetFaceCompareResultMidMode.GetResultMidModeResponse>() {
                        @Override
                        public void onStart(WeReq req) {

                        }

                        @Override
                        public void onFailed(WeReq req, int httpCode, int errorCode, final String msg, IOException e) {
                            // Every response first plays a 1000 ms wave, and its outcome is
                            // handled when that ends, so results appear after the animation.
                            previewLayout.getWave().start(1000, new DynamicWave.WaveCallback() {
                                @Override
                                public void onEnd() {
                                    WLogger.w("FaceRecordFragment", "upload failed！" + msg);
                                    // Network failures use code 51100 in the CompareNetwork domain
                                    // and keep the request error code and message in faceMsg.
                                    faceCode = "51100";
                                    faceMsg = "code=" + errorCode + ",msg=" + msg;
                                    resultBundle.putString("faceCode", faceCode);
                                    resultBundle.putString("faceMsg", faceMsg);
                                    resultBundle.putString("isRetry", isRetry);
                                    showFailPage("WBFaceErrorDomainCompareNetwork");
                                }
                            });
                        }

                        @Override
                        public void onSuccess(WeReq req, final GetFaceCompareResultMidMode.GetResultMidModeResponse baseResponse) {
                            previewLayout.getWave().start(1000, new DynamicWave.WaveCallback() {
                                @Override
                                public void onEnd() {
                                    if (baseResponse != null) {
                                        GetFaceCompareResultMidMode.Result result = baseResponse.result;
                                        // These locals shadow the fields, which is why the
                                        // assignments below name FaceRecordFragment.this
                                        // explicitly.
                                        String faceCode = baseResponse.code;
                                        String faceMsg = baseResponse.msg;
                                        FaceRecordFragment.this.faceCode = faceCode;
                                        FaceRecordFragment.this.faceMsg = faceMsg;
                                        if (result != null) {
                                            WLogger.i("FaceRecordFragment", "Mid Mode upload  faceCode=" + faceCode +
                                                    "; faceMsg=" + faceMsg + "; sign=" + result.sign
                                                    + "; retry=" + result.retry);

                                            sign = result.sign;
                                            liveRate = result.liveRate;
                                            similarity = result.similarity;
                                            // Missing scores are replaced with placeholder text so
                                            // the result page and listener receive a string rather
                                            // than null.
                                            if (liveRate == null) {
                                                liveRate = "分数为空";
                                            }
                                            if (similarity == null) {
                                                similarity = "分数为空";
                                            }

                                            // isRetry keeps its earlier value unless the server
                                            // sends one.
                                            if (result.retry != null) {
                                                isRetry = result.retry;
                                            }
                                            // Only code "0" counts as success; a null code becomes
                                            // 51200 with the server message kept.
                                            if (faceCode != null) {
                                                if (faceCode.equals("0")) {
                                                    WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                                                    showSuccessPage(picPath);
                                                } else {
                                                    WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                                                    showFailPage("WBFaceErrorDomainCompareServer");
                                                }
                                            } else {
                                                WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                                                FaceRecordFragment.this.faceCode = "51200";
                                                showFailPage("WBFaceErrorDomainCompareServer");
                                            }
                                        } else {
                                            WLogger.e("FaceRecordFragment", "Mid Mode upload failed! result is null! baseResponse.code:"
                                                    + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
                                            // A response without a result clears sign but keeps
                                            // the server code and message for the fail page.
                                            sign = null;
                                            showFailPage("WBFaceErrorDomainCompareServer");
                                        }
                                    } else {
                                        WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
                                        FaceRecordFragment.this.faceCode = "51200";
                                        FaceRecordFragment.this.faceMsg = "返回baseResponse为空";
                                        sign = null;
                                        showFailPage("WBFaceErrorDomainCompareServer");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            // "none" switches from the middle facecompare URL to the actionlive upload URL; all
            // other non-source types keep facecompare.
            if (compareType.equals("none")) {
                defaultUrl = "api/actionlive/upload";
            }

            // Same response handling as the sourceImage branch, without the source photo
            // arguments.
            GetFaceCompareResultMidMode.requestExec(defaultUrl, compareType, isBesogn, isCompareBest,
                    videoPath, picPath, activityTypes, liveImage, new WeReq.WeCallback<GetFaceCompareResultMidMode.GetResultMidModeResponse>() {
                        @Override
                        public void onStart(WeReq req) {

                        }

                        @Override
                        public void onFailed(WeReq req, int httpCode, int errorCode, final String msg, IOException e) {
                            previewLayout.getWave().start(1000, new DynamicWave.WaveCallback() {
                                @Override
                                public void onEnd() {
                                    WLogger.w("FaceRecordFragment", "upload failed！" + msg);
                                    faceCode = "51100";
                                    faceMsg = "code=" + errorCode + ",msg=" + msg;
                                    resultBundle.putString("faceCode", faceCode);
                                    resultBundle.putString("faceMsg", faceMsg);
                                    resultBundle.putString("isRetry", isRetry);
                                    showFailPage("WBFaceErrorDomainCompareNetwork");
                                }
                            });
                        }

                        @Override
                        public void onSuccess(WeReq req, final GetFaceCompareResultMidMode.GetResultMidModeResponse baseResponse) {
                            previewLayout.getWave().start(1000, new DynamicWave.WaveCallback() {
                                @Override
                                public void onEnd() {
                                    if (baseResponse != null) {
                                        GetFaceCompareResultMidMode.Result result = baseResponse.result;
                                        String faceCode = baseResponse.code;
                                        String faceMsg = baseResponse.msg;
                                        FaceRecordFragment.this.faceCode = faceCode;
                                        FaceRecordFragment.this.faceMsg = faceMsg;
                                        if (result != null) {
                                            WLogger.i("FaceRecordFragment", "Mid Mode upload  faceCode=" + faceCode +
                                                    "; faceMsg=" + faceMsg + "; sign=" + result.sign
                                                    + "; retry=" + result.retry);

                                            sign = result.sign;
                                            liveRate = result.liveRate;
                                            similarity = result.similarity;
                                            if (liveRate == null) {
                                                liveRate = "分数为空";
                                            }
                                            if (similarity == null) {
                                                similarity = "分数为空";
                                            }

                                            if (result.retry != null) {
                                                isRetry = result.retry;
                                            }
                                            if (faceCode != null) {
                                                if (faceCode.equals("0")) {
                                                    WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                                                    showSuccessPage(picPath);
                                                } else {
                                                    WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                                                    showFailPage("WBFaceErrorDomainCompareServer");
                                                }
                                            } else {
                                                WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                                                FaceRecordFragment.this.faceCode = "51200";
                                                showFailPage("WBFaceErrorDomainCompareServer");
                                            }
                                        } else {
                                            WLogger.e("FaceRecordFragment", "Mid Mode upload failed! result is null! baseResponse.code:"
                                                    + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
                                            sign = null;
                                            showFailPage("WBFaceErrorDomainCompareServer");
                                        }
                                    } else {
                                        WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
                                        FaceRecordFragment.this.faceCode = "51200";
                                        FaceRecordFragment.this.faceMsg = "返回baseResponse为空";
                                        sign = null;
                                        showFailPage("WBFaceErrorDomainCompareServer");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }

    }

    /**
     * Ends a successful run unless the activity is gone or finishing. The best picture file is
     * read and Base64-encoded; if reading fails, the image is null and the result is still sent.
     * With the SDK's success page enabled, the bundle goes to FaceResultFragment; otherwise the
     * listener gets a success result and the activity finishes.
     */
    private void showSuccessPage(String imageFile) {
        if (getActivity() == null) {
            WLogger.d("FaceRecordFragment", "successToResultPage Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceRecordFragment", "successToResultPage Activity is finishing!");
            return;
        }
        WLogger.d("FaceRecordFragment", "successToResultPage");
        FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                "active_returnresult", "刷脸成功", null);
        String image = null;
        try {
            byte[] imageBytes = ImageUtils.readFile(imageFile);
            image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e("FaceRecordFragment", "返回base64 string exception：" + e.getMessage());
        }

        if (verifySdk.isShowSuccessPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            resultBundle.putBoolean("faceLocalError", false);
            resultBundle.putString("faceCode", faceCode);
            resultBundle.putString("faceMsg", faceMsg);
            resultBundle.putString("sign", sign);
            resultBundle.putString("isRetry", isRetry);
            resultBundle.putString("liveRate", liveRate);
            // The bundle key is spelled "similiraty" here and in showFailPage, and the result page
            // reads values by these exact strings.
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("userImageString", image);
            ((FaceVerifyActivity) (getActivity())).showPage(FaceVerifyActivity.Page.FaceResultFragment, resultBundle);
        } else {
            verifySdk.setIsFinishedVerify(true);
            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(true);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                result.setUserImageString(image);
                result.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (null != errorDialog) {
                errorDialog.dismiss();
                errorDialog = null;
            }

            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * FINISHED is set on the calling thread so frame processing stops at once; the fail page is
     * posted to the UI thread because camera and countdown callbacks call this.
     */
    private void onCameraFailed(final String domain) {
        verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
        WLogger.d("FaceRecordFragment", "camera fail, need trans thread");
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showFailPage(domain);
            }
        });

    }

    /**
     * Reports a failure through the result page or the listener. The
     * WBFaceErrorDomainNativeProcess domain marks faceLocalError and sends faceShowMsg as the text
     * shown to the user. Other domains use faceMsg as the description. Nothing happens once the
     * activity is gone or finishing.
     */
    private void showFailPage(String domain) {
        if (getActivity() == null) {
            WLogger.d("FaceRecordFragment", "Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceRecordFragment", "Activity is finishing!");
            return;
        }
        WLogger.d("FaceRecordFragment", "failToResultPage");
        // FINISHED is set again here because upload failures arrive without going through
        // onCameraFailed.
        verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
        FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                "active_returnresult", faceCode + "," + faceMsg, null);
        if (verifySdk.isShowFailPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
            if (domain.equals("WBFaceErrorDomainNativeProcess")) {
                resultBundle.putBoolean("faceLocalError", true);
                resultBundle.putString("faceShowMsg", faceShowMsg);

            } else {
                resultBundle.putBoolean("faceLocalError", false);
            }
            resultBundle.putString("faceCode", faceCode);
            resultBundle.putString("faceMsg", faceMsg);
            resultBundle.putString("sign", sign);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("isRetry", isRetry);
            ((FaceVerifyActivity) (getActivity())).showPage(FaceVerifyActivity.Page.FaceResultFragment, resultBundle);
        } else {
            verifySdk.setIsFinishedVerify(true);
            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                error.setDomain(domain);
                error.setCode(faceCode);
                error.setReason(faceMsg);
                // Local failures describe the error with the user-facing text; server and network
                // failures reuse the server message.
                error.setDesc(domain.equals("WBFaceErrorDomainNativeProcess") ? faceShowMsg : faceMsg);

                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (null != errorDialog) {
                errorDialog.dismiss();
                errorDialog = null;
            }

            if (getActivity() != null) {
                getActivity().finish();
            }
        }

    }

    /**
     * Carries one camera or file outcome to handleCameraResult: 0 for preview started, -1 or -2
     * for open/preview errors, -10 for a bad video file. A single instance is reused, so the code
     * and message are overwritten on each report.
     */
    public class CameraResult {
        private int code = 0;
        private String message = null;

        public void reset() {
            code = 0;
            message = null;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    private CameraResult cameraResult = new CameraResult();

    /**
     * Turns a camera outcome into state. Any code other than -1, -2 and -10 (0 included) only
     * marks the camera opened. The failure codes fill faceCode, faceMsg and faceShowMsg, set
     * isRetry "0", and end through onCameraFailed in the native-process domain.
     */
    public void handleCameraResult(CameraResult result) {
        if (getActivity() == null) {
            return;
        }
        int code = result.getCode();
        switch (code) {
            default: {
                //open success
                cameraOpened = true;
                break;
            }
            case -1:
            case -2: {
                //open failed
                if (!cameraOpened) {
                    FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                            "active_camera_init_failed", result.getMessage(), null);
                    faceCode = "41003";
                    faceMsg = "open/preview failed," + result.getMessage();
                    faceShowMsg = getStringById(R.string.wbcf_open_camera_permission);
                    isRetry = "0";
                    WLogger.e("FaceRecordFragment", faceShowMsg + ": " + result.getMessage());
                    onCameraFailed("WBFaceErrorDomainNativeProcess");
                } else {
                    WLogger.w("FaceRecordFragment", "restart camera error");
                    FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                            "active_restart_camera_error", result.getMessage(), null);
                    faceCode = "41003";
                    faceMsg = "restart camera error," + result.getMessage();
                    faceShowMsg = getStringById(R.string.wbcf_open_camera_permission);
                    isRetry = "0";
                    WLogger.e("FaceRecordFragment", faceShowMsg + ": " + result.getMessage());
                    onCameraFailed("WBFaceErrorDomainNativeProcess");
                }
                break;
            }
            case -10: {
                //file too large or small error
                FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                        "active_file_size_error", "视频大小不满足要求：" + result.getMessage(), null);
                // Video size failures from checkRecordFile use code 41006 with a fixed message for
                // the user.
                faceCode = "41006";
                faceMsg = "FILE_SIZE_ERROR," + result.getMessage();
                faceShowMsg = "视频大小不满足要求";
                isRetry = "0";
                WLogger.e("FaceRecordFragment", faceShowMsg + ": " + result.getMessage());
                onCameraFailed("WBFaceErrorDomainNativeProcess");
                break;
            }
        }
    }

    /**
     * 相机视频源
     */
    private WeCameraView cameraView;
    /**
     * Rebuilt by initCamera on every camera switch; the lifecycle methods start, stop and release
     * whichever instance is current.
     */
    private com.webank.mbank.wecamera.CameraDevice weCamera;
    /**
     * Created once for the front camera; toggleFacing tells each switch which side to open next.
     */
    private CameraSwitcher cameraSwitcher;
    private CameraCallback cameraCallback;
    /**
     * 定义log打印
     */
    com.webank.mbank.wecamera.log.CameraLog.LogDelegate weLogger = new com.webank.mbank.wecamera.log.CameraLog.LogDelegate() {
        @Override
        public void verbose(String tag, Throwable throwable, String format, Object... args) {
            WLogger.v(tag, String.format(format, args));
            WLogger.v(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void debug(String tag, Throwable throwable, String format, Object... args) {
            WLogger.d(tag, String.format(format, args));
            WLogger.d(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void info(String tag, Throwable throwable, String format, Object... args) {
            WLogger.i(tag, String.format(format, args));
            WLogger.i(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void warn(String tag, Throwable throwable, String format, Object... args) {
            WLogger.w(tag, String.format(format, args));
            WLogger.w(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void error(String tag, Throwable throwable, String format, Object... args) {
            WLogger.e(tag, String.format(format, args));
            WLogger.e(tag, Log.getStackTraceString(throwable));
        }


    };

    /**
     * The order matters: setupPreview assigns cameraView before initCamera hands it to the
     * builder, and initFaceDetector creates the detector that onCameraOpened uses.
     */
    private void initViews() {
        setupPreview();
        initFaceDetector();
        initCamera(CameraFacing.FRONT);
        cameraSwitcher = new CameraSwitcher(CameraFacing.FRONT, weCamera);
    }

    /**
     * Finds the views and styles them for the color mode. It shifts the tip view up by 11% of the
     * head border's top edge; for example, a top of 400 gives a distance of 44 and a new top
     * margin of 356. It wires the camera-switch button when the SDK allows it, and it initialises
     * the recorder and grabs the camera view.
     */
    private void setupPreview() {
        previewLayout = (PreviewFrameLayout) findViewById(R.id.mid_previewLayout);
        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
            previewLayout.getHeadBorderView().setDebugInfo(true);
        }
        headBorderView = previewLayout.getHeadBorderView();
        headBorderView.setBorderStrokeColor(Color.parseColor("#ffffff"));
        // A 4:3 ratio, matching the usual camera preview shape.
        previewLayout.setAspectRatio(1.3333333333333333);
        percentText = (TextView) findViewById(R.id.wbcf_act_percent_tv);
        tipView = findViewById(R.id.mid_tipHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        int leftMargin = tipView.getLeft();  // 距离左边多少
        int topMargin = previewLayout.getHeadBorderView().computeBorderRect(getActivity()).top;//顶部间距
        WLogger.d("FaceRecordFragment", "origin top=" + topMargin);
        int distance = (int) (topMargin * 0.11f); //top减小多少
        int last = topMargin - distance;
        WLogger.d("FaceRecordFragment", "distance=" + distance + "; final top=" + last);
        int rightMargin = tipView.getRight();//右边多少
        int bottomMargin = tipView.getBottom(); //底部多少
        params.setMargins(leftMargin, last, rightMargin, bottomMargin);
        tipView.setLayoutParams(params);
        commandText = (TextView) findViewById(R.id.mid_face_command);
        backImage = (ImageView) findViewById(R.id.wbcf_back_iv);
        changeCamImage = (ImageView) findViewById(R.id.wbcf_change_cam_facing);

        // A switch disables the button until the new camera is ready. It resets the detector
        // state, deletes the partial video, returns to FINDFACE, then rebuilds and switches the
        // camera.
        if (verifySdk.getCamSwitch()) {
            changeCamImage.setVisibility(View.VISIBLE);
            changeCamImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCamImage.setEnabled(false);
                    FaceStateHelper.reset();
                    resetToFindFace();
                    verifyStatus.setStep(FaceVerifyStatus.Step.FINDFACE);
                    CameraFacing cameraFacing = cameraSwitcher.toggleFacing();
                    initCamera(cameraFacing);
                    cameraSwitcher.switchCamera(weCamera,
                            new com.webank.mbank.wecamera.CameraSwitcher.ReadyCallback() {
                                @Override
                                public void onReady() {
                                    changeCamImage.setEnabled(true);
                                }
                            });
                }
            });
        } else {
            changeCamImage.setVisibility(View.GONE);
        }

        if (verifySdk.getColorMode().equals("white")) {
            previewLayout.getHeadBorderView().setBorderBackgroundColor(getColorById(R.color.wbcf_white));
            // The drawable is wrapped and mutated before tinting so the shared back icon elsewhere
            // keeps its own color.
            Drawable backIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back)).mutate();
            DrawableCompat.setTint(backIcon, getColorById(R.color.wbcf_black_text));
            backImage.setImageDrawable(backIcon);
        }
        WeMediaManager.getInstance().init(getActivity().getApplicationContext());
        cameraView = previewLayout.getCameraView();
        cameraResult.reset();
    }

    /**
     * Creates and starts the detector. Its no-face callback posts back to the UI thread, clears
     * countdowns and the partial video, and returns the flow to FINDFACE. The detector shares
     * verifyStatus and calls back into this fragment.
     */
    private void initFaceDetector() {
        WbCloudFaceNoFaceListener noFaceListener = new WbCloudFaceNoFaceListener() {
            @Override
            public void onDetectNoFaceInFaceLive() {
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WLogger.d("FaceRecordFragment", "back to find face");
                        resetToFindFace();
                        verifyStatus.setStep(FaceVerifyStatus.Step.FINDFACE);
                    }
                });
            }
        };

        faceDetector = new FaceDetector(getActivity().getApplicationContext(), noFaceListener);
        faceDetector.setStatus(verifyStatus);
        faceDetector.setCallback(this);
        faceDetector.start();
    }

    /**
     * Decides what to upload. A null best picture fails with 41005. With no video required, the
     * upload uses true. A video between 55000 and 3500000 bytes uploads with false. A missing,
     * smaller or larger video either fails with -10 when video checking is on, or uploads with
     * true. For example, a 40000-byte file with checking off calls uploadFaceImage(true).
     */
    private void checkRecordFile() {
        WLogger.d("FaceRecordFragment", "checkRecordFile");
        String bestPicPath = verifySdk.getPicPath();
        if (bestPicPath != null) {
            File BestFile = new File(bestPicPath);
            WLogger.d("FaceRecordFragment", "BestPicSize=" + BestFile.length() / 1024);
            if (verifySdk.isUploadVideo()) {
                String videoPath = getH264Path2();
                WLogger.d("FaceRecordFragment", "videoPath=" + videoPath);
                if (videoPath != null) {
                    // The SDK's video path is set before the size checks, so uploadFaceImage sends
                    // it even when the size is out of range and checking is off.
                    verifySdk.setVideoPath(videoPath);
                    final File outFile = new File(videoPath);
                    WLogger.d("FaceRecordFragment", "checkRecordFile VideoSize=" + outFile.length() / 1024);
                    if (outFile.length() <= 3500000) {
                        //小于最大范围
                        if (outFile.length() < 55000) {
                            WLogger.e("FaceRecordFragment", "MID MODE:The Record File Size is too small! outFile length=" + outFile.length());
                            //视频检查失败,但是仍然上传
                            if (verifySdk.isCheckVideo()) {
                                reportCameraError(-10, "MID MODE:The Record File Size is too small! outFile length=" + outFile.length());
                            } else {
                                uploadFaceImage(true);
                            }
                            // Without this return, a too-small file would also fall through to
                            // uploadFaceImage(false).
                            return;
                        }
                        uploadFaceImage(false);
                    } else {
                        WLogger.e("FaceRecordFragment", "The Record File Size is too Big! outFile length=" + outFile.length());
                        //视频检查失败,但是仍然上传
                        if (verifySdk.isCheckVideo()) {
                            reportCameraError(-10, "The Record File Size is too Big! outFile length=" + outFile.length());
                        } else {
                            uploadFaceImage(true);
                        }
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "mCamera.getMediaFile is null!");
                    //视频检查失败,但是仍然上传
                    if (verifySdk.isCheckVideo()) {
                        reportCameraError(-10, "The Record File Path is null!");
                    } else {
                        WLogger.e("FaceRecordFragment", "ignore mCamera.getMediaFile is null, upload a null file");
                        uploadFaceImage(true);
                    }
                }
            } else {
                WLogger.e("FaceRecordFragment", "no need record, upload a null file");
                uploadFaceImage(true);
            }
        } else {
            WLogger.e("FaceRecordFragment", "best image is null!");
            faceCode = "41005";
            faceMsg = "PIC_FILE_IO_FAILED,best image is null!";
            faceShowMsg = getStringById(R.string.wbcf_light_get_pic_failed);
            isRetry = "0";
            onCameraFailed("WBFaceErrorDomainNativeProcess");
        }
    }

    /**
     * Cancels only the three action countdowns and the voice pool; the prepare, upload and record
     * countdowns are cancelled by their own callers. The pool is released only when soundId is
     * positive, that is, after a successful load.
     */
    private void cancelCountDowns() {
        if (blinkCountDown != null) {
            WLogger.d("FaceRecordFragment", "cancel blinkCdt");
            blinkCountDown.cancel();
            blinkCountDown = null;
        }

        if (shakeHeadCountDown != null) {
            WLogger.d("FaceRecordFragment", "cancel shakeHeadCdt");
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }

        if (openMouthCountDown != null) {
            WLogger.d("FaceRecordFragment", "cancel openMouthCdt");
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        if (soundPool != null && soundId > 0) {
            WLogger.d("FaceRecordFragment", "release voice unloop");
            soundPool.stop(soundId);
            soundPool.release();
            // The pool is already released, so clearing the listener only drops the object's
            // reference before the field is nulled.
            soundPool.setOnLoadCompleteListener(null);
            soundPool = null;
        }
    }

    /**
     * Plays a prompt when the caller allows voice: a new pool per prompt, played once loaded.
     */
    private void playVoice(int resId) {
        if (getActivity() == null || !verifySdk.isPlayVoice()) {
            return;
        }
        try {
            // Releasing the previous pool first stops any prompt still playing, so only one pool
            // and one prompt exist at a time.
            if (soundPool != null) {
                soundPool.release();
            }
            // maxStreams is 1, so each pool plays a single stream.
            soundPool = new SoundPool(1, 1, 1);
            soundId = soundPool.load(getActivity().getApplicationContext(), resId, 1);
            soundPool.setOnLoadCompleteListener(new PlayVoiceOnLoadListener(soundId));
        } catch (Exception e) {
            WLogger.e("FaceRecordFragment", "playVoice exception:" + e.toString());
        }
    }

    /**
     * Touches the view directly, so it must run on the UI thread; onUpload posts it there.
     */
    private void setBorderBlue() {
        headBorderView.setBorderColor(Color.parseColor("#409eff"));
    }

    @Override
    public RectF getHeadBorderRect() {
        // The detector gets the border and mapped face rectangles from the preview layout, so both
        // are in the same coordinate space.
        return previewLayout.getHeadBorderRect();
    }

    @Override
    public RectF mapRect(Rect faceRect) {
        return previewLayout.mapRect(faceRect);
    }

    /**
     * Posted to the UI thread because showLastPic runs on the camera callback thread.
     */
    public void showBlurredBitmap(final Bitmap blurred) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setBlurImageView(blurred);
                previewLayout.showBlurLayer();
            }
        });
    }

    @Override
    public void setBorderRect(RectF rect) {
        previewLayout.getHeadBorderView().setBorderRect(rect);
    }

    @Override
    public void showTip(String tips) {

    }

    @Override
    public void setPercentText(final String percent) {
        // Posted to the UI thread because updates can come from detection running on camera
        // callbacks.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                percentText.setText(percent);
            }
        });
    }

    /**
     * Starts the shake-head prompt. It cancels the blink and open-mouth countdowns so only one
     * action prompt repeats, then replays its voice every 3000 ms for up to 15000 ms.
     */
    @Override
    public boolean onShakeHead() {
        if (blinkCountDown != null) {
            blinkCountDown.cancel();
            blinkCountDown = null;
        }
        if (openMouthCountDown != null) {
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        WLogger.i("FaceRecordFragment", "shakeHead");
        commandText.setText(R.string.wbcf_shake_head);
        shakeHeadCountDown = new SafeCountDown(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_shake_head);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        return false;
    }

    /**
     * Starts the blink prompt, with the same cancel and 3000/15000 ms voice repeat as onShakeHead.
     */
    @Override
    public boolean onBlink() {
        if (shakeHeadCountDown != null) {
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }
        if (openMouthCountDown != null) {
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        WLogger.i("FaceRecordFragment", "wbcf_blinking");
        commandText.setText(R.string.wbcf_blink);
        blinkCountDown = new SafeCountDown(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_blinking);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        return false;
    }

    @Override
    public boolean onSkip() {
        return false;
    }

    @Override
    public boolean onFaceFound() {
        return false;
    }

    /**
     * The parameter shadows the TextView field, so the field is reached through
     * FaceRecordFragment.this.
     */
    @Override
    public void setCommandText(final int commandText) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FaceRecordFragment.this.commandText.setText(commandText);
            }
        });
    }

    /**
     * Resets the screen for a new round. On retry it hides the system bars again and resets the
     * border, and it drops the old dialog reference. It colors the prompt by mode, plays the
     * keep-face-in voice, makes sure action types are available, and stops any recording left from
     * the previous round.
     */
    @Override
    public boolean onStartPreview() {
        WLogger.i("FaceRecordFragment", "=================start preview======================");
        if (tryAgain) {
            hideSystemUi();
            previewLayout.resetBorder();
        }
        if (errorDialog != null) {
            errorDialog = null;
        }
        if (verifySdk.getColorMode().equals("white")) {
            commandText.setTextColor(getColorById(R.color.wbcf_sdk_base_blue));
            headBorderView.setBorderColor(Color.parseColor("#80ffffff"));
        } else {
            commandText.setTextColor(getColorById(R.color.wbcf_white));
            headBorderView.setBorderColor(Color.parseColor("#b3ffffff"));
        }
        commandText.setText(R.string.wbcf_keep_face_in);
        playVoice(R.raw.wbcf_keep_face_in);

        // compareType "none" or a retry always refetches with isUpload false. Otherwise a fetch
        // with true happens only when no types arrived earlier.
        if (verifySdk.getCompareType().equals("none") || tryAgain) {
            fetchActiveType(false);
        } else {
            if (verifySdk.getActivityTypes() == null) {
                WLogger.d("FaceRecordFragment", "Oops! Login didnt get activeTypes!Try again!");
                fetchActiveType(true);
            }

            WLogger.d("FaceRecordFragment", "Already Has activeTypes!mWbCloudFaceVerifySdk.getActivityTypes() =" + verifySdk.getActivityTypes());
        }

        // Stopping with false here, unlike true in onUpload, matches resetToFindFace, which also
        // discards the recording.
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
            WLogger.i("FaceRecordFragment", "=================PREVIEW end record======================");
        }
        return true;
    }

    @Override
    public void setCommandColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FaceRecordFragment.this.commandText.setTextColor(color);
            }
        });
    }

    @Override
    public void setBorderColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.getHeadBorderView().setBorderColor(color);
            }
        });
    }

    /**
     * Returns to looking for a face. It cancels a pending ACTIVEDETECT transition and stops
     * best-picture capture if it was about to start. It also deletes the previous best picture and
     * clears the SDK's path so a stale image cannot be uploaded later.
     */
    @Override
    public boolean onFindFace() {
        WLogger.i("FaceRecordFragment", "=================start findFace======================");
        if (actPrepareCountDown != null) {
            actPrepareCountDown.cancel();
            actPrepareCountDown = null;
        }
        if (bestPicStarted) {
            WLogger.d("FaceRecordFragment", "已经开始拿最佳照片了，赶紧结束");
            faceDetector.setBestPicEnabled(false);
            bestPicStarted = false;
        }
        WLogger.i("FaceRecordFragment", "old best pic path：" + verifySdk.getPicPath());
        if (verifySdk.getPicPath() != null) {
            String oldBestPic = verifySdk.getPicPath();
            if (!TextUtils.isEmpty(oldBestPic)) {
                File oldBest = new File(oldBestPic);
                if (oldBest.exists()) {
                    boolean isDelete = oldBest.delete();
                    if (!isDelete) {
                        //删除失败
                        WLogger.e("FaceRecordFragment", "oldBest file detele failed!");
                    } else {
                        WLogger.d("FaceRecordFragment", "oldBest file detele!");
                    }
                }
            }

            verifySdk.setPicPath(null);
        }

        verifySdk.setReset(false);
        return false;
    }

    /**
     * Starts the detector's prepare phase and, after 500 ms, enables best-picture capture and
     * moves to ACTIVEDETECT. If onFindFace runs first, the countdown is cancelled and the step
     * never advances.
     */
    @Override
    public boolean onActPrepare() {
        WLogger.i("FaceRecordFragment", "actPrepare");
        faceDetector.startActPrepare();
        bestPicStarted = true;
        commandText.setText(R.string.wbcf_keep_face_in);
        actPrepareCountDown = new SafeCountDown(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                faceDetector.setBestPicEnabled(true);
                bestPicStarted = false;
                WLogger.d("FaceRecordFragment", "countDown FINISH, goning to ACTIVEDETECT");
                verifyStatus.setStep(FaceVerifyStatus.Step.ACTIVEDETECT);
            }
        }.start();
        return false;
    }

    /**
     * Starts the open-mouth prompt, with the same cancel and 3000/15000 ms voice repeat as
     * onShakeHead.
     */
    @Override
    public boolean onOpenMouth() {
        if (blinkCountDown != null) {
            blinkCountDown.cancel();
            blinkCountDown = null;
        }
        if (shakeHeadCountDown != null) {
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }
        WLogger.i("FaceRecordFragment", "openMouth");
        commandText.setText(R.string.wbcf_open_mouth);
        openMouthCountDown = new SafeCountDown(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_open_mouth);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        return false;
    }

    /**
     * Marks the status active, which makes onOutOfTime report the action timeout 41008. It then
     * starts recording, clears leftover prompts, turns the border blue, and hands the SDK's action
     * types to the status before starting it.
     */
    @Override
    public boolean onActiveDetect() {
        WLogger.i("FaceRecordFragment", "=================start activeDetect======================");
        verifyStatus.setActive(true);
        startRecord();
        cancelCountDowns();
        setBorderBlue();
        verifyStatus.setActivityTypes(verifySdk.getActivityTypes());
        verifyStatus.start();
        return false;
    }

    @Override
    public boolean onPrepareUpload() {
        return false;
    }

    /**
     * Stops recording with true, then after 500 ms shows the verifying text on the UI thread and
     * runs checkRecordFile, which leads to uploadFaceImage or a failure.
     */
    @Override
    public boolean onUpload() {
        cancelCountDowns();
        WLogger.i("FaceRecordFragment", "upload");
        //停止视频收集
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(true);
            WLogger.i("FaceRecordFragment", "=================upload end record======================");
        }
        uploadCountDown = new SafeCountDown(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                WLogger.i("youtu", "=================start upload======================");
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBorderBlue();
                        commandText.setText("验证中");
                        if (verifySdk.getColorMode().equals("white")) {
                            commandText.setTextColor(getColorById(R.color.wbcf_sdk_base_blue));
                        } else {
                            commandText.setTextColor(getColorById(R.color.wbcf_white));
                        }
                    }
                });
                checkRecordFile();
            }
        }.start();
        return false;
    }

    /**
     * Ends the run on the liveness timeout. During the action steps it reports 41008; otherwise
     * the face-in-frame timeout 41007. Both use the native-process domain, then dismiss any dialog
     * and finish the activity.
     */
    @Override
    public boolean onOutOfTime() {
        WLogger.d("FaceRecordFragment", "outOfTime");
        verifySdk.setIsFinishedVerify(true);
        if (verifyStatus.isActiveStep()) {
            WLogger.d("FaceRecordFragment", "ActiveDetect outOfTime");
            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);

                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
                error.setCode("41008");
                error.setReason("动作检测超时");
                error.setDesc("动作检测检测超时");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
        } else {
            //检测人脸超时
            WLogger.d("FaceRecordFragment", "FindFace outOfTime");
            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);

                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
                error.setCode("41007");
                error.setReason("预检测人脸超时");
                error.setDesc("人脸在框检测超时");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
        }
        if (null != errorDialog) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        if (getActivity() != null) {
            getActivity().finish();
        }

        return false;
    }

    /**
     * Reports 41010 in the native-process domain to the listener, then dismisses any dialog and
     * finishes the activity.
     */
    @Override
    public boolean onRiskControl() {
        verifySdk.setIsFinishedVerify(true);
        if (null != verifySdk.getWbFaceVerifyResultListener()) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(verifySdk.getOrderNo());
            result.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
            error.setCode("41010");
            error.setReason("风险控制超出次数");
            error.setDesc("风险控制超出次数");
            result.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        if (null != errorDialog) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Runs when the step becomes FINISHED. It cancels the recording cap, the prepare delay and all
     * prompts, destroys the recorder when media-codec recording is on, and releases the detector.
     * The upload countdown is left running.
     */
    @Override
    public boolean onFinished() {
        WLogger.i("FaceRecordFragment", "finished!");
        if (recordCountDown != null) {
            recordCountDown.cancel();
            recordCountDown = null;
        }
        if (actPrepareCountDown != null) {
            actPrepareCountDown.cancel();
            actPrepareCountDown = null;
        }
        cancelCountDowns();
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().destroy();
        }
        faceDetector.release(true);
        return false;
    }

    /**
     * setContentView must come first because initViews looks up views from the inflated layout.
     */
    @Override
    public void setFragmentView() {
        WLogger.d("FaceRecordFragment", "setFragmentView");
        setContentView(R.layout.wbcf_face_record_layout);
        setupWindow();
        setClickListener(R.id.wbcf_back_rl);
        initViews();
    }

    /**
     * Handles the top-left back button the same way as the system back key, with a different
     * reason text and analytics label.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wbcf_back_rl) {
            WLogger.d("FaceRecordFragment", "onLeftClick() ");
            verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);

            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                        "active_facepage_exit_self", "左上角返回", null);
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
                error.setCode("41000");
                error.setReason("左上角返回键：用户验证中取消");
                error.setDesc("用户取消");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }

            if (null != errorDialog) {
                errorDialog.dismiss();
                errorDialog = null;
            }

            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Restarts a running preview so the camera picks up the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WLogger.i("FaceRecordFragment", "onConfigurationChanged");
        if (weCamera.isStarted()) {
            weCamera.stop();
            weCamera.start();
        }
    }

    /**
     * Reads the retry flag, creates the step status, and loads the face model from the SDK's model
     * location or from assets. A failed model load ends the run with 41012. Because this also sets
     * FINISHED, onStart then skips starting the camera.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d("FaceRecordFragment", "onCreate");
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            tryAgain = getArguments().getBoolean("isTryAgain");
            WLogger.d("FaceRecordFragment", "isTryAgain =" + tryAgain);
        }
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        verifyStatus = new FaceVerifyStatus(this, this);
        FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                "active_facepage_enter", null, null);

        homeKeyWatcher = new HomeKeyWatcher(getActivity().getApplicationContext());
        // errorDialog is still null here, so this handler dismisses no dialog until
        // showRetryDialog installs a new one.
        homeKeyWatcher.setListener(new HomeKeyHandler(verifySdk, errorDialog, getActivity(), verifyStatus));
        String ModelLoc = verifySdk.getYtModelLoc();
        boolean initSuccess;
        if (null != ModelLoc) {
            WLogger.d("FaceRecordFragment", "YTModelLoc=" + ModelLoc);
            initSuccess = YTUtils.initModel(getActivity().getApplicationContext(), ModelLoc);
        } else {
            WLogger.d("FaceRecordFragment", "use assets YTModelLoc");
            initSuccess = YTUtils.initModel(getActivity().getApplicationContext());
        }
        if (!initSuccess) {
            verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            FaceAnalytics.trackEvent(getActivity().getApplicationContext(),
                    "active_returnresult", "初始化模型失败", null);
            if (null != verifySdk.getWbFaceVerifyResultListener()) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
                error.setCode("41012");
                error.setReason("初始化模型失败");
                error.setDesc("初始化模型失败，请重试");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (null != errorDialog) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * shutdown lets frames already queued reach the recorder but accepts no new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.i("FaceRecordFragment", "onDestroy");
        cancelCountDowns();
        previewExecutor.shutdown();
    }

    /**
     * Stops watching the home key and pauses the liveness timer so time in the background does not
     * count toward the timeout.
     */
    @Override
    public void onPause() {
        WLogger.d("FaceRecordFragment", "onPause");
        super.onPause();
        cancelCountDowns();

        if (homeKeyWatcher != null) {
            homeKeyWatcher.stopWatch();
        }
        livenessTimer.pause();
    }

    /**
     * The back-key listener is attached here because getView is available by now. Any step other
     * than FINISHED restarts at PREVIEW. Since onStop sets FINISHED, a fragment that was stopped
     * stays finished after resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceRecordFragment", "onResume");

        setBackKeyListener();

        if (homeKeyWatcher != null) {
            homeKeyWatcher.startWatch();
        }
        livenessTimer.resume(getActivity().getApplicationContext());
        FaceVerifyStatus.Step curstep = verifyStatus.getStep();
        if (curstep != null) {
            if (curstep.equals(FaceVerifyStatus.Step.FINISHED)) {
                WLogger.e("FaceRecordFragment", "already finished!");
            } else {
                verifyStatus.setStep(FaceVerifyStatus.Step.PREVIEW);

            }
        } else {
            verifyStatus.setStep(FaceVerifyStatus.Step.PREVIEW);
        }
    }

    /**
     * The camera starts only while the flow is not finished, so a failed model load or an earlier
     * stop leaves it closed.
     */
    @Override
    public void onStart() {
        WLogger.d("FaceRecordFragment", "onStart");
        super.onStart();
        FaceVerifyStatus.Step curstep = verifyStatus.getStep();

        if (curstep != null) {
            if (curstep.equals(FaceVerifyStatus.Step.FINISHED)) {
                WLogger.e("FaceRecordFragment", "already finished!");
                return;
            }
        }

        if (weCamera != null) {
            weCamera.start();
        }
    }

    /**
     * Stops the camera, unregisters the current callback and releases the device. It then marks
     * FINISHED, releases the detector and detaches it from this fragment, and cancels every
     * countdown, so a stopped screen cannot keep recording or uploading.
     */
    @Override
    public void onStop() {
        WLogger.i("FaceRecordFragment", "onStop");
        super.onStop();
        if (weCamera != null) {
            weCamera.stop();
            weCamera.unregisterCameraListener(cameraCallback);
            weCamera.release();
        }
        verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
        faceDetector.release(true);
        faceDetector.setCallback(null);
        if (recordCountDown != null) {
            recordCountDown.cancel();
            recordCountDown = null;
            WLogger.i("FaceRecordFragment", "recordCdt.cancel() and null");
        }
        if (actPrepareCountDown != null) {
            actPrepareCountDown.cancel();
            actPrepareCountDown = null;
        }
        if (uploadCountDown != null) {
            uploadCountDown.cancel();
            uploadCountDown = null;
        }

        cancelCountDowns();
    }

    /**
     * Static, so it reaches the SDK, dialog, activity and status only through the references given
     * at construction. A home press reports a 41000 cancel, dismisses that dialog if present, and
     * finishes the activity.
     */
    static class HomeKeyHandler implements HomeKeyWatcher.Listener {
        private WbCloudFaceVerifySdk wbFaceSdk;
        private ErrorDialog errorDialog;
        private Activity activity;
        private FaceVerifyStatus verifyStatus;

        public HomeKeyHandler(WbCloudFaceVerifySdk wbFaceSdk, ErrorDialog errorDialog,
                              Activity activity, FaceVerifyStatus verifyStatus) {
            this.wbFaceSdk = wbFaceSdk;
            this.errorDialog = errorDialog;
            this.activity = activity;
            this.verifyStatus = verifyStatus;
        }

        @Override
        public void onHomePressed() {
            WLogger.d("FaceRecordFragment", "onHomePressed");
            FaceAnalytics.trackEvent(activity.getApplicationContext(),
                    "active_facepage_exit_self", "点击home键", null);
            verifyStatus.setStep(FaceVerifyStatus.Step.FINISHED);
            wbFaceSdk.setIsFinishedVerify(true);
            if (null != wbFaceSdk.getWbFaceVerifyResultListener()) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(wbFaceSdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess"); //错误域
                error.setCode("41000");
                error.setReason("手机home键：用户验证中取消");
                error.setDesc("用户取消");
                result.setError(error);
                wbFaceSdk.getWbFaceVerifyResultListener().onFinish(result);
            }

            // Only the handler's own reference is cleared; the fragment's errorDialog field is not
            // changed.
            if (null != errorDialog) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            activity.finish();
        }

        @Override
        public void onHomeLongPressed() {
            WLogger.e("FaceRecordFragment", "onHomeLongPressed");
        }

    }

    /**
     * API 12 to 18 hide the navigation and status bars; API 19 and later add immersive sticky so
     * the bars hide again after the user swipes them in.
     */
    protected void hideSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

    /**
     * Returns 0 when the fragment is detached, so colors set in that state are transparent.
     */
    private int getColorById(int id) {
        if (isAdded()) {
            return getResources().getColor(id);
        } else {
            WLogger.e("FaceRecordFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    /**
     * Returns an empty string when the fragment is detached, so dialog and message text set in
     * that state is blank.
     */
    private String getStringById(int id) {
        if (isAdded()) {
            return getResources().getString(id);
        } else {
            WLogger.e("FaceRecordFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    /**
     * Posted to the UI thread because onCameraOpened, which calls this, may run on the camera
     * thread; the log prints that thread's name.
     */
    public void applyPreviewSize() {
        WLogger.e("FaceRecordFragment", "FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread().getName());
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setPreviewSize(previewWidth, previewHeight);
            }
        });

    }

    /**
     * Read by startRecord and yuvToBitmap after onCameraOpened has set the size; before that it is
     * 0.
     */
    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }
}
