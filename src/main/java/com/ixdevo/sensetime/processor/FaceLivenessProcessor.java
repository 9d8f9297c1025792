/*
 * Connects a face-liveness SDK to the app's result listener. The constructor builds merchant,
 * session, user and source parameters from YkSettings and picks an environment label. It then
 * registers this instance with FaceSDKManager. start with operation type 1 stores the listener and
 * activity and opens FaceLivenessActivity. The SDK later calls onFaceLivenessCallbackBmp, which
 * turns the exit code into a Resp, saves a success bitmap to the cache directory, and reports most
 * outcomes to the server with the token from setToken. It then hands the Resp to the listener and
 * fires the finish callback. start must run before that callback, or the result is dropped.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.ixdevo.liveness.FaceLivenessActivity;
import cn.ixdevo.liveness.IFaceLivenessCallback;
import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;

import com.ixdevo.android.retrofit.util.CryptoUtil;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.module.lib_img_detect.ImageBufferCache;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.api.R;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.helper.UuidUtil;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.network.YkStServiceProvider;
import com.ixdevo.sensetime.tool.ImageUtil;
import com.ixdevo.sensetime.tool.YkEnvironment;
import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.sensetime.helper.IoUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  人脸识别
 */
public class FaceLivenessProcessor implements IFaceLivenessCallback, LivenessProcessor {

    /**
     * Set only by start with operation type 1; the SDK callback uses it for the cache directory
     * and string resources.
     */
    Activity activity;
    /**
     * Stays null until start handles operation type 1; while null, onFaceLivenessCallbackBmp logs
     * and returns without delivering a result or finishing.
     */
    ResultCallback stListener;
    private String processorName = "AliProcessor";
    /**
     * May be null; notifyFinished checks before calling it.
     */
    private FinishCallback callback;
    private Handler handler = new Handler();
    private String requestId;
    private String encryptedMerchantId;
    /**
     * Replaced through setToken; every server report sends it as both the token and the extra
     * argument.
     */
    private String token;
    private String deviceCode;

    public FaceLivenessProcessor(FinishCallback callback) {
        this.callback = callback;
        requestId = "WbFaceVerifyAll" + System.currentTimeMillis();
        encryptedMerchantId = "52014832029547845621032584562012";
        token = "";
        deviceCode = "";

        String merchantId = YkSettings.ST_SETTINGS.getMerchantId();
        // The chained assignment gives requestId and encryptedMerchantId the same encrypted value,
        // overwriting the values set above; an empty or null merchant id is encrypted as
        // "000000000" instead.
        requestId = encryptedMerchantId = CryptoUtil.encrypt(TextUtils.isEmpty(merchantId) ? "000000000" : merchantId);
        token = "";
        deviceCode = UuidUtil.generateUuid();

        // The raw merchant id goes into the map even when it is empty, unlike the encrypted
        // fallback above.
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("sessionId", YkSettings.ST_SETTINGS.getSessionId());
        params.put("username", YkSettings.ST_SETTINGS.getUserName());
        params.put("sourceCode", YkSettings.ST_SETTINGS.getSourceCode());

        // PRE maps to "pre_release", DEV to "test", and PRO or any other environment to "release".
        String env = "release";
        if (YkSettings.ST_SETTINGS.getEnvironment() != YkEnvironment.PRO) {
            if (YkSettings.ST_SETTINGS.getEnvironment() == YkEnvironment.PRE) {
                env = "pre_release";
            } else if (YkSettings.ST_SETTINGS.getEnvironment() == YkEnvironment.DEV) {
                env = "test";
            }
        }
        Log.e("LeShuaProcessor", "params : " + params.keySet());
        // Registers this instance, so the SDK's results come back through
        // onFaceLivenessCallbackBmp.
        FaceSDKManager.addFaceLivenessCallback(this, params, env);

    }

    /**
     * 错误处理
     */
    private String getErrorMessage(Context context, int code) {
        // Code 0 gives the canceled text; every other code, including -99, falls back to the
        // action-failure text.
        int msgId = -1;
        switch (code) {
            case 0:
                msgId = R.string.txt_error_canceled;
                break;
            case -99:
                msgId = R.string.txt_error_action_fail;
                break;
            default:
                break;
        }
        if (msgId < 0)
            msgId = R.string.txt_error_action_fail;
        return context.getString(msgId);
    }

