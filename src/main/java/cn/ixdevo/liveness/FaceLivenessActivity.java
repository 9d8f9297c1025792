/*
 * Runs a camera liveness check screen. onCreate builds the layout and the camera preview, starts
 * the face SDK with this activity as its LivenessCallback, and asks the server for the
 * abnormal-upload flag. Each change of detection state updates the tips, the circle and the
 * success mark. A timeout resets the native side and exits with LivenessTimeout, uploading images
 * first if the flag is set. OK resets the native side and uploads the images for a server verdict.
 * Every exit goes through deliverResult, which hands the callback a code and finishes the
 * activity.
 */
package cn.ixdevo.liveness;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixdevo.liveness.data.HttpResultBean;
import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.helper.FaceEnvironment.FaceLivenessExitCode;
import cn.ixdevo.liveness.jni.FaceSDKManager;
import cn.ixdevo.liveness.ui.CameraPreview;
import cn.ixdevo.liveness.ui.FaceDetectRoundView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.FaceCheckRepository;
import unnamed.LivenessCallback;

public class FaceLivenessActivity extends Activity
        implements LivenessCallback {
    /**
     * Read once, when the activity object is built, so the callback FaceSDKManager holds at that
     * moment receives every exit of this instance.
     */
    public final IFaceLivenessCallback callback;
    public ImageView successImage;
    public FaceDetectRoundView faceRoundView;
    @SuppressWarnings("all")
    public FaceEnvironment.DetectState currentState;
    public TextView tipsView;
    /**
     * Set only for the verdict upload, where picList is null, so back and onDestroy cancel that
     * request and never the abnormal upload.
     */
    private Disposable livenessDisposable;

    public FaceLivenessActivity() {
        AppMethodBeat.i(9330);
        currentState = null;
        callback = FaceSDKManager.getFaceLivenessCallback();
        AppMethodBeat.o(9330);
    }

    /**
     * Only LivenessSucceeded passes a bitmap, taken from the "StandardFace" entry; every other
     * code passes null, so images may be null then. Finishes the activity; a later call, such as
     * the abnormal upload's response after a timeout, is dropped.
     */
    public final void deliverResult(FaceLivenessExitCode exitCode, HashMap<String, Bitmap> images, List<String> picList) {
        AppMethodBeat.i(9337);
        if (isFinishing()) {
            AppMethodBeat.o(9337);
            return;
        }
        if (exitCode == FaceLivenessExitCode.LivenessSucceeded) {
            // On success images must be non-null; a map without a "StandardFace" key yields a null
            // bitmap here.
            callback.onFaceLivenessCallbackBmp(exitCode, images.get("StandardFace"));
        } else {
            callback.onFaceLivenessCallbackBmp(exitCode, null);
        }
        finish();
        AppMethodBeat.o(9337);
    }

    @Override
    public void onLivenessResult(FaceEnvironment.DetectState state, final String message,
                                 final HashMap<String,Bitmap> images, final List<String> picList) {
        AppMethodBeat.i(9336);
        // Only changes of state pass, so repeated reports cost nothing and the upload for OK or a
        // timeout starts once per change. For example, Liveness_Eye reported twice returns at once
        // the second time.
        if (state == currentState) {
            AppMethodBeat.o(9336);
            return;
        }
        currentState = state;
        updateState(state, message);

        switch (state) {
            case Timeout_Overall:
            case Timeout_Detect:
            case Timeout_Posture:
            case Timeout_Liveness:
                FaceSDKManager.resetNative();
                // The flag is whatever fetchAbnormalUploadFlag last stored in FaceSDKManager; if
                // its response has not arrived yet, the earlier value is used.
                if (FaceSDKManager.getAbnormalUpload()) uploadImages(images, picList);
                deliverResult(FaceLivenessExitCode.LivenessTimeout, null, null);
                break;
            case OK:
                // Unlike the timeouts, OK does not exit here: the activity stays open until the
                // upload's observer delivers the verdict. A null picList marks this upload as the
                // verdict request.
                FaceSDKManager.resetNative();
                System.out.println("http start: " + new Date().toString());
                uploadImages(images, null);
                break;
            default: /* do nothing */
                break;
        }
        AppMethodBeat.o(9336);
    }

    /**
     * Three looks: OK gives a solid circle with the success mark, the six action prompts give a
     * solid circle without it, and every other state, timeouts included, gives a dashed circle
     * without it.
     */
    public final void updateState(FaceEnvironment.DetectState state, final String message) {
        AppMethodBeat.i(9338);
        showTips(message);
        switch (state) {
            case OK:
                faceRoundView.setDashed(false);
                setSuccessVisible(true);
                break;
            case Liveness_Eye:
            case Liveness_Mouth:
            case Liveness_HeadUp:
            case Liveness_HeadDown:
            case Liveness_HeadLeft:
            case Liveness_HeadRight:
                faceRoundView.setDashed(false);
                setSuccessVisible(false);
                break;
            default:
                faceRoundView.setDashed(true);
                setSuccessVisible(false);
        }
        AppMethodBeat.o(9338);
    }

    public final void setSuccessVisible(boolean visible) {
        AppMethodBeat.i(9340);
        // position the success mark once, centered on the top edge of the face circle
        if (successImage.getTag() == null) {
            final Rect rect = faceRoundView.getFaceRoundRect();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)successImage.getLayoutParams();
            lp.setMargins(rect.centerX()-successImage.getWidth()/2,
                    rect.top-successImage.getHeight()/2, 0, 0);
            successImage.setLayoutParams(lp);
            successImage.setTag("setlayout");
        }
        successImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(9340);
    }

    public final void showTips(final String message) {
        AppMethodBeat.i(9339);
        // Background and drawables are reset on every call, so a tip never keeps an icon or
        // background set elsewhere.
        tipsView.setBackgroundResource(R.drawable.bg_tips_no);
        tipsView.setCompoundDrawables(null, null, null, null);
        tipsView.setText(message);
        AppMethodBeat.o(9339);
    }

    /**
     * Exit routing: non-200 or a network error gives HttpFailed; a null picList needs error_code 0
     * and score 1.0 to succeed; a non-null picList gives AbnormalUploadSucceeded. The abnormal
     * upload follows a timeout that is already delivered, so deliverResult drops its exit.
     */
    public final void uploadImages(final HashMap<String, Bitmap> images, final List<String> picList) {
        AppMethodBeat.i(9342);
        FaceCheckRepository.getInstance().checkLiveness(images, picList)
                .subscribe(new Observer
                        <HttpResultBean
                        > () {
                    {
                        AppMethodBeat.i(8430);
                        AppMethodBeat.o(8430);
                    }

                    @SuppressWarnings("all")
                    public void handleResponse(final HttpResultBean responseBean) {
                        AppMethodBeat.i(9318);
                        new Date().toString();
                        responseBean.toString();
                        // The code is checked before getData is touched, so data is only read on a
                        // 200 response.
                        if (responseBean.getCode() != 200) {
                            exitWithResult(FaceLivenessActivity.this, FaceLivenessExitCode.HttpFailed, null, null);
                        } else if (picList == null) {
                            // The score must equal 1.0f exactly. Error_code 0 with score 0.99 goes
                            // to LivenessFailed.
                            if (responseBean.getData().getError_code() == 0
                                    && responseBean.getData().getScore() == 1.0f
                                    ) {
                                exitWithResult(FaceLivenessActivity.this, FaceLivenessExitCode.LivenessSucceeded, images, null);
                            } else {
                                // Images are passed, but deliverResult forwards a bitmap only for
                                // LivenessSucceeded, so the callback gets null here.
                                exitWithResult(FaceLivenessActivity.this, FaceLivenessExitCode.LivenessFailed, images, null);
                            }
                        } else {
                            exitWithResult(FaceLivenessActivity.this, FaceLivenessExitCode.AbnormalUploadSucceeded, images, picList);
                        }
                        AppMethodBeat.o(9318);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing only the verdict subscription leaves the abnormal upload running
                        // even after back is pressed.
                        if (picList == null) livenessDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(9319);
                        // Any stream error, network or parsing, maps to HttpFailed. It is dropped
                        // if the activity is already finishing.
                        exitWithResult(FaceLivenessActivity.this,
                                FaceLivenessExitCode.HttpFailed
                                , null, null);
                        e.getMessage();
                        AppMethodBeat.o(9319);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResultBean responseBean) {
                        AppMethodBeat.i(9321);
                        handleResponse(responseBean);
                        AppMethodBeat.o(9321);
                    }
                });
        AppMethodBeat.o(9342);
    }

    /**
     * Static bridge that the anonymous observers call; it only forwards to deliverResult.
     */
    public static void exitWithResult(FaceLivenessActivity _this, FaceLivenessExitCode exitCode, HashMap<String, Bitmap> images, List<String> picList) {
        AppMethodBeat.i(9332);
        _this.deliverResult(exitCode, images, picList);
        AppMethodBeat.o(9332);
    }

    public final void fetchAbnormalUploadFlag() {
        AppMethodBeat.i(9343);
        // Fire and forget: errors are ignored and nothing is stored for disposal, so on failure
        // the flag keeps its previous value.
        FaceCheckRepository.getInstance().reportAbnormal()
                .subscribe(new Observer
                        <HttpResultBean
                        > () {
                    @SuppressWarnings("all")
                    public void handleBean(final HttpResultBean responseBean) {
                        AppMethodBeat.i(9468);
                        new Date().toString();
                        responseBean.toString();
                        // Stored globally in FaceSDKManager, where onLivenessResult reads it when
                        // a timeout arrives.
                        FaceSDKManager.setAbnormalUpload(responseBean.getAbnormalUpload());
                        AppMethodBeat.o(9468);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResultBean responseBean) {
                        AppMethodBeat.i(9473);
                        handleBean(responseBean);
                        AppMethodBeat.o(9473);
                    }
                });
        AppMethodBeat.o(9343);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(9334);
        super.onCreate(bundle);
        // Keeps the screen on while the check runs, since it may last until a timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_face_liveness_v3100);
        // Registers this activity as the LivenessCallback, so SDK results arrive through
        // onLivenessResult.
        FaceSDKManager.initialize(this, this);
        fetchAbnormalUploadFlag();  // initialize abnormal upload flag

        tipsView = findViewById(R.id.liveness_top_tips);
        successImage = findViewById(R.id.liveness_success_image);
        LinearLayout imageLayout = findViewById(R.id.liveness_result_image_layout);

        faceRoundView = findViewById(R.id.liveness_face_round);
        // The close button reuses onBackPressed, so it cancels the verdict upload and exits with
        // LivenessFailed.
        findViewById(R.id.liveness_close).setOnClickListener(
                new View.OnClickListener() {
            {
                AppMethodBeat.i(9681);
                AppMethodBeat.o(9681);
            }

            @Override
            public void onClick(View v) {
                AppMethodBeat.i(9682);
                YkAutoTrackHelper.trackViewOnClick(v);
                onBackPressed();
                AppMethodBeat.o(9682);
            }
        });

        {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Gives a 3:4 preview as tall as width/3*4, with integer division first. A width of
            // 1080 gives 1440, and 1081 also gives 1440.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    dm.widthPixels,
                    dm.widthPixels / 3 * 4,
                    Gravity.CENTER
            );
            SurfaceView surfaceView = new CameraPreview(this);
            surfaceView.setLayoutParams(params);
            FrameLayout layout = findViewById(R.id.liveness_surface_layout);
            layout.addView(surfaceView);
        }
        AppMethodBeat.o(9334);
    }

    /**
     * Back and the close button end the check: the caller is told it failed.
     */
    @Override
    public void onBackPressed() {
        // The pending verdict request is disposed before the failed exit, so no later response
        // reaches the callback.
        if (livenessDisposable != null) livenessDisposable.dispose();
        deliverResult(FaceLivenessExitCode.LivenessFailed, null, null);
    }

    @Override
    public void onDestroy() {
        // Disposed again here for exits that skip onBackPressed, such as the system destroying the
        // activity.
        if (livenessDisposable != null) livenessDisposable.dispose();
        // Released here, not in onStop, as it is only initialized in onCreate. Release errors are
        // swallowed so onDestroy always completes.
        try {
            FaceSDKManager.release();
        } catch (Exception e) {
            String s = e.getMessage();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(9335);
        super.onStop();
        AppMethodBeat.o(9335);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
