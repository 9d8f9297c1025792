/*
 * Runs the read-the-digits liveness check. The front camera previews and records an MP4 while the
 * user reads four digits shown one at a time. The file is then size-checked and uploaded, and the
 * server verdict goes either to a result page or to the SDK's result listener. The step held in
 * verifyStatus drives the flow: preview frames go to the face detector during FINDFACE, and one
 * frame is blurred as a backdrop during UPLOAD, while the status callbacks below react to steps.
 * Readiness flags gate the digits, isPaused stops late callbacks, and failure fields are filled
 * before failToResultPage reads them.
 */
package com.webank.facelight.ui.read;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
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
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import com.webank.facelight.Request.GetAvdFaceLips;
import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.BlurHelper;
import com.webank.facelight.tools.FaceDetector;
import com.webank.facelight.tools.LivenessTimer;
import com.webank.facelight.tools.SafeCountDown;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.tools.YuvUtils;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.camera.FlashAutoMode;
import com.webank.facelight.ui.camera.FlashTorchMode;
import com.webank.facelight.ui.camera.FocusAutoMode;
import com.webank.facelight.ui.camera.FocusContinuousMode;
import com.webank.facelight.ui.camera.ScreenOrientationFeature;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.facelight.ui.component.ErrorDialog;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.HomeKeyWatcher;
import com.webank.facelight.ui.component.LogoProgressDialog;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.wbanalytics.FaceAnalytics;
import com.webank.mbank.wecamera.CameraBuilder;
import com.webank.mbank.wecamera.CameraCallback;
import com.webank.mbank.wecamera.CameraDevice;
import com.webank.mbank.wecamera.CameraSwitcher;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.selectors.FlashModes;
import com.webank.mbank.wecamera.config.selectors.FocusModes;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.device.DeviceFactoryHolder;
import com.webank.mbank.wecamera.device.v1.Camera1Device;
import com.webank.mbank.wecamera.device.v1.PreviewFormatConfigurator;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.error.ErrorListener;
import com.webank.mbank.wecamera.frame.FrameData;
import com.webank.mbank.wecamera.frame.PreviewCallback;
import com.webank.mbank.wecamera.log.CameraLog;
import com.webank.mbank.wecamera.video.RecordCallback;
import com.webank.mbank.wecamera.video.RecordConfig;
import com.webank.mbank.wecamera.video.StopListener;
import com.webank.mbank.wecamera.recorder.VideoNameGenerator;
import com.webank.mbank.wecamera.recorder.VideoRecordConfig;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.h264.Util;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Passes itself to verifyStatus as its status listener and to faceTracker as its face callback, so
 * those objects call back into the methods here. The callbacks that touch views post their work
 * through ThreadOperate.runOnUiThread instead of assuming they run on the main thread.
 */
public class FaceReadFragment extends BaseFaceFragment implements FaceVerifyStatus.StatusListener, FaceRecordCallback {

    /**
     * Codes that mainHandler's callback switches on: BEGIN starts textAnimatorSet, STAY makes
     * bigNumText visible, and END starts the big-digit fade-out. Their values only need to differ
     * from each other.
     */
    private static final int MESSAGE_BIG_NUM_STAY = 100;
    private static final int MESSAGE_BIG_NUM_BEGIN = 200;
    private static final int MESSAGE_BIG_NUM_END = 300;

    /**
     * Created in initFaceTracker with this fragment as its callback. It receives frames only while
     * the step is FINDFACE. onStop marks it stopped and clears its callback.
     */
    private FaceDetector faceTracker;

    /**
     * Holds the current step and is created in onCreate with this fragment as listener. Most entry
     * points check for FINISHED first, and every error or exit path sets FINISHED, so later timers
     * and callbacks stop doing work.
     */
    private FaceVerifyStatus verifyStatus;

    private RelativeLayout backgroundLayout;
    private RelativeLayout unReadWordLayout;      //默认界面
    private ImageView readyTextImage;             //Ready静态图片
    private ImageView readyTextChangedImage;      //Ready动态文字

    private ImageView readingGifImage;

    private TextView bigNumText;                      //跳字
    /**
     * Four star views filled by findViews in index order, so entry i belongs to digit i. Each star
     * fades out as its digit's word fades in.
     */
    private ArrayList<ImageView> starImages;
    /**
     * Four word views added in isFinished. initSmallTextAnimator reads entry nowNum and writes the
     * matching character of lipString into it.
     */
    private ArrayList<TextView> starWords;

    /**
     * Shared by all four digit cycles. The fade-in's end listener sends STAY, then END a second
     * later. The fade-out's end listener advances nowNum and starts the next digit or ends the
     * recording.
     */
    private Animator bigTextFadeInAnimator, bigTextFadeOutAnimator;

    /**
     * Rebuilt for each digit by initSmallTextAnimator. textAnimatorSet is what a
     * MESSAGE_BIG_NUM_BEGIN message starts, so it must be rebuilt before that message is sent.
     */
    private AnimatorSet readyAnimatorSet, textAnimatorSet;

    private WbCloudFaceVerifySdk verifySdk;
    /**
     * Main-looper handler created in the constructor. onDestroy clears its queue and sets it to
     * null.
     */
    private Handler mainHandler;
    /**
     * Started in onResume and stopped in onPause. Its constructor argument is passed as given.
     */
    private LivenessTimer timeoutTimer;
    private HomeKeyWatcher homeKeyWatcher;

    /**
     * Runs from 0 to 4. Values below 4 index lipString, starImages and starWords, and reaching 4
     * in the fade-out listener ends the recording.
     */
    private int nowNum = 0;     //当前数字序号

    private PreviewFrameLayout previewLayout;
    private HeadBorderView headBorderView;
    private TextView commandText;
    private boolean isTryAgain;
    private ImageView backImage;
    private View tipView;

    // STATE 变量
    private boolean hasError = false;
    /**
     * Set after the first frame seen in the UPLOAD step, so showLastFrame runs at most once. This
     * holds even when blurring fails or the API level is too low.
     */
    private boolean hasBlurred;
    /**
     * True between onPause and onResume and after showErrorDialog. While set, the ready timer, the
     * lip callbacks, startBigNumShow and the big-digit animator listeners return early. Only the
     * error dialog's retry button or onResume clears it.
     */
    private boolean isPaused;
    private int stopCheckCount = 0;         //检测录制文件结束检测时计次
    /**
     * Set when the lip request ends either way or when cached lips are used. Together with
     * readyAnimDone it gates startBigNumShow, and whichever of the two events comes second starts
     * the digits.
     */
    private boolean lipsReceived = false;
    private boolean readyAnimDone = false;
    //相机变量
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    /**
     * Wraps weCamera for recording. startRecord begins the file when the ready bar ends, and the
     * fourth digit's fade-out stops it.
     */
    private CameraSwitcher mediaRecorder;
    private CameraDevice weCamera;
    /**
     * Copied from Camera.CameraInfo in cameraOpened and also stored in FaceVerifyConfig.
     */
    private int cameraFacing;
    private int cameraOrientation;
    /**
     * Set from the negotiated preview size in cameraOpened and 0 before that. Frame detection and
     * the last-frame bitmap conversion both depend on these values matching the frame bytes.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * The back-facing constant is only a starting value. cameraOpened replaces it with the id the
     * opened device reports.
     */
    private int cameraId;
    private WeCameraView cameraView;
    private CameraCallback cameraListener;
    // --------播放语音------------
    private SoundPool soundPool;
    /**
     * Holds what SoundPool.load returned. releaseSoundPool acts only when it is above 0, and
     * SoundLoadListener plays this same id.
     */
    private int soundStreamId;

    /**
     * Shown when the ready bar ends before lips arrive. loadingDialogShown records that it was
     * shown, so only a shown dialog gets dismissed.
     */
    private final LogoProgressDialog loadingDialog = LogoProgressDialog.newInstance();
    private boolean loadingDialogShown = false;
    private ErrorDialog errorDialog;
    /**
     * The digit string with spaces removed. startBigNumShow requires exactly four characters.
     */
    private String lipString;
    /**
     * A single bundle reused for the result page. Its keys are written just before each switch, so
     * values from an earlier write can remain when a later path skips a key.
     */
    private Bundle resultBundle;
    /**
     * One reused holder: camera, recording and file-size failures write a code and message here
     * before onError reads them.
     */
    private ErrorState errorState;
    /**
     * Sent as "isRetry" to the result page. It starts as "1", local failures set "0", and a server
     * result's retry field overrides it when present.
     */
    private String retryFlag = "1";
    /**
     * Set only from a successful upload result and cleared on failed ones, so failure reports
     * carry null unless an earlier success set it.
     */
    private String faceSign = null;

    /**
     * Copied from the upload result. When the server leaves them null, they are replaced with a
     * fixed placeholder text.
     */
    private String liveRate;
    private String similarity;
    /**
     * Code and message of the last failure or upload, read by failToResultPage, so set them before
     * calling it. faceShowMsg is the user-facing text and is used only for
     * WBFaceErrorDomainNativeProcess failures.
     */
    private String faceCode;
    private String faceMsg;
    private String faceShowMsg = null;