    private void notifyFinished() {
        if (this.callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(null);
    }

    @Override
    public void start(Activity activity, Fragment fragment, ResultCallback stListener, Bundle data, int operationType, int detectType, String token) {
        // Returning here leaves stListener unset, so a later SDK callback would be dropped.
        if (data == null) {
            BaseUtils.logError("SenseTimeSdk", "intent is null");
            return;
        }

        switch (operationType) {
            case 1:
                this.stListener = stListener;
                this.activity = activity;
                // The activity is the Intent's context, but the launch goes through the fragment,
                // which must not be null.
                fragment.startActivity(new Intent(activity, FaceLivenessActivity.class));
                break;
            case 2:
            case 3:
            case 4:
                BaseUtils.logError("SenseTimeSdk", "暂不支持");
                break;
            default:
                BaseUtils.logError("SenseTimeSdk", "unknown operation type");
                break;
        }
    }

    /**
     * Sends the result asynchronously with an empty order number; both Retrofit callbacks are
     * empty, so the outcome of the request never changes the flow.
     */
    private void reportResult(String token, String orderno, String code, String message, String extra) {
        YkStServiceProvider.getInstance().submitLivingResult(token, orderno, code, message, extra).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onFaceLivenessCallbackBmp(FaceEnvironment.FaceLivenessExitCode exitCode, Bitmap bmp) {
        BaseUtils.logInfo("SenseTimeSdk","face exitCode =" + exitCode);

        if (stListener == null) {
            BaseUtils.logError("SenseTimeSdk", "please set a stListener return ...");
            return;
        }
        InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        // Every response from this processor is marked with target channel 5.
        resp.setTargetChannel(5);
        switch (exitCode) {
            case LivenessSucceeded:
                BaseUtils.logInfo("SenseTimeSdk", "示例活体检测成功");
                resp.setCode(0);
                resp.setMsg("体检测成功");
                // A null bitmap still counts as success: the success report is sent and no image
                // path is set.
                if (bmp != null) {

                    byte[] institutionFront = IoUtil.bitmapToBytes(bmp);

                    // The file name is the current time in milliseconds with a .jpg suffix, placed
                    // in the activity's cache directory.
                    String imagePaths = activity.getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";

                    String f_face_path = null; // person photo
                    try {
                        f_face_path = ImageUtil.saveBytesToFile(activity, institutionFront, imagePaths);
                        resp.setFirstImagePath(f_face_path);
                    } catch (Exception e) {
                        BaseUtils.logInfo("SenseTimeSdk", "error:" + e.getMessage());

                        /** 取消可以保存的 bytes 数组 */
                        ImageBufferCache.getInstance().clearAll();

                        resp.setCode(-1);
                        resp.setMsg("活体失败，重试一次");

                        // This break leaves the switch, skipping the success report below; the
                        // failed Resp is still delivered at the end.
                        this.reportResult(this.token, "", "0", "0", this.token);
                        break;
                    }
                }

                this.reportResult(this.token, "", "1", "1", this.token);

                break;
            case LivenessFailed:
                BaseUtils.logInfo("SenseTimeSdk", "示例活体检测失败");
                /** 取消可以保存的 bytes 数组 */
                ImageBufferCache.getInstance().clearAll();
                resp.setCode(-1);
                resp.setMsg("活体失败，重试一次");
                this.reportResult(this.token, "", "0", "0", this.token);
                break;
            // Timeout and network failure clear the image buffer but send no server report.
            case LivenessTimeout:
                BaseUtils.logInfo("SenseTimeSdk", "示例活体检测超时");
                /** 取消可以保存的 bytes 数组 */
                ImageBufferCache.getInstance().clearAll();
                resp.setCode(-1);
                resp.setMsg("活体检测超时");
                break;
            case HttpFailed:
                BaseUtils.logInfo("SenseTimeSdk", "网络连接失败");
                /** 取消可以保存的 bytes 数组 */
                ImageBufferCache.getInstance().clearAll();
                resp.setCode(-1);
                resp.setMsg("网络连接失败");
                break;
            default:
                /** 取消可以保存的 bytes 数组 */
                ImageBufferCache.getInstance().clearAll();
                // The message comes from the string resource for code -99, which is the
                // action-failure text.
                String message = getErrorMessage(activity, -99);
                resp.setCode(-1);
                resp.setMsg(message);
                if (!TextUtils.isEmpty(message)) {
                }
                this.reportResult(this.token, "", "0", "0", this.token);
                break;
        }
        // Runs for every exit code once stListener is set, so the listener always gets a Resp
        // before the finish callback.
        this.stListener.onBankCardResult(resp);
        notifyFinished();

    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void handleIntent(Context context, ResultCallback listener, Intent data, int currentOperationType) {

    }


    @Override
    public void setToken(String token) {
        // Must be called before the SDK callback for reports to carry this token; otherwise they
        // send the empty string.
        this.token = token;
    }

    @Override
    public void onCreate(Context context, ResultCallback listener, Intent data, int currentOperationType) {

    }

    @Override
    public void onResume(Context context, ResultCallback listener, Intent data, int currentOperationType) {

    }

    @Override
    public void onDestroy(Context context, ResultCallback listener, Intent data, int currentOperationType) {

    }


}
