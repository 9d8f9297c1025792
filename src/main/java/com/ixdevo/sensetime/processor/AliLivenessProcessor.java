/*
 * Runs an interactive face verification through the ZIM facade SDK for a caller-supplied key and
 * reports one InteractiveLiveness.Resp per attempt. start checks the bundle and the operation
 * type, and for type 1 with a non-empty key it calls verify. In verify's SDK callback, a failure
 * is reported at once. Code 1000 instead asks the backend for the stored face picture, downloads
 * it on a background thread and reports back through the handler. Each path after the SDK responds
 * calls the result callback, then postResult to report the outcome to the server, then
 * notifyFinished. The token is read when each report is sent.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.util.CryptoUtil;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.helper.IoUtil;
import com.ixdevo.sensetime.helper.UuidUtil;
import com.ixdevo.sensetime.info.AliLivingResultResp;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.network.YkStServiceProvider;
import com.ixdevo.sensetime.tool.ImageUtil;
import com.ixdevo.sensetime.tool.SdkConfig;
import com.ixdevo.sensetime.tool.YkSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AliLivenessProcessor implements LivenessProcessor {

    private String tag = "AliProcessor";
    private FinishCallback callback;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the processor, and
     * it throws if that thread has none. Download results are delivered on that thread.
     */
    private Handler handler = new Handler();
    private String transactionId = "WbFaceVerifyAll" + System.currentTimeMillis();
    private String merchantId = "52014832029547845621032584562012";
    /**
     * Empty until setToken is called; it is sent as the last field of every server report from
     * verify.
     */
    private String token = "";
    private String nonce = "";

    /**
     * When settings hold no merchant id, a fixed placeholder is used instead. The encrypted result
     * is stored in both merchantId and transactionId, replacing the field defaults.
     */
    public AliLivenessProcessor(FinishCallback callback) {
        AppMethodBeat.i(39505);
        this.callback = callback;
        String settingsMerchantId = YkSettings.ST_SETTINGS.getMerchantId();
        if (TextUtils.isEmpty(settingsMerchantId)) {
            settingsMerchantId = "000000000";
        }
        this.merchantId = this.transactionId = CryptoUtil.encrypt(settingsMerchantId);
        this.token = "";
        this.nonce = UuidUtil.generateUuid();
        AppMethodBeat.o(39505);
    }

    /**
     * Fire-and-forget report of one attempt. Both Retrofit callbacks are empty, so a failed upload
     * is neither retried nor passed on, and the caller never waits for it.
     */
    private void postResult(String key, String picUrl, String code, String reason, String token) {
        AppMethodBeat.i(39512);
        YkStServiceProvider.getInstance().submitLivingResult(key, picUrl, code, reason, token).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
        AppMethodBeat.o(39512);
    }

    /**
     * The FinishCallback is optional. This call is the last step of each reporting path.
     */
    private void notifyFinished() {
        AppMethodBeat.i(39511);
        if (this.callback != null) {
            this.callback.onFinish();
        }
        AppMethodBeat.o(39511);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(39509);
        this.handler.removeCallbacksAndMessages(null);
        AppMethodBeat.o(39509);
    }

    @Override
    public void start(Activity act, Fragment fragment, final ResultCallback resultCallback, Bundle bundle, int operationType, int bizId, final String key) {
        AppMethodBeat.i(39506);
        if (bundle != null) {
            if (operationType == 1) {
                // An empty key fails at once with code -1. The SDK and the server are never
                // contacted, and no server report is sent.
                if (TextUtils.isEmpty(key)) {
                    InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                    resp.setCode(-1);
                    resp.setMsg("key为空");
                    resultCallback.onBankCardResult(resp);
                    notifyFinished();
                } else {
                    verify(act, resultCallback, key);
                }
            } else if (operationType == 3 || operationType == 2 || operationType == 4) {
                // nothing to do for these operation types
            } else {
                BaseUtils.logError("SenseTimeSdk", "unknown operation type");
            }
        } else {
            BaseUtils.logError("SenseTimeSdk", "intent is null");
        }
        AppMethodBeat.o(39506);
    }

    /**
     * Nothing to prepare here; the SDK facade is created fresh in each verify call.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Intent handling is a no-op for this processor.
     */
    @Override
    public void handleIntent(Context context, ResultCallback resultCallback, Intent intent, int operationType) {
    }

    /**
     * Public entry that skips start's checks. The key goes to the SDK and is reused as the backend
     * lookup key and as the report key.
     */
    public void verify(Context context, ResultCallback resultCallback, final String key) {
        AppMethodBeat.i(39510);
        ZIMFacadeBuilder.create(context).verify(key, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                AppMethodBeat.i(39495);
                final InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                // Channel 3 marks results from this processor; MegLivenessProcessor uses 4.
                resp.setTargetChannel(3);
                // A null response, or any code other than 1000, is a failure.
                if (zimResponse == null || 1000 != zimResponse.code) {
                    // The message prefers reason, then msg, then a fixed fallback text. For
                    // example, an empty reason with msg "timeout" reports "timeout", while a null
                    // response gets the fallback.
                    String reason = "";
                    if (zimResponse != null && !TextUtils.isEmpty(zimResponse.reason)) {
                        reason = zimResponse.reason;
                    } else if (zimResponse != null && !TextUtils.isEmpty(zimResponse.msg)) {
                        reason = zimResponse.msg;
                    }
                    if (TextUtils.isEmpty(reason)) {
                        reason = "sdk返回结果为空！";
                    }
                    resp.setMsg(reason);
                    resp.setCode(-1);
                    resultCallback.onBankCardResult(resp);
                    // A null response is reported with code and reason both "0". Otherwise the raw
                    // code and reason are sent, even when the user-facing message came from msg.
                    postResult(key, "", zimResponse == null ? "0" : String.valueOf(zimResponse.code), zimResponse == null ? "0" : zimResponse.reason, token);
                    notifyFinished();
                } else {
                    // Code 0 is set before the backend lookup, so every later path reports
                    // success, including those where the picture cannot be fetched.
                    resp.setCode(0);
                    BaseUtils.logDebug(tag, "刷脸成功! code=" + zimResponse.code + "; deviceToken=" + zimResponse.deviceToken + ";reason=" + zimResponse.reason + "videoFilePath=" + zimResponse.videoFilePath);
                    // The backend lookup uses SdkConfig.appId and the same key that was verified.
                    YkStServiceProvider.getInstance().fetchAliLivingResult(SdkConfig.appId, key).enqueue(new Callback<AliLivingResultResp>() {
                        @Override
                        public void onFailure(Call<AliLivingResultResp> call, Throwable t) {
                            AppMethodBeat.i(39436);
                            resultCallback.onBankCardResult(resp);
                            AliLivenessProcessor.this.postResult(key, "", String.valueOf(zimResponse.code), zimResponse.reason, token);
                            AliLivenessProcessor.this.notifyFinished();
                            AppMethodBeat.o(39436);
                        }

                        @Override
                        public void onResponse(Call<AliLivingResultResp> call, Response<AliLivingResultResp> response) {
                            AppMethodBeat.i(39435);
                            AliLivingResultResp body = response.body();
                            // A missing body, or a body not marked succeeded, is handled the same
                            // way as a network failure.
                            if (body == null || !body.isSucceed()) {
                                resultCallback.onBankCardResult(resp);
                                AliLivenessProcessor.this.postResult(key, "", String.valueOf(zimResponse.code), zimResponse.reason, token);
                                AliLivenessProcessor.this.notifyFinished();
                            } else {
                                // Relies on getData() being non-null whenever isSucceed() is true.
                                final String picUrl = body.getData().getPicUrl();
                                StringBuilder sb = new StringBuilder();
                                // A separator is inserted: "/x/cache" + "/" + 1712345678901 + ".jpg"
                                // gives "/x/cache/1712345678901.jpg".
                                sb.append(context.getCacheDir().getAbsolutePath());
                                sb.append("/");
                                sb.append(System.currentTimeMillis());
                                sb.append(".jpg");
                                final String filePath = sb.toString();
                                resp.setPictureUrl(picUrl);
                                // download the face picture off the main thread, then report on the handler's thread
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppMethodBeat.i(39422);
                                        try {
                                            // Runs on an AsyncTask worker thread, so the blocking
                                            // download and the file write hold only that thread.
                                            byte[] downloadBytes = IoUtil.downloadBytes(picUrl);
                                            // Whatever path saveBytesToFile returns becomes the
                                            // response's first image path.
                                            final String savedPath = ImageUtil.saveBytesToFile(context, downloadBytes, filePath);
                                            // The callbacks run on the handler's thread. cancel
                                            // removes this runnable only if it is still queued
                                            // when cancel runs.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    AppMethodBeat.i(39420);
                                                    resp.setFirstImagePath(savedPath);
                                                    resp.setPictureUrl(picUrl);
                                                    resultCallback.onBankCardResult(resp);
                                                    // Only the two download-completion paths send the
                                                    // picture URL to the server; every other report
                                                    // sends an empty URL.
                                                    AliLivenessProcessor.this.postResult(key, picUrl, String.valueOf(zimResponse.code), zimResponse.reason, token);
                                                    AliLivenessProcessor.this.notifyFinished();
                                                    AppMethodBeat.o(39420);
                                                }
                                            });
                                        } catch (Exception e) {
                                            // On download or save failure the result is delivered
                                            // on the handler's thread without an image path.
                                            BaseUtils.logError(tag, "picture download or save failed: " + e);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resp.setPictureUrl(picUrl);
                                                    resultCallback.onBankCardResult(resp);
                                                    AliLivenessProcessor.this.postResult(key, picUrl, String.valueOf(zimResponse.code), zimResponse.reason, token);
                                                    AliLivenessProcessor.this.notifyFinished();
                                                }
                                            });
                                        }
                                        AppMethodBeat.o(39422);
                                    }
                                });
                            }
                            AppMethodBeat.o(39435);
                        }
                    });
                }
                AppMethodBeat.o(39495);
                return true;
            }
        });
        AppMethodBeat.o(39510);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The create, resume and destroy hooks are no-ops; all work happens in start and the SDK
     * callbacks.
     */
    @Override
    public void onCreate(Context context, ResultCallback resultCallback, Intent intent, int operationType) {

    }

    @Override
    public void onResume(Context context, ResultCallback resultCallback, Intent intent, int operationType) {

    }

    @Override
    public void onDestroy(Context context, ResultCallback resultCallback, Intent intent, int operationType) {

    }
}