    /**
     * Resets every flag and creates the lists, bundle, error holder, timer and main-thread
     * handler. The handler and animation state therefore exist before any view is built.
     */
    public FaceReadFragment() {
        this.nowNum = 0;
        timeoutTimer = new LivenessTimer(120000);
        hasError = false;
        stopCheckCount = 0;
        loadingDialogShown = false;
        readyAnimDone = false;
        lipsReceived = false;
        starImages = new ArrayList<>();
        starWords = new ArrayList<>();
        retryFlag = "1";
        faceSign = null;
        faceShowMsg = null;
        resultBundle = new Bundle();
        errorState = new ErrorState();
        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        // This handler on the main looper drives the big-digit cycle. Returning false lets the
        // Handler's own handleMessage run afterwards, which adds nothing here.
        mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MESSAGE_BIG_NUM_BEGIN:
                        WLogger.d("FaceReadFragment", "BIG NUM FADE IN");
                        textAnimatorSet.start();
                        break;
                    case MESSAGE_BIG_NUM_STAY:
                        WLogger.d("FaceReadFragment", "BIG NUM STAY");
                        // Shows the digit only while nowNum still indexes one of the four digits.
                        // The change is posted to the text view's own queue.
                        if (nowNum < 4) {
                            bigNumText.post(new Runnable() {
                                @Override
                                public void run() {
                                    bigNumText.setVisibility(View.VISIBLE);
                                }
                            });

                        }
                        break;
                    case MESSAGE_BIG_NUM_END:
                        WLogger.d("FaceReadFragment", "BIG NUM FADE OUT");
                        bigTextFadeOutAnimator.start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Hooks that let the detector read the head-outline rectangle, map a detected face rect into
     * view coordinates, and draw a face rectangle. All three delegate to previewLayout.
     */
    @Override
    public RectF getHeadBorderRect() {
        return previewLayout.getHeadBorderRect();
    }

    @Override
    public RectF getFaceRect(android.graphics.Rect faceRect) {
        return previewLayout.mapFaceRect(faceRect);
    }

    @Override
    public void setHeadBorderRect(RectF rect) {
        previewLayout.getHeadBorderView().drawFaceRect(rect);
    }

    /**
     * Switches the step to UPLOAD unless it is already FINISHED, so an error or exit during the
     * final recorder poll is not overridden. In the UPLOAD step, onPreviewFrame blurs the next
     * frame into the backdrop.
     */
    private void moveToUpload() {
        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceReadFragment", "On finish Step,No more works!");
            return;
        } else {
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.UPLOAD);
        }
    }

    /**
     * Tip texts from the detector are ignored on this screen, as are sub-tips below.
     */
    @Override
    public void onTipText(String tipText) {
    }

    @Override
    public void onSubTipText(String msg) {
    }

    /**
     * Called from isFinished only on a retry after the error dialog. At API 11 and below neither
     * branch runs and the bars stay visible.
     */
    protected void hideSystemUi() {

        // API 12 to 18 hide the navigation and status bars. From API 19 the immersive sticky flag
        // is available and added.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Returns the app files directory plus "openaccount", creating it if needed. Returns null when
     * the folder neither exists nor can be made. initCamera uses the result both as the recorder's
     * output folder and as the prefix of the stored video path.
     */
    private String getMediaDir() {
        String mediaDir = null;
        File mediaDirFile = new File(getActivity().getFilesDir().getPath() + File.separator + "openaccount");
        if (mediaDirFile.exists() || mediaDirFile.mkdirs()) {
            mediaDir = mediaDirFile.getPath();
        } else {
            WLogger.i("FaceReadFragment", "failed to createAdapter media dir!");
        }
        return mediaDir;
    }

    /**
     * Called from cameraOpened, which may run off the main thread (the log records the thread
     * name). The layout update is therefore posted to the UI thread with the negotiated size.
     */
    public void setPreviewSize() {
        WLogger.e("FaceReadFragment", "FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread().getName());
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setPreviewSize(previewWidth, previewHeight);
            }
        });
    }

    /**
     * 释放播放声音的资源
     */
    private void releaseSoundPool() {
        // Stops and releases only when a sound was loaded. The pool is then dropped so playVoice
        // builds a fresh one. Called before each new voice and on upload, pause, stop and destroy.
        if (soundPool != null && soundStreamId > 0) {
            soundPool.stop(soundStreamId);
            soundPool.release();
            soundPool.setOnLoadCompleteListener(null);
            soundPool = null;
        }
    }

    /**
     * Plays a raw sound asynchronously. Each call releases the previous pool, creates a one-stream
     * SoundPool, loads resId, and lets SoundLoadListener play it once loading completes. Does
     * nothing when detached or when the SDK turns voice off, and logs errors instead of throwing.
     */
    public void playVoice(int resId) {
        WLogger.d("FaceReadFragment", "PlayVoice IN");
        if (getActivity() == null) {
            return;
        }
        if (verifySdk.isPlayVoice()) {
            WLogger.d("FaceReadFragment", "PlayVoice IN");
            try {
                releaseSoundPool();
                soundPool = new SoundPool(1, 1, 1);
                soundStreamId = soundPool.load(getActivity().getApplicationContext(), resId, 1);
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundStreamId));
            } catch (Exception e) {
                e.printStackTrace();
                WLogger.e("FaceReadFragment", "playVoice exception:" + e.toString());
            }
        } else {
            WLogger.d("FaceReadFragment", "Dont PlayVoice");
        }
    }

    /**
     * Called by checkRecordFile once the file size passes. It makes sure the background thread
     * exists before scheduleUpload posts to it, because scheduleUpload drops the upload when
     * cameraHandler is null.
     */
    private void startFaceUpload() {
        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceReadFragment", "On finish Step,No more works!");
            return;
        } else {
            WLogger.d("FaceReadFragment", "startFaceUplaod!");
        }

        startDetectThread();
        scheduleUpload();
    }

    /**
     * Shows a progress wipe over the ready image for 3500 ms, then starts recording and switches
     * to the reading layout. Setting the width to 0 first makes the coloured overlay grow from
     * nothing.
     */
    private void startReadyTimer() {
        WLogger.d("FaceReadFragment", "Start Timer Ready Show！");
        backgroundLayout.setVisibility(View.VISIBLE);
        readyTextImage.setVisibility(View.VISIBLE);
        readyTextChangedImage.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT);
        readyTextChangedImage.setLayoutParams(params2);
        // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the image's natural width
        // even before layout. That width is the wipe's target.
        readyTextImage.measure(0, 0);       //重新测量控件大小
        final int readyWidth = readyTextImage.getMeasuredWidth();
        final long readyShowTime = 3500;
        SafeCountDown readyTextCountDown = new SafeCountDown(readyShowTime, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed fraction times full width. For example, readyWidth 300 with 1750 ms left
                // gives (3500 - 1750) / 3500 = 0.5, so the overlay is 150 px wide.
                float dst = (float) ((readyShowTime - millisUntilFinished) / (double) readyShowTime) * readyWidth;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) dst, RelativeLayout.LayoutParams.WRAP_CONTENT);
                readyTextChangedImage.setLayoutParams(params);
                readyTextChangedImage.postInvalidate();
            }

            @Override
            public void onFinish() {
                // If paused, nothing after the bar runs. Recording does not start and
                // readyAnimDone stays false, so the digits cannot begin from this path.
                if (isPaused) {
                    return;
                }
                WLogger.d("FaceReadFragment", "Ready Show END!");
                // Recording starts when the ready bar ends, before the first digit appears, so the
                // video covers the whole reading.
                startRecord();

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(readyTextChangedImage.getWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
                readyTextChangedImage.setLayoutParams(params);
                readyAnimDone = true;
                commandText.setVisibility(View.GONE);
                bigNumText.setVisibility(View.VISIBLE);
                unReadWordLayout.setVisibility(View.VISIBLE);
                readyTextImage.setVisibility(View.GONE);
                readyTextChangedImage.setVisibility(View.GONE);
                readingGifImage.setVisibility(View.VISIBLE);
                ((AnimationDrawable) readingGifImage.getDrawable()).start();

                // Lips are still pending, so the loading dialog covers the wait. Both lip-request
                // callbacks and onLipsReady dismiss it.
                if (!lipsReceived) {
                    loadingDialog.show(getFragmentManager(), "LogoProgressDialog");
                    loadingDialogShown = true;
                }
                // If lips already arrived, this is the second of the two events, so the digits
                // start after an 800 ms pause. Otherwise the lip path starts them when it
                // finishes.
                if (isReadyAndLipsReceived()) {
                    WLogger.d("FaceReadFragment", "Ready animation finished");
                    ThreadOperate.runOnUiThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            startBigNumShow();
                        }
                    }, 800);
                }

            }
        };
        readyTextCountDown.start();
    }

    /**
     * Uses lips cached on the SDK instead of making a request. lipsReceived is set even when
     * paused, but lipString is read and the dialog dismissed only when not paused.
     */
    private void onLipsReady() {
        WLogger.d("FaceReadFragment", "already has lips! update UI!");
        lipsReceived = true;
        if (isPaused) {
            WLogger.d("FaceReadFragment", "request onSuccess ispaused");
            return;
        }

        lipString = verifySdk.getLipString();


        if (loadingDialogShown && loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }

        if (isReadyAndLipsReceived()) {
            WLogger.d("FaceReadFragment", "Ready animation finished");
            startBigNumShow();
        }

    }

    /**
     * True only after both the ready bar has ended and lips have arrived. Both events check it, so
     * whichever comes second starts the digits.
     */
    private boolean isReadyAndLipsReceived() {
        return readyAnimDone && lipsReceived;
    }


    /**
     * Order matters: the big-digit animators must exist before initSmallTextAnimator, which puts
     * bigTextFadeInAnimator into textAnimatorSet.
     */
    private void initAnimators() {
        initBigTextAnimators();
        initSmallTextAnimator(nowNum);
    }

    /**
     * 初始化大号数字动画
     */
    private void initBigTextAnimators() {
        // Loads the big-digit fade-in and fade-out from animator resources and chains them through
        // mainHandler. Returns early, leaving them unset, when the fragment is detached.
        WLogger.d("FaceReadFragment", "Init big text animator!");
        if (getActivity() == null) {
            return;
        }
        bigTextFadeInAnimator = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_big_text_fadein_animator);
        bigTextFadeInAnimator.setTarget(bigNumText);
        bigTextFadeInAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                WLogger.d("FaceReadFragment", "mNowNum is" + nowNum);
                WLogger.d("FaceReadFragment", "bigText FadeIn Start!");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isPaused) {
                    return;
                }
                WLogger.d("FaceReadFragment", "bigText FadeIn End!");
                // The digit stays on screen for 1000 ms after its fade-in ends before END requests
                // the fade-out.
                mainHandler.sendEmptyMessage(MESSAGE_BIG_NUM_STAY);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WLogger.d("FaceReadFragment", "bigText FadeOut Begin!");
                        mainHandler.sendEmptyMessage(MESSAGE_BIG_NUM_END);
                    }
                }, 1000);
            }
        });
        if (getActivity() == null) {
            return;
        }
        bigTextFadeOutAnimator = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_big_text_fadeout_animator);
        bigTextFadeOutAnimator.setTarget(bigNumText);
        bigTextFadeOutAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isPaused) {
                    return;
                }
                WLogger.d("FaceReadFragment", "bigText FadeOut End!");
                //跳字 数字动画
                nowNum++;
                WLogger.d("FaceReadFragment", "after mNowNum is" + nowNum);
                //下一个数字
                if (nowNum < 4) {

                    //Big TextView 大数字
                    String nextStr = String.valueOf(lipString.charAt(nowNum));
                    bigNumText.setText(nextStr);
                    //下一个小字跳字
                    initSmallTextAnimator(nowNum);
                    WLogger.d("FaceReadFragment", "--------------MESSAGE_BIG_NUM_BEGIN-----------------");
                    mainHandler.sendEmptyMessage(MESSAGE_BIG_NUM_BEGIN);
                } else {
                    WLogger.d("FaceReadFragment", "stop Record and upload!");
                    // After the fourth digit (nowNum 4), recording stops, and the recorder's stop
                    // listener releases the camera. checkRecordFinished begins polling 300 ms
                    // later, because the stop may not have finished yet.
                    mediaRecorder.stopRecord();
                    ThreadOperate.runOnUiThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            checkRecordFinished();
                        }
                    }, 300);
                }

            }
        });
    }

    /**
     * Starts the first digit cycle. Skips when paused, which includes after showErrorDialog.
     * Reports 41001 when the digit string is not exactly four characters, since the animations
     * read characters 0 to 3.
     */
    private void startBigNumShow() {
        WLogger.d("FaceReadFragment", "isPaused: " + isPaused);
        if (isPaused) {
            return;
        }
        if (lipString == null || lipString.length() != 4) {
            WLogger.e("FaceReadFragment", "lipStr length is " + lipString);
            showErrorDialog(
                    getStringSafe(R.string.wbcf_network_fail),
                    getStringSafe(R.string.wbcf_lips_fail),
                    "WBFaceErrorDomainNativeProcess",
                    "41001",
                    "lipStr.length()不为4");
            return;
        } else {
            WLogger.d("FaceReadFragment", "StartTimerNumShow");
        }


        WLogger.d("FaceReadFragment", "lipStr.charAt(0)= " + lipString.charAt(0));

        //Big TextView 大数字
        String first_str = String.valueOf(lipString.charAt(0));
        bigNumText.setText(first_str);
        // INVISIBLE rather than GONE keeps the view's place in the layout while the fade-in brings
        // it in. STAY then makes it visible.
        bigNumText.setVisibility(View.INVISIBLE);
        WLogger.d("FaceReadFragment", "--------------MESSAGE_BIG_NUM_BEGIN-----------------");
        mainHandler.sendEmptyMessage(MESSAGE_BIG_NUM_BEGIN);
    }

    /**
     * For digit i, fades star i out and then word i in, while the big digit fades in at the same
     * time. The combined set replaces textAnimatorSet for the next BEGIN message. i must be a
     * valid index into both lists.
     */
    private void initSmallTextAnimator(int i) {
        WLogger.d("FaceReadFragment", "Init small text animator! i=" + i);

        final TextView word = starWords.get(i);
        ImageView star = starImages.get(i);

        if (getActivity() == null) {
            return;
        }
        Animator smallTextFadeInAnimator = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_small_text_fadein_animator);
        smallTextFadeInAnimator.setTarget(word);
        Animator smallTextFadeOutAnimator = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_small_text_fadeout_animator);
        smallTextFadeOutAnimator.setTarget(star);

        final int index = i;
        // The word's text is set only after the star has faded out, so the digit appears as its
        // word fades in.
        smallTextFadeOutAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (index < 4) {
                    //更换文字显示
                    final String nextStr = String.valueOf(lipString.charAt(index));
                    ThreadOperate.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            word.setText(nextStr);
                        }
                    });

                }
            }
        });
        // readyAnimatorSet runs the star fade-out, then the word fade-in. textAnimatorSet plays
        // that sequence together with the shared big-digit fade-in.
        readyAnimatorSet = new AnimatorSet();
        readyAnimatorSet.playSequentially(smallTextFadeOutAnimator, smallTextFadeInAnimator);
        textAnimatorSet = new AnimatorSet();
        textAnimatorSet.playTogether(bigTextFadeInAnimator, readyAnimatorSet);
    }

    /**
     * Called from onStop. Removes the set's own listeners, then ends and cancels it, so the
     * current small-text animation stops.
     */
    private void clearReadyAnim() {
        WLogger.d("FaceReadFragment", "clear readyAnim");
        if (readyAnimatorSet != null) {
            readyAnimatorSet.removeAllListeners();
            readyAnimatorSet.end();
            readyAnimatorSet.cancel();
        }
    }

    /**
     * Picks one of two blue outline colours by the SDK colour mode: "white" gets one, and any
     * other mode the other.
     */
    private void updateHeadBorderColor() {
        if (verifySdk.getColorMode().equals("white")) {
            headBorderView.setBorderColor(Color.parseColor("#007eff"));
        } else {
            headBorderView.setBorderColor(Color.parseColor("#409eff"));
        }
    }

    /**
     * Returns 0 instead of calling getResources when detached, since that needs an attached
     * fragment. Callers then get a fully transparent colour.
     */
    private int getColorSafe(int colorId) {
        if (isAdded()) {
            return getResources().getColor(colorId);
        }
        WLogger.e("FaceReadFragment", "the faceRecordFragment is not attached to Activity");
        return 0;
    }

    /**
     * Returns an empty string when detached, so dialog texts built after detach stay blank instead
     * of failing.
     */
    private String getStringSafe(int resId) {
        if (isAdded()) {
            return getResources().getString(resId);
        }
        WLogger.e("FaceReadFragment", "the faceRecordFragment is not attached to Activity");
        return "";
    }

    /**
     * Called from onResume. The root view must be focusable in touch mode and hold focus to
     * receive key events. On back release it reports a 41000 user cancel, closes any dialog,
     * finishes the activity and consumes the event.
     */
    private void setupBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP acts, so a single press does not report twice for key down and
                // key up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    verifySdk.setIsFinishedVerify(true);
                    if (verifySdk.getWbFaceVerifyResultListener() != null) {
                        FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_facepage_exit_self", "手机返回键", null);
                        WbFaceVerifyResult result = new WbFaceVerifyResult();
                        result.setIsSuccess(false);
                        result.setOrderNo(verifySdk.getOrderNo());
                        result.setSign(null);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess");
                        error.setCode("41000");
                        error.setDesc("用户取消");
                        error.setReason("手机返回键：用户验证中取消");
                        result.setError(error);
                        verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                    }

                    if (errorDialog != null) {
                        errorDialog.dismiss();
                        errorDialog = null;
                    }
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Creates the background HandlerThread once, and later calls reuse it. onDestroy quits it and
     * clears the handler.
     */
    private void startDetectThread() {
        WLogger.d("FaceReadFragment", "Start Detect Thread!");
        if (cameraThread == null) {
            WLogger.e("FaceReadFragment", "start camera thread");
            cameraThread = new HandlerThread("CameraBackground");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
        }
    }

    /**
     * Runs uploadVideo on the background thread 1000 ms later, using the path initCamera stored on
     * the SDK. Does nothing when startDetectThread has not run.
     */
    private void scheduleUpload() {
        if (cameraHandler != null) {
            cameraHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String videoPath = verifySdk.getVideoPath();
                    uploadVideo(videoPath);
                }
            }, 1000);
        }
    }

    /**
     * If the SDK shows a success page, switches the host to the result page with code, message,
     * sign, retry flag and scores. Otherwise it reports success with sign and scores to the
     * listener and finishes. Skipped when the activity is gone or finishing, and the cast needs a
     * FaceVerifyActivity host.
     */
    private void successToResultPage() {
        if (getActivity() == null) {
            WLogger.d("FaceReadFragment", "successToResultPage Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceReadFragment", "successToResultPage Activity is finishing!");
            return;
        }

        WLogger.d("FaceReadFragment", "successToResultPage");
        FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_returnresult", "刷脸成功", null);

        if (verifySdk.isShowSuccessPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            resultBundle.putBoolean("faceLocalError", false);
            resultBundle.putString("faceCode", faceCode);
            resultBundle.putString("faceMsg", faceMsg);
            resultBundle.putString("sign", faceSign);
            resultBundle.putString("isRetry", retryFlag);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.Page.FaceResultFragment, resultBundle);
        } else {
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(true);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(faceSign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                result.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Marks the step FINISHED, then either shows the result page or reports to the listener. For
     * WBFaceErrorDomainNativeProcess the page is told the error is local and the description is
     * faceShowMsg. Other domains use faceMsg.
     */
    private void failToResultPage(String domain) {
        if (getActivity() == null) {
            WLogger.d("FaceReadFragment", "Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceReadFragment", "Activity is finishing!");
            return;
        }

        WLogger.d("FaceReadFragment", "failToResultPage");
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);

        FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_returnresult", faceCode + "," + faceMsg, null);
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
            resultBundle.putString("sign", faceSign);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("isRetry", retryFlag);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.Page.FaceResultFragment, resultBundle);
        } else {
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(faceSign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                error.setDomain(domain);
                error.setCode(faceCode);
                error.setDesc(domain.equals("WBFaceErrorDomainNativeProcess") ? faceShowMsg : faceMsg);
                error.setReason(faceMsg);
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    /**
     * Stops the flow at once, before the dialog is posted: isPaused blocks pending animation and
     * lip callbacks, and the step becomes FINISHED. Retry returns to PREVIEW, while giving up
     * reports the given domain, code, message and reason to the listener and finishes.
     */
    private void showErrorDialog(
            final String title,
            final String message,
            final String domain,
            final String code,
            final String reason) {
        isPaused = true;
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An existing dialog is shown again with the texts and codes it was built with.
                // Only a newly built dialog takes this call's arguments.
                if (errorDialog == null) {
                    if (getActivity() == null) {
                        return;
                    }
                    errorDialog = new ErrorDialog(getActivity())
                            .setTitleText(title)
                            .setMessageText(message)
                            .setPositiveText(getStringSafe(R.string.wbcf_try_again))
                            .setNegativeText(getStringSafe(R.string.wbcf_no_try));

                    errorDialog.setButtonListener(new ErrorDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            //再试一次
                            if (errorDialog != null) {
                                errorDialog.dismiss();
                            }
                            // isTryAgain makes readNum fetch fresh lips and makes isFinished hide
                            // the system bars on the next pass.
                            isTryAgain = true;
                            isPaused = false;
                            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.PREVIEW);
                        }

                        @Override
                        public void onNegativeClick() {
                            if (errorDialog != null) {
                                errorDialog.dismiss();
                            }
                            FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_returnresult", code + "," + reason, null);
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult();
                                result.setIsSuccess(false);
                                result.setOrderNo(verifySdk.getOrderNo());
                                result.setSign(null);
                                WbFaceError error = new WbFaceError();
                                error.setDomain(domain);

                                error.setCode(code);

                                error.setDesc(message);
                                error.setReason(reason);
                                result.setError(error);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                            }
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
                    // The home listener is rebuilt with this dialog so a home press can dismiss
                    // it. The listener from onCreate holds the dialog reference that existed then.
                    homeKeyWatcher.setKeyListener(new HomeKeyListener(verifySdk, errorDialog, getActivity(), verifyStatus));
                }
                // Shown only while the activity is alive and not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    errorDialog.show();
                }
            }
        });
    }

    /**
     * Fetches the digit string. compareType "none" uses the digitlive endpoint and any other type
     * the senior one, and isRetry is sent as "1" or "0". Success and failure both mark lips as
     * received.
     */
    private void requestLips(boolean isRetry) {
        String endPoint;
        String compareType = verifySdk.getCompareType();
        if (compareType.equals("none")) {
            endPoint = "api/digitlive/getlips?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
        } else {
            endPoint = "api/senior/getlips4?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
        }
        GetAvdFaceLips.requestExec(endPoint, compareType, isRetry ? "1" : "0", verifySdk.isEncrypt(), verifySdk.isHasUserInfo(), new WeReq.WeCallback<GetAvdFaceLips.GetAvdFaceLipsResponse>() {
            @Override
            public void onStart(WeReq weReq) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(WeReq weReq, GetAvdFaceLips.GetAvdFaceLipsResponse baseResponse) {
                WLogger.d("FaceReadFragment", "startRequestLips");
                // Set even when paused, but the rest of the handling, including dismissing the
                // loading dialog, is skipped then.
                lipsReceived = true;
                if (isPaused) {
                    WLogger.d("FaceReadFragment", "request onSuccess ispaused");
                    return;
                }
                if (loadingDialogShown && loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                if (baseResponse != null) {
                    GetAvdFaceLips.Result result = baseResponse.result;
                    // Code "0" with a result stores the lips on the SDK as well, so readNum can
                    // reuse them on another pass. A null result or any other code ends in a server
                    // error dialog.
                    if (baseResponse.code.equals("0")) {
                        if (result == null) {
                            WLogger.w("FaceReadFragment", "result is null!");
                            showErrorDialog(
                                    getStringSafe(R.string.wbcf_network_fail),
                                    getStringSafe(R.string.wbcf_network_error),
                                    "WBFaceErrorDomainGetInfoServer",
                                    "31200",
                                    "result为空");

                        } else {
                            lipString = result.lips;
                            WLogger.d("FaceReadFragment", "get lipstr: " + lipString);
                            //去掉唇语中的空格
                            if (lipString != null) {
                                // For example, a server value "1 2 3 4" becomes "1234" here.
                                lipString = lipString.replaceAll(" ", "");
                            }
                            WLogger.d("FaceReadFragment", "new lipstr: " + lipString);
                            verifySdk.setLipString(lipString);
                            // Only null or empty is rejected here. A wrong length is caught later
                            // by startBigNumShow as 41001.
                            if (lipString == null || lipString.length() == 0) {
                                WLogger.e("FaceReadFragment", "lipStr error,is null!");
                                showErrorDialog(
                                        getStringSafe(R.string.wbcf_network_fail),
                                        getStringSafe(R.string.wbcf_lips_fail),
                                        "WBFaceErrorDomainGetInfoServer",
                                        baseResponse.code,
                                        baseResponse.msg + "lipStr == null or lipStr.length() == 0");


                            }

                        }

                    } else {
                        WLogger.w("FaceReadFragment", "baseResponse code:" + baseResponse.code + "; Msg: " + baseResponse.msg);
                        showErrorDialog(
                                getStringSafe(R.string.wbcf_network_fail),
                                getStringSafe(R.string.wbcf_network_error),
                                "WBFaceErrorDomainGetInfoServer",
                                baseResponse.code,
                                baseResponse.msg);

                    }

                } else {
                    WLogger.w("FaceReadFragment", "baseResponse is null!");
                    showErrorDialog(
                            getStringSafe(R.string.wbcf_network_fail),
                            getStringSafe(R.string.wbcf_network_error),
                            "WBFaceErrorDomainGetInfoServer",
                            "31200",
                            "baseResponse is null!");
                }
                // Also reached after the errors above, but showErrorDialog has set isPaused, so
                // startBigNumShow returns at once.
                if (isReadyAndLipsReceived()) {
                    WLogger.d("FaceReadFragment", "Ready animation finished");
                    startBigNumShow();
                }
            }

            // A network failure shows the 31100 dialog with the transport code and message in the
            // reason.
            @Override
            public void onFailed(WeReq weReq, int type, int code, String msg, IOException e) {
                WLogger.d("FaceReadFragment", "startRequestLips failed:" + msg);
                lipsReceived = true;
                if (loadingDialogShown && loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                showErrorDialog(getStringSafe(R.string.wbcf_network_fail), getStringSafe(R.string.wbcf_request_fail), "WBFaceErrorDomainGetInfoNetwork", "31100", "code=" + code + ",msg=" + msg);
            }
        });
    }

    /**
     * for Avd mode
     *
     * @param imgData
     */
    private void showLastFrame(byte[] imgData) {
        // Turns one NV21 preview frame into the blurred backdrop shown while verifying. The
        // FaceVerifyConfig tag picks the transform: 1 none, 6 rotate 90, 5 rotate 90 and mirror, 7
        // rotate 270 and mirror. Any other tag, a failed conversion or a failed blur shows
        // nothing.
        WLogger.d("FaceReadFragment", "showLastPic");
        int volume = FaceVerifyConfig.getInstance().getTag();
        Bitmap bitmap = null;
        android.graphics.Matrix m = null;
        byte[] buffer_new;
        switch (volume) {
            case 1:
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_0");
                bitmap = yuvToBitmap(imgData);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                    return;
                }
                bitmap = BlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    return;
                }
                setBlurBitmap(bitmap);
                break;
            case 6:
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_90");
                buffer_new = Util.rotateNV21Degree90(imgData, getPreviewWidth(), getPreviewHeight());
                bitmap = yuvToBitmap(buffer_new);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                    return;
                }
                bitmap = BlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    return;
                }
                setBlurBitmap(bitmap);
                break;
            case 5:
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                buffer_new = Util.rotateNV21Degree90(imgData, getPreviewWidth(), getPreviewHeight());
                bitmap = yuvToBitmap(buffer_new);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                    return;
                }
                //水平翻转
                m = new Matrix();
                // Scaling x by -1 flips the image horizontally. createBitmap with filtering on
                // returns the flipped copy, which is then blurred.
                m.postScale(-1, 1);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                bitmap = BlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    return;
                }
                setBlurBitmap(bitmap);
                break;
            case 7:
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                buffer_new = YuvUtils.rotateNV21Degree270(imgData, getPreviewWidth(), getPreviewHeight());
                bitmap = yuvToBitmap(buffer_new);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                    return;
                }
                m = new Matrix();
                m.postScale(-1, 1);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                bitmap = BlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                if (bitmap == null) {
                    WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    return;
                }
                setBlurBitmap(bitmap);
                break;
            default:
                return;
        }
    }

    /**
     * Compresses the NV21 bytes to JPEG at quality 90 and decodes that into a Bitmap.
     * previewHeight is used as width and previewWidth as height, so a 640x480 preview gives a
     * 480x640 bitmap. Returns null when decoding fails.
     */
    private Bitmap yuvToBitmap(byte[] yuv) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //  重置baos即清空baos
        baos.reset();
        Rect rect = new Rect(0, 0, getPreviewHeight(), getPreviewWidth());
        YuvImage yuvImg = new YuvImage(yuv, ImageFormat.NV21, getPreviewHeight(), getPreviewWidth(), null);
        yuvImg.compressToJpeg(rect, 90, baos);
        Bitmap bmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());

        try {
            baos.reset();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Runs on the background thread. An empty path fails at once with 41006 and retry "0".
     * Otherwise "sourceImage" sends the SDK's source photo with the video to facecompareFour,
     * "none" posts it to digitlive/appupload, and any other type sends it to facecompareFour with
     * the type.
     */
    private void uploadVideo(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            WLogger.i("videoPath is empty");

            faceCode = "41006";
            faceMsg = "Media_FILE_IO_FAILED,video is null!";
            faceShowMsg = getStringSafe(R.string.wbcf_video_record_failed);
            retryFlag = "0";

            // Goes through failOnUiThread because this runs on the background thread and
            // failToResultPage touches the UI.
            failOnUiThread("WBFaceErrorDomainNativeProcess");
            return;
        } else {
            WLogger.d("FaceReadFragment", "startFaceUplaod!");
            FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_uploadpage_enter", null, null);
        }

        String url;

        String compareType = verifySdk.getCompareType();
        if (compareType.equals("sourceImage")) {//--传入文件对比
            url = "api/senior/facecompareFour";
            // The source-image request carries the SDK's photo type and data and the user-info
            // flag alongside the video path.
            GetFaceCompareResultAvdMode.requestExec(url, verifySdk.getSrcPhotoType(), verifySdk.getSrcPhotoString(), verifySdk.isHasUserInfo(), videoPath, new WeReq.WeCallback<GetFaceCompareResultAvdMode.GetResultAvdModeResponse>() {

                @Override
                public void onStart(WeReq weReq) {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(WeReq weReq, final GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
                    // Every outcome first finishes the progress wave over 1000 ms, so the response
                    // is interpreted and the result page appears only after the animation.
                    previewLayout.getDynamicWave().finish(1000, new DynamicWave.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            if (baseResponse != null) {
                                GetFaceCompareResultAvdMode.Result result = baseResponse.result;

                                faceCode = baseResponse.code;
                                faceMsg = baseResponse.msg;
                                if (result != null) {
                                    WLogger.i("FaceReadFragment", "Avd Mode upload  faceCode=" + faceCode + "; faceMsg=" + faceMsg + "; retry=" + result.retry);
                                    if (result.retry != null) {
                                        retryFlag = result.retry;
                                    }

                                    liveRate = result.liveRate;
                                    similarity = result.similarity;

                                    //分数为空时设置默认返回值
                                    if (liveRate == null) {
                                        // The placeholders keep both scores non-null for the
                                        // bundle and the listener result.
                                        liveRate = "分数为空";
                                    }
                                    if (similarity == null) {
                                        similarity = "分数为空";
                                    }
                                    // Server code "0" is success and carries the sign. Any other
                                    // code fails with the server's code and message. A null code
                                    // becomes 51200, as does a null response, and a null result
                                    // fails with the server's code and message.
                                    if (faceCode != null) {
                                        if (faceCode.equals("0")) {
                                            WLogger.i("FaceReadFragment", "Avd Mode verify success!");
                                            faceSign = result.sign;
                                            successToResultPage();
                                        } else {
                                            WLogger.i("FaceReadFragment", "Avd Mode verify failed!");
                                            failToResultPage("WBFaceErrorDomainCompareServer");
                                        }
                                    } else {
                                        WLogger.e("FaceReadFragment", "Avd Mode upload failed! faceCode is null!");
                                        faceCode = "51200";
                                        failToResultPage("WBFaceErrorDomainCompareServer");
                                    }
                                } else {
                                    WLogger.e("FaceReadFragment", "Avd Mode upload failed! result is null! baseResponse.code:" + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
                                    faceSign = null;
                                    failToResultPage("WBFaceErrorDomainCompareServer");
                                }
                            } else {
                                WLogger.i("FaceReadFragment", "Avd Mode upload failed! baseResponse is null！");
                                faceCode = "51200";
                                faceMsg = "返回baseResponse为空";
                                faceSign = null;
                                failToResultPage("WBFaceErrorDomainCompareServer");
                            }
                        }
                    });

                }

                // A network failure maps to 51100 with the transport code and message, under
                // WBFaceErrorDomainCompareNetwork.
                @Override
                public void onFailed(WeReq weReq, int type, final int code, final String msg, IOException e) {
                    previewLayout.getDynamicWave().finish(1000, new DynamicWave.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            WLogger.w("FaceReadFragment", "upload failed！" + msg);
                            faceCode = "51100";
                            faceMsg = "code=" + code + ",msg=" + msg;
                            resultBundle.putString("faceCode", faceCode);
                            resultBundle.putString("faceMsg", faceMsg);
                            resultBundle.putString("isRetry", retryFlag);
                            failToResultPage("WBFaceErrorDomainCompareNetwork");
                        }
                    });

                }
            });
        } else {   //使用唇语对比

            // Only two endpoints here: liveness-only type "none" uses appupload, and every other
            // comparison type uses facecompareFour.
            if (compareType.equals("none")) {
                url = "api/digitlive/appupload";
            } else {
                url = "api/senior/facecompareFour";
            }

            // Handled the same way as the source-image branch: code "0" succeeds with the sign.
            // Other codes, a null code (51200), a null result or a null response fail under
            // WBFaceErrorDomainCompareServer, and network errors give 51100.
            GetFaceCompareResultAvdMode.requestExec(url, compareType, videoPath, verifySdk.isEncrypt(), new WeReq.WeCallback<GetFaceCompareResultAvdMode.GetResultAvdModeResponse>() {
                @Override
                public void onStart(WeReq weReq) {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(WeReq weReq, final GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
                    previewLayout.getDynamicWave().finish(1000, new DynamicWave.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            if (baseResponse != null) {
                                GetFaceCompareResultAvdMode.Result result = baseResponse.result;

                                faceCode = baseResponse.code;
                                faceMsg = baseResponse.msg;
                                if (result != null) {
                                    WLogger.i("FaceReadFragment", "Avd Mode upload  faceCode=" + faceCode + "; faceMsg=" + faceMsg + "; retry=" + result.retry);
                                    if (result.retry != null) {
                                        retryFlag = result.retry;
                                    }

                                    liveRate = result.liveRate;
                                    similarity = result.similarity;

                                    //分数为空时设置默认返回值
                                    if (liveRate == null) {
                                        liveRate = "分数为空";
                                    }
                                    if (similarity == null) {
                                        similarity = "分数为空";
                                    }
                                    if (faceCode != null) {
                                        if (faceCode.equals("0")) {
                                            WLogger.i("FaceReadFragment", "Avd Mode verify success!");
                                            faceSign = result.sign;
                                            successToResultPage();
                                        } else {
                                            WLogger.i("FaceReadFragment", "Avd Mode verify failed!");
                                            failToResultPage("WBFaceErrorDomainCompareServer");
                                        }
                                    } else {
                                        WLogger.e("FaceReadFragment", "Avd Mode upload failed! faceCode is null!");
                                        faceCode = "51200";
                                        failToResultPage("WBFaceErrorDomainCompareServer");
                                    }
                                } else {
                                    WLogger.e("FaceReadFragment", "Avd Mode upload failed! result is null! baseResponse.code:" + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
                                    faceSign = null;
                                    failToResultPage("WBFaceErrorDomainCompareServer");
                                }
                            } else {
                                WLogger.i("FaceReadFragment", "Avd Mode upload failed! baseResponse is null！");
                                faceCode = "51200";
                                faceMsg = "返回baseResponse为空";
                                faceSign = null;
                                failToResultPage("WBFaceErrorDomainCompareServer");
                            }
                        }
                    });


                }

                @Override
                public void onFailed(WeReq weReq, int type, final int code, final String msg, IOException e) {
                    previewLayout.getDynamicWave().finish(1000, new DynamicWave.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            WLogger.w("FaceReadFragment", "upload failed！" + msg);
                            faceCode = "51100";
                            faceMsg = "code=" + code + ",msg=" + msg;
                            resultBundle.putString("faceCode", faceCode);
                            resultBundle.putString("faceMsg", faceMsg);
                            resultBundle.putString("isRetry", retryFlag);
                            failToResultPage("WBFaceErrorDomainCompareNetwork");
                        }
                    });

                }
            });
        }
    }

    /**
     * Moves failToResultPage onto the UI thread. Used by the upload and by camera, recording and
     * file-size errors, which may run off the main thread.
     */
    private void failOnUiThread(String domain) {
        WLogger.d("FaceReadFragment", "camera fail, need trans thread");
        final String inDomain = domain;
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                failToResultPage(inDomain);
            }
        });
    }

    /**
     * Star images are added in index order 0 to 3. The digit animations index this list with
     * nowNum, so the order must follow the digits.
     */
    private void findViews() {
        unReadWordLayout = findViewById(R.id.avd_unReadWord);
        readyTextImage = findViewById(R.id.avd_ready_text);
        readyTextChangedImage = findViewById(R.id.avd_ready_text_changed);
        bigNumText = findViewById(R.id.ivReadingWord);
        readingGifImage = findViewById(R.id.avd_reading_gif);
        backgroundLayout = findViewById(R.id.avd_background_main);

        //Four small number Imageviews
        starImages.add(findViewById(R.id.avd_faceStar0));
        starImages.add(findViewById(R.id.avd_faceStar1));
        starImages.add(findViewById(R.id.avd_faceStar2));
        starImages.add(findViewById(R.id.avd_faceStar3));

    }


    /**
     * Order matters: the preview views supply cameraView, the face tracker must exist before
     * cameraOpened uses it, and initCamera builds the camera from both.
     */
    private void initViews() {
        initPreviewViews();
        initFaceTracker();
        initCamera();
    }

    /**
     * Sets the preview frame to a 4:3 ratio with a 640x480 size until cameraOpened sets the real
     * one, and places the tip view above the head outline. Needs verifySdk, which onCreate
     * assigns.
     */
    private void initPreviewViews() {
        previewLayout = findViewById(R.id.avd_previewLayout);
        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
            (previewLayout.getHeadBorderView()).setShowInfo(true);
        }
        headBorderView = previewLayout.getHeadBorderView();
        headBorderView.setMaskColor(Color.parseColor("#ffffff"));
        previewLayout.setAspectRatio(1.3333333333333333);
        tipView = findViewById(R.id.avd_tipHeight);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        int left = tipView.getLeft();
        // The tip view sits 11% of the outline's top offset above it. For example, top 400 gives
        // distance 44 and a top margin of 356.
        int top = HeadBorderView.getBorderRect(getActivity()).top;
        WLogger.d("test", "origin top=" + top);
        int distance = (int) (top * 0.11f);
        int top_final = top - distance;
        WLogger.d("test", "distance=" + distance + "; final top=" + top_final);
        layoutParams.setMargins(left, top_final, tipView.getRight(), tipView.getBottom());
        tipView.setLayoutParams(layoutParams);

        commandText = findViewById(R.id.avd_face_command);
        backImage = findViewById(R.id.wbcf_avd_back_iv);

        String colorMode = verifySdk.getColorMode();
        if (colorMode.equals("white")) {
            previewLayout.getHeadBorderView().setBackgroundMaskColor(Color.parseColor("#ffffff"));

            // Wrapping and mutating first means the dark tint applies to this copy only, not to
            // other users of the same drawable.
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back)).mutate();    //兼容低版本
            DrawableCompat.setTint(drawable, Color.parseColor("#171A23"));
            backImage.setImageDrawable(drawable);
        }

        headBorderView.setMaskColor(Color.parseColor("#ffffff"));
        previewLayout.setPreviewSize(640, 480);
        cameraView = previewLayout.getCameraView();

        errorState.reset();

    }

    /**
     * Binds the detector to verifyStatus and this fragment's callbacks and initialises it before
     * any frame can reach it.
     */
    private void initFaceTracker() {
        faceTracker = new FaceDetector(getActivity().getApplicationContext(), null);
        faceTracker.setVerifyStatus(verifyStatus);
        faceTracker.setFaceCallback(this);
        faceTracker.init();
    }


    /**
     * Builds the front camera with NV21 frames, fallback selectors, and a recorder that writes
     * VID_<millis>.mp4 into the media folder. The same path is stored on the SDK, where
     * checkRecordFile and uploadVideo read it. The name generator therefore must return exactly
     * this name.
     */
    private void initCamera() {
        WLogger.d("FaceReadFragment", "initCamera");
        PreviewCallback previewCallback = new PreviewCallback() {
            @Override
            public void onPreviewFrame(FrameData frame) {
                FaceReadFragment.this.onPreviewFrame(frame);
            }
        };

        WLogger.d("FaceReadFragment", "初始化相机错误回调");
        ErrorListener errorListener = new ErrorListener() {

            @Override
            public void onException(CameraException e) {
                // Library codes 1, 11 and 21 become camera error -1, and code 3 becomes -2. Both
                // end in the 41003 camera failure. Other codes are only printed.
                switch (e.code()) {
                    case 1:
                    case 11:
                    case 21:
                        onCameraFailed(-1, e.message());
                        break;
                    case 3:
                        onCameraFailed(-2, e.message());
                        break;
                    default:
                        e.printStackTrace();
                }
            }
        };

        final String mediaDir = getMediaDir();
        String millis = "" + System.currentTimeMillis();
        final String videoName = "VID_" + millis + ".mp4";
        String videoPath = mediaDir + File.separator + videoName;
        WLogger.d("FaceReadFragment", "test video path=" + videoPath);
        verifySdk.setVideoPath(videoPath);

        WLogger.d("FaceReadFragment", "初始化相机配置");
        weCamera = new CameraBuilder(getActivity().getApplicationContext())
                .setFacing(CameraFacing.FRONT)
                .setPreviewView(cameraView)
                .setCameraAdapter(DeviceFactoryHolder.getDeviceFactory())
                .setLogPrinter(cameraErrorLogger)
                .setErrorListener(errorListener)
                .setScaleType(ScaleType.CROP_CENTER)
                .setFlashModeSelector(FlashModes.fallback(new FlashTorchMode(), new FlashAutoMode()))
                .setFocusModes(FlashModes.fallback(new FocusContinuousMode(), new FocusAutoMode()))
                .setPreviewSizeSelector(FlashModes.fallback(new ScreenOrientationFeature(getActivity()), new com.webank.facelight.ui.camera.DefaultPreviewSizeSelector()))
                .setPreviewCallback(previewCallback)
                .addConfigItem(new PreviewFormatConfigurator() {

                    // NV21 is set explicitly because yuvToBitmap and showLastFrame treat frame
                    // bytes as NV21.
                    @Override
                    public void configure(Camera.Parameters parameters, Camera1Device camera1Device) {
                        parameters.setPreviewFormat(ImageFormat.NV21);
                    }
                })
                .setVideoRecordConfig(VideoRecordConfig
                        .create()
                        .setVideoSource(MediaRecorder.VideoSource.DEFAULT)
                        .setAudioSource(MediaRecorder.AudioSource.MIC)
                        .setBitRate(2)
                        .setFrameRate(2)
                        .setHeight(16 * 1000)
                        .setWidth(16 * 50 * 1024)
                        .setOutputPath(mediaDir)
                        .setNameGenerator(new VideoNameGenerator() {
                            @Override
                            public String generateName(VideoRecordConfig config) {
                                return videoName;
                            }
                        })
                ).build();

        // The switcher wraps the same device for recording. Its isRecording state is what
        // startRecord and checkRecordFinished test.
        mediaRecorder = new CameraSwitcher(CameraFacing.FRONT, weCamera);

        WLogger.d("FaceReadFragment", "初始化并注册相机适配器");
        cameraListener = new CameraCallback() {
            @Override
            public void cameraClosed(CameraStateListener state) {
                super.cameraClosed(state);
            }

            // Records the negotiated preview size and gives the width to the detector. Reads
            // facing and orientation for the opened id, stores them in FaceVerifyConfig, then
            // resizes the layout. The cast assumes a Camera1Device.
            @Override
            public void cameraOpened(CameraStateListener state, com.webank.mbank.wecamera.device.CameraDevice device, CameraConfig config) {

                super.cameraOpened(state, device, config);
                WLogger.d("FaceReadFragment", "cameraOpened ,previewSize=" + config.getPreviewSize().toString());
                previewWidth = config.getPreviewSize().getWidth();
                previewHeight = config.getPreviewSize().getHeight();
                faceTracker.setPreviewWidth(previewWidth);


                Camera1Device Camera1Device = (Camera1Device) device;
                cameraId = Camera1Device.getCameraId();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                cameraFacing = cameraInfo.facing;
                cameraOrientation = cameraInfo.orientation;
                WLogger.d("FaceReadFragment", "cameraInfo.orientation =" + cameraInfo.orientation);

                setCameraDisplayOrientation(Camera1Device.getCamera(), cameraOrientation);

                FaceVerifyConfig.getInstance().setCameraFacing(1);
                FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacing);
                FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);
                WLogger.d("FaceReadFragment", "cameraOpened ,tag=" + FaceVerifyConfig.getInstance().getTag());
                setPreviewSize();
            }
        };

        WLogger.d("FaceReadFragment", " mWeCamera.registerCameraListener");
        weCamera.registerCameraListener(cameraListener);
    }

    /**
     * Does nothing once FINISHED and starts no second recording while one runs. A failed start
     * reports -21 and a failed stop -20. On either stop outcome, the preview ends and the camera
     * is released.
     */
    private void startRecord() {
        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceReadFragment", "On finish Step,No more works!");
            return;
        } else {
            if (!mediaRecorder.isRecording()) {
                mediaRecorder.startRecord().setStartListener(new RecordCallback() {
                    @Override
                    public void onRecordResult(RecordConfig config) {
                        if (config.isEnabled()) {
                            WLogger.d("jorvik", "启动录制ok");
                        } else {
                            WLogger.e("jorvik", "启动录制失败");
                            errorState.setCode(-21);
                            errorState.setMessage("启动录制失败");
                            onError(errorState);
                        }
                    }
                }).setStopListener(new StopListener() {
                    @Override
                    public void onRecordStop(RecordConfig config) {

                        if (config.isEnabled()) {
                            WLogger.d("jorvik", "结束录制ok");
                            weCamera.stopPreview();
                            weCamera.releaseCamera();
                        } else {
                            WLogger.e("jorvik", "结束录制失败");
                            weCamera.stopPreview();
                            weCamera.releaseCamera();
                            errorState.setCode(-20);
                            errorState.setMessage("录制失败");
                            onError(errorState);
                        }
                    }
                });
            }
            WLogger.i("jorvik", "startRecord");
        }
    }

    /**
     * Accepts the file only between 200,000 and 3,000,000 bytes, both inclusive. 150,000 fails as
     * too small and 3,200,000 as too big, both with -10. A null path also gives -10, and a missing
     * file has length 0, so it fails as too small.
     */
    private void checkRecordFile() {
        WLogger.d("FaceReadFragment", "checkRecordFile");
        String outMediaPath = verifySdk.getVideoPath();
        WLogger.d("FaceReadFragment", "checkRecordFile videoPath=" + outMediaPath);
        if (outMediaPath != null) {
            File outFile = new File(outMediaPath);
            WLogger.e("FaceReadFragment", "checkRecordFile The Record File Size =" + outFile.length());

            if (outFile.length() > 3 * 1000 * 1000) {
                WLogger.e("FaceReadFragment", "The Record File Size is too Big! outFile length=" + outFile.length());
                onCameraFailed(-10, "The Record File Size is too Big! outFile length=" + outFile.length());
            } else if (outFile.length() < 200 * 1000) {
                WLogger.e("FaceReadFragment", "The Record File Size is too small! outFile length=" + outFile.length());
                onCameraFailed(-10, "The Record File Size is too small! outFile length=" + outFile.length());
            } else {
                startFaceUpload();
            }
        } else {
            WLogger.e("FaceReadFragment", "mCamera.getMediaFile is null!");
            onCameraFailed(-10, "The Record File Path is null!");
        }
    }

    /**
     * Polls every 250 ms until the recorder stops, then moves to UPLOAD, and after enough polls
     * moves on anyway. The counter rises after the nested check, so the first two checks see 0 and
     * the eighth, about 2050 ms after the stop, sees 6 and gives up.
     */
    private void checkRecordFinished() {
        WLogger.i("FaceReadFragment", "checkRecordIsFinished! checkIsRecordStoppedNum=" + stopCheckCount);
        if (mediaRecorder.isRecording()) {
            if (stopCheckCount <= 5) {
                ThreadOperate.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        checkRecordFinished();
                        stopCheckCount++;
                    }
                }, 250);
            } else {
                WLogger.i("FaceReadFragment", "error: media record do not finish, but check start==========");
                moveToUpload();
            }
        } else {
            moveToUpload();
        }
    }

    private void onCameraFailed(int errorCode, String msg) {
        errorState.setCode(errorCode);
        errorState.setMessage(msg);
        WLogger.e("FaceReadFragment", msg);
        onError(errorState);
    }

    /**
     * Marks FINISHED, then maps the local code: -21 and -20 to 41004, -10 to 41006, and -1 and -2
     * to 41003. All of these set retry "0" and fail with WBFaceErrorDomainNativeProcess on the UI
     * thread. Any other code only sets hasError, which changes later camera failures to restart
     * wording.
     */
    public void onError(ErrorState errorState) {
        if (getActivity() == null) {
            return;
        }
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        switch (errorState.getCode()) {
            //录制失败
            case -21:
            case -20:
                FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_media_record_failed", errorState.getMessage(), null);
                faceCode = "41004";
                faceMsg = "media record failed," + errorState.getMessage();
                faceShowMsg = "视频录制失败";
                retryFlag = "0";
                WLogger.e("FaceReadFragment", faceShowMsg + ": " + errorState.getMessage());
                failOnUiThread("WBFaceErrorDomainNativeProcess");
                break;
            //视频大小错误
            case -10:
                FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_file_size_error", "视频大小不满足要求：" + errorState.getMessage(), null);
                faceCode = "41006";
                faceMsg = "FILE_SIZE_ERROR," + errorState.getMessage();
                faceShowMsg = "视频大小不满足要求";
                retryFlag = "0";
                WLogger.e("FaceReadFragment", faceShowMsg + ": " + errorState.getMessage());
                failOnUiThread("WBFaceErrorDomainNativeProcess");
                break;
            //相机错误
            case -2:
            case -1:
                if (!hasError) {
                    FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_camera_init_failed", errorState.getMessage(), null);
                    faceCode = "41003";
                    faceMsg = "open/preview failed," + errorState.getMessage();
                    faceShowMsg = getStringSafe(R.string.wbcf_open_camera_permission);
                    retryFlag = "0";
                } else {
                    WLogger.w("FaceReadFragment", "restart camera error");
                    FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_restart_camera_error", errorState.getMessage(), null);
                    faceCode = "41003";
                    faceMsg = "restart camera error," + errorState.getMessage();
                    faceShowMsg = getStringSafe(R.string.wbcf_open_camera_permission);
                    retryFlag = "0";
                }
                WLogger.e("FaceReadFragment", faceShowMsg + ": " + errorState.getMessage());
                failOnUiThread("WBFaceErrorDomainNativeProcess");
                break;
            default:
                hasError = true;
        }
    }


    /**
     * Runs for every preview frame. During FINDFACE the raw frame goes to the detector with the
     * preview size. During UPLOAD the first frame becomes the blurred backdrop, which needs API 17
     * or higher.
     */
    private void onPreviewFrame(FrameData frameData) {
        if (verifyStatus.getCurrentStep() != null) {
            if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINDFACE)) {
                faceTracker.detect(frameData.getData(), previewWidth, previewHeight);
            }
            if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.UPLOAD)) {
                if (!hasBlurred) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        showLastFrame(frameData.getData());
                    } else {
                        WLogger.e("FaceReadFragment", "android version is below 17! CANT BLUR!");
                    }
                    hasBlurred = true;
                }

            }
        } else {
            WLogger.e("FaceReadFragment", "faceVerifyStatus.getmCurrentStep()=null");
        }
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Posted to the UI thread because showLastFrame runs from the preview callback.
     */
    public void setBlurBitmap(final Bitmap bm) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setBlurImageView(bm);
                previewLayout.showBlurImage();
            }
        });
    }

    /**
     * The detector's prompt and progress callbacks each post their view update to the UI thread.
     */
    @Override
    public void setCommandText(final int id) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commandText.setText(id);
            }
        });
    }

    @Override
    public void setCommandColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commandText.setTextColor(color);
            }
        });
    }

    @Override
    public void setFaceProgress(final int progress) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.getHeadBorderView().setBorderColor(progress);
            }
        });
    }

    /**
     * Status callback that resets the screen for a reading attempt. It plays the keep-face-in
     * voice, drops the dialog reference, restores prompt and outline colours, hides the reading
     * views, shows the stars and hides the words. It then rebuilds the animators from digit 0 and
     * returns true.
     */
    @Override
    public boolean isFinished() {
        WLogger.i("FaceReadFragment", "preview");
        playVoice(R.raw.wbcf_keep_face_in);
        if (isTryAgain) {
            hideSystemUi();
        }

        if (errorDialog != null) {
            errorDialog = null;
        }


        commandText.setText(R.string.wbcf_light_keep_face_in);
        String colorMode = verifySdk.getColorMode();
        if (colorMode.equals("white")) {
            commandText.setTextColor(getColorSafe(R.color.wbcf_sdk_base_blue));
            previewLayout.getHeadBorderView().setBorderColor(Color.parseColor("#80ffffff"));
        } else {
            commandText.setTextColor(getColorSafe(R.color.wbcf_white));
            previewLayout.getHeadBorderView().setBorderColor(Color.parseColor("#b3ffffff"));
        }

        bigNumText.setVisibility(View.GONE);
        unReadWordLayout.setVisibility(View.GONE);
        readyTextImage.setVisibility(View.GONE);
        readyTextChangedImage.setVisibility(View.GONE);
        readingGifImage.setVisibility(View.INVISIBLE);
        for (int i = 0; i < starImages.size(); i++) {
            starImages.get(i).setAlpha(1.0f);
        }

        // Word views are added here, not in findViews. initAnimators reads starWords.get(0), so
        // they must be in the list before it runs.
        starWords.add(findViewById(R.id.avd_faceWord0));
        starWords.add(findViewById(R.id.avd_faceWord1));
        starWords.add(findViewById(R.id.avd_faceWord2));
        starWords.add(findViewById(R.id.avd_faceWord3));

        for (int i = 0; i < starWords.size(); i++) {
            starWords.get(i).setAlpha(0.0f);
        }
        nowNum = 0;
        initAnimators();
        return true;
    }

    /**
     * These status callbacks have no work on this screen and only return false.
     */
    @Override
    public boolean isRecordStart() {
        return false;
    }


    @Override
    public boolean isFinishedState() {
        return false;
    }

    @Override
    public boolean onActionDetect() {
        return false;
    }

    @Override
    public boolean onLightDetect() {
        return false;
    }


    /**
     * On a found face this only recolours the outline and returns false.
     */
    @Override
    public boolean isFaceDetectDone() {
        WLogger.i("FaceReadFragment", "findFace");
        updateHeadBorderColor();
        return false;
    }

    /**
     * Starts the reading phase: clears both readiness flags, plays the read-aloud voice, starts
     * the ready bar and gets lips. Liveness-only mode and retries request fresh lips with retry
     * "0". Otherwise cached SDK lips are used, or requested with "1" when none exist.
     */
    @Override
    public boolean readNum() {
        WLogger.i("FaceReadFragment", "readNum");
        readyAnimDone = false;
        lipsReceived = false;
        playVoice(R.raw.wbcf_read_loudly);
        commandText.setText(R.string.wbcf_read_num);
        // Reads the theme's wbcfSdkBaseBlue attribute, falling back to Color.BLUE when the theme
        // does not define it.
        commandText.setTextColor(getActivity().obtainStyledAttributes(new int[]{R.attr.wbcfSdkBaseBlue}).getColor(0, Color.BLUE));
        updateHeadBorderColor();
        startReadyTimer();

        if (verifySdk.getCompareType().equals("none")) {
            WLogger.d("FaceReadFragment", "仅进行活体检测，需要重新拉取唇语");
            requestLips(false);
        } else if (isTryAgain) {
            requestLips(false);
        } else if (verifySdk.getLipString() != null) {
            WLogger.d("FaceReadFragment", "Login already has lips!");
            onLipsReady();
        } else {
            WLogger.d("FaceReadFragment", "Oops! Login didnt get lips!Try again!");
            requestLips(true);
        }

        return false;
    }


    /**
     * Status callback for verifying: stops sound, swaps to the verifying UI, starts the progress
     * wave and checks the recorded file. A passing check then schedules the upload.
     */
    @Override
    public boolean upload() {
        releaseSoundPool();
        WLogger.i("FaceReadFragment", "upload");
        backgroundLayout.setVisibility(View.GONE);
        readingGifImage.setVisibility(View.GONE);
        unReadWordLayout.setVisibility(View.GONE);
        commandText.setText("验证中");
        commandText.setTextColor(getColorSafe(R.color.wbcf_white));
        commandText.setVisibility(View.VISIBLE);
        updateHeadBorderColor();
        previewLayout.getDynamicWave().setVisibility(View.VISIBLE);

        final float top = previewLayout.getHeadBorderRect().top;
        final float bottom = previewLayout.getHeadBorderRect().bottom;
        final float height = previewLayout.getHeight();
        // The wave starts from the space below the outline and ends at the outline's height. For
        // example, height 1600, top 300 and bottom 900 give init 700 and end 600.
        float init = height - bottom;
        float end = bottom - top;
        WLogger.d("FaceReadFragment", "top=" + top + ";bottom=" + bottom + ";height=" + height + ";init=" + init + ";end =" + end);
        previewLayout.getDynamicWave().setInitHeight(init);
        previewLayout.getDynamicWave().setEndHeight(end);
        previewLayout.getDynamicWave().start(5000, 0.4f);

        checkRecordFile();
        return false;
    }

    /**
     * Ends the session with 41007 when no face was found in time. It reports to the listener,
     * dismisses any dialog and finishes the activity.
     */
    @Override
    public boolean onDetectTimeout() {
        verifySdk.setIsFinishedVerify(true);
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(verifySdk.getOrderNo());
            result.setSign(faceSign);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41007");
            error.setDesc("未检测到人脸，请确保人脸正对框内");
            error.setReason("预检测人脸超时");
            result.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Ends the session the same way with 41010 and no sign.
     */
    @Override
    public boolean onRiskBlocked() {
        verifySdk.setIsFinishedVerify(true);
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(verifySdk.getOrderNo());
            result.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41010");
            error.setDesc("风险控制超出次数");
            error.setReason("风险控制超出次数");
            result.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Only frees the sound pool.
     */
    @Override
    public boolean onStopFinished() {
        WLogger.i("FaceReadFragment", "finished!");
        releaseSoundPool();
        return false;
    }




    /**
     * Supplies empty start, cancel and repeat hooks so the inline listeners above override only
     * what they need. onAnimationEnd stays abstract.
     */
    private static abstract class SimpleAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Inflates the layout first, then the base views and back button, then the views, tracker and
     * camera, since each later step looks up views from that layout.
     */
    @Override
    public void setFragmentView() {
        WLogger.d("FaceReadFragment", "setFragmentView");
        setContentView(R.layout.wbcf_face_read_layout);
        initBaseViews();
        setBackClickListener(R.id.wbcf_back_rl);
        findViews();
        initViews();
    }


    /**
     * Top-left back button: marks FINISHED and reports a 41000 user cancel before finishing, like
     * the hardware back key. Other views are ignored.
     */
    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);

        if (v.getId() == R.id.wbcf_back_rl) {
            WLogger.d("FaceReadFragment", "onLeftClick() ");
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_facepage_exit_self", "左上角返回", null);
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("左上角返回键：用户验证中取消");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    /**
     * Passes the camera library's log lines to WLogger at the same level. It formats the message,
     * then logs the throwable's stack trace, which Log.getStackTraceString turns into an empty
     * string for null.
     */
    CameraLog.LogDelegate cameraErrorLogger = new CameraLog.LogDelegate() {
        @Override
        public void verbose(String TAG, Throwable th, String format, Object... args) {
            WLogger.v(TAG, String.format(format, args));
            WLogger.v(TAG, Log.getStackTraceString(th));
        }

        @Override
        public void debug(String TAG, Throwable th, String format, Object... args) {
            WLogger.d(TAG, String.format(format, args));
            WLogger.d(TAG, Log.getStackTraceString(th));
        }

        @Override
        public void info(String TAG, Throwable th, String format, Object... args) {
            WLogger.i(TAG, String.format(format, args));
            WLogger.i(TAG, Log.getStackTraceString(th));
        }

        @Override
        public void warn(String TAG, Throwable th, String format, Object... args) {
            WLogger.w(TAG, String.format(format, args));
            WLogger.w(TAG, Log.getStackTraceString(th));
        }

        @Override
        public void error(String TAG, Throwable th, String format, Object... args) {
            WLogger.e(TAG, String.format(format, args));
            WLogger.e(TAG, Log.getStackTraceString(th));
        }
    };

    /**
     * Stops and starts a running camera so it reopens under the new configuration. A stopped
     * camera is left alone.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WLogger.i("FaceReadFragment", "onConfigurationChanged");
        if (weCamera.isStarted()) {
            weCamera.stop();
            weCamera.start();
        }


    }

    /**
     * Reads isTryAgain from the arguments, creates verifyStatus with this fragment as listener and
     * sets up the home-key listener. It then loads the face model from the SDK's location or the
     * bundled assets. A failed load reports 41012, marks FINISHED and finishes the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d("FaceReadFragment", "onCreate");
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isTryAgain = getArguments().getBoolean("isTryAgain");
            WLogger.d("FaceReadFragment", "isTryAgain =" + isTryAgain);
        }

        verifySdk = WbCloudFaceVerifySdk.getInstance();
        verifyStatus = new FaceVerifyStatus(this);
        FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_facepage_enter", null, null);

        homeKeyWatcher = new HomeKeyWatcher(getActivity().getApplicationContext());
        homeKeyWatcher.setKeyListener(new HomeKeyListener(verifySdk, errorDialog, getActivity(), verifyStatus));

        boolean isNdkInit;
        String modelLocal = verifySdk.getYtModelLoc();
        if (modelLocal != null) {
            WLogger.d("FaceReadFragment", "YTModelLoc=" + modelLocal);
            isNdkInit = YTUtils.initModel(getActivity().getApplicationContext(), modelLocal);
        } else {
            WLogger.d("FaceReadFragment", "use assets YTModelLoc");
            isNdkInit = YTUtils.initModel(getActivity().getApplicationContext());
        }

        if (!isNdkInit) {
            FaceAnalytics.trackEvent(getActivity().getApplicationContext(), "num_returnresult", "初始化模型失败", null);
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41012");
                error.setDesc("初始化模型失败，请重试");
                error.setReason("初始化模型失败");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * 仅 M5 机型需要按屏幕方向调整预览方向
     */
    private void setCameraDisplayOrientation(Camera camera, int can_rotation) {
        // Turns the display rotation into degrees and sets the preview to (360 - (sensor +
        // display) % 360) % 360. Sensor 270 with display 0 gives 90, and sensor 270 with display
        // 90 gives 0. It also sets cameraFacing to 1.
        if (Build.MODEL.equals("M5")) {
            int rotation = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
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
            }
            cameraFacing = 1;
            camera.setDisplayOrientation((360 - (can_rotation + degrees) % 360) % 360);
        }
    }

    /**
     * Frees sound, drops pending big-digit messages and runnables, and quits the background
     * thread, so work queued earlier does not run after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.i("FaceReadFragment", "onDestroy");
        releaseSoundPool();
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        if (cameraThread != null) {
            cameraThread.quit();
            cameraThread = null;
            cameraHandler = null;
        }

    }

    /**
     * Sets isPaused so timers and callbacks that land while hidden do nothing. Also stops the home
     * watcher and the timeout timer and frees sound.
     */
    @Override
    public void onPause() {
        WLogger.d("FaceReadFragment", "onPause");
        super.onPause();

        isPaused = true;
        releaseSoundPool();
        if (homeKeyWatcher != null) {
            homeKeyWatcher.stopWatch();
        }
        timeoutTimer.stop();


    }

    /**
     * Reinstalls the back-key handler and the home watcher and restarts the timeout timer. Moves
     * to PREVIEW unless the session is already FINISHED.
     */
    @Override
    public void onResume() {

        super.onResume();
        WLogger.d("FaceReadFragment", "onResume");

        isPaused = false;
        setupBackKeyListener();
        if (homeKeyWatcher != null) {
            homeKeyWatcher.startWatch();
        }
        timeoutTimer.start(getActivity().getApplicationContext());

        FaceVerifyStatus.Step step = verifyStatus.getCurrentStep();
        if (step != null && step.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e("FaceReadFragment", "already finished!");
        } else {
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.PREVIEW);
        }
    }

    /**
     * Starts the camera unless the session is FINISHED. Because onStop sets FINISHED, the camera
     * is not restarted after a stop.
     */
    @Override
    public void onStart() {
        WLogger.d("FaceReadFragment", "onStart");
        super.onStart();
        FaceVerifyStatus.Step step = verifyStatus.getCurrentStep();
        if (step != null && step.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e("FaceReadFragment", "already finished!");
        } else {
            if (weCamera != null) {
                weCamera.start();
            }

        }
    }

    /**
     * Stops animations and the camera, unregisters the camera listener, marks FINISHED and stops
     * the detector. A return to this fragment therefore does not resume the session.
     */
    @Override
    public void onStop() {
        WLogger.i("FaceReadFragment", "onStop");
        super.onStop();
        clearReadyAnim();

        if (weCamera != null) {
            weCamera.stop();

            weCamera.unregisterCameraListener(cameraListener);
            weCamera.stopPreview();
        }
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        faceTracker.setStopped(true);
        faceTracker.setFaceCallback((FaceRecordCallback) null);
        releaseSoundPool();

    }


    /**
     * Mutable holder for the local error code and message that onError reads. reset returns it to
     * code 0 and a null message.
     */
    public class ErrorState {
        private int code = 0;
        private String message = null;

        public void reset() {
            this.code = 0;
            message = null;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String msg) {
            this.message = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }


    /**
     * 播放声音loader
     */
    private static final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        private int playId;

        public SoundLoadListener(int id) {
            this.playId = id;
        }

        /**
         * Plays the loaded sound once, at full volume on both channels, priority 1, no loop and
         * normal rate.
         */
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            WLogger.d("FaceReadFragment", "PlayVoice BEGIN");
            soundPool.play(playId, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Home Key Watcher
     */
    static class HomeKeyListener implements HomeKeyWatcher.KeyListener {
        /**
         * Holds only the objects passed to it. The dialog reference is fixed when the listener is
         * built, which is why showErrorDialog installs a new listener.
         */
        private WbCloudFaceVerifySdk verifySdk;
        private ErrorDialog errorDialog;
        private Activity activity;
        private FaceVerifyStatus verifyStatus;

        public HomeKeyListener(WbCloudFaceVerifySdk verifySdk, ErrorDialog errorDialog, Activity activity, FaceVerifyStatus verifyStatus) {
            this.verifySdk = verifySdk;
            this.errorDialog = errorDialog;
            this.activity = activity;
            this.verifyStatus = verifyStatus;
        }

        /**
         * A home press ends the session as a 41000 user cancel. It marks FINISHED, reports to the
         * listener, dismisses the held dialog and finishes the activity.
         */
        @Override
        public void onHomePressed() {
            WLogger.e("FaceReadFragment", "onHomePressed");
            FaceAnalytics.trackEvent(activity.getApplicationContext(), "num_facepage_exit_self", "点击home键", null);
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机home键：用户验证中取消");
                result.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }
            activity.finish();
        }

        @Override
        public void onHomeLongPressed() {
            WLogger.e("FaceReadFragment", "onHomeLongPressed");
        }
    }
}
