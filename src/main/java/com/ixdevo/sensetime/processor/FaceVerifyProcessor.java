/*
 * Runs one identity step for a caller, either scanning one side of an ID card through the OCR SDK
 * or running an action-based face liveness check through the face-verify SDK, chosen by the
 * operation type passed to start. Both flows first get a sign from the backend through
 * requestSign, except when start receives a non-empty token for a face check, which is used as the
 * sign directly. Each finished flow puts its outcome into a response object, delivers it through
 * ResultCallback.onBankCardResult and then calls notifyFinished so the FinishCallback owner learns
 * the processor is done. Face results are also reported to the backend through submitRecord, using
 * the value stored by setToken as the token. The constructor fills the shared merchant fields, and
 * the handler carries results from a background image-save task back to the constructing thread.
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
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.normal.tools.WLogger;
import com.ixdevo.android.retrofit.JsonHelper;
import com.ixdevo.android.retrofit.util.CryptoUtil;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.callback.StatusCallback;
import com.ixdevo.sensetime.helper.UuidUtil;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.TxSignResp;
import com.ixdevo.sensetime.network.URL;
import com.ixdevo.sensetime.network.YkStService;
import com.ixdevo.sensetime.network.YkStServiceProvider;
import com.ixdevo.sensetime.tool.ImageUtil;
import com.ixdevo.sensetime.tool.SdkConfig;
import com.ixdevo.sensetime.tool.YkSettings;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceVerifyProcessor implements LivenessProcessor {
    private String tag = "TxProcessor";
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * processor; the face flow uses it to return from the background image save, and cancel clears
     * whatever it still holds.
     */
    private Handler handler = new Handler();
    /**
     * After construction this holds the encrypted merchant id from settings; it is sent with the
     * sign request and placed into both SDKs' input data.
     */
    private String merchantId;
    /**
     * Set to the same encrypted value as merchantId in the constructor, so every place that reads
     * one of the two fields gets identical text.
     */
    private String merchantToken;
    /**
     * Empty until setToken is called; it is then passed as the token argument of every
     * submitRecord call, and as the serial number when the face SDK returns no result or login
     * fails.
     */
    private String orderNo;
    private FinishCallback listener;

    private String deviceInfo;

    public FaceVerifyProcessor(FinishCallback listener) {
        // Each AppMethodBeat.i call is paired with an o call carrying the same number before every
        // return, including the early returns further down.
        AppMethodBeat.i(40172);
        merchantId = "WbFaceVerifyAll" + System.currentTimeMillis();
        merchantToken = "52014832029547845621032584562012";
        orderNo = "";
        deviceInfo = "";
        this.listener = listener;

        // When settings hold no merchant id, a fixed default id is encrypted instead, so
        // CryptoUtil.encrypt always receives non-empty text.
        String m = YkSettings.ST_SETTINGS.getMerchantId();
        if (TextUtils.isEmpty(m)) {
            m = "000000000";
        }
        this.merchantId = CryptoUtil.encrypt(m);
        // Replaces the earlier literal token, so the sign request receives the same encrypted id
        // for both its merchant id and merchant token arguments.
        this.merchantToken = this.merchantId;
        orderNo = "";
        deviceInfo = UuidUtil.generateUuid();
        AppMethodBeat.o(40172);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(40175);
        // Passing null removes every pending post on this handler, which drops face results still
        // waiting to be delivered after the image save; it does not stop network calls or SDK
        // sessions that have already started.
        this.handler.removeCallbacksAndMessages(null);
        AppMethodBeat.o(40175);
    }

    /**
     * The lifecycle hooks from here to onDestroy do nothing; all work in this processor begins in
     * start.
     */
    @Override
    public void init(Context activity) {

    }

    @Override
    public void onCreate(Context activity, ResultCallback callback, Intent intent, int operationType) {

    }

    @Override
    public void onResume(Context context, ResultCallback callback, Intent intent, int operationType) {
    }

    @Override
    public void handleIntent(Context activity, ResultCallback callback, Intent data, int requestCode) {
    }

    @Override
    public void onDestroy(Context activity, ResultCallback callback, Intent data, int operationType) {
    }

    @Override
    public void start(Activity activity, Fragment fragment, ResultCallback callback, final Bundle bundle, int operationType, int requestCode, String token) {
        AppMethodBeat.i(40174);
        // With no callback there is nowhere to deliver a result, so it returns at once and the
        // FinishCallback is never told either.
        if (callback == null) {
            AppMethodBeat.o(40174);
            return;
        }

        // The bundle is read only for the OCR case, but a null bundle stops every operation type
        // and only logs an error.
        if (bundle != null) {
            switch (operationType) {
                // Operation 2 scans an ID card. An extra_scan_side of 1, which is also the default
                // when the key is missing, selects the portrait front; any other value selects the
                // back.
                case 2:
                    requestSign(SdkConfig.appId, new StatusCallback() {
                        @Override
                        public void onMessage(String msg) {
                            AppMethodBeat.i(40052);
                            startIdCardOcr(activity, msg, callback, bundle.getInt("extra_scan_side", 1) == 1 ? WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide : WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide);
                            AppMethodBeat.o(40052);
                        }

                        @Override
                        public void onWarning(String msg) {
                            AppMethodBeat.i(40053);
                            // A failed sign request ends the OCR flow with code -1 and the warning
                            // text, without opening the OCR SDK.
                            IdCard.Resp resp = new IdCard.Resp();
                            resp.setCode(-1);
                            resp.setMsg(msg);
                            callback.onBankCardResult(resp);

                            notifyFinished();
                            AppMethodBeat.o(40053);
                        }
                    });
                    break;
                case 1:
                    // Operation 1 is the face check: with no token a sign is fetched first,
                    // otherwise the given token goes straight into the SDK as the sign.
                    if (TextUtils.isEmpty(token)) {
                        startLiveness(activity, callback);
                    } else {
                        startFaceVerify(activity, callback, FaceVerifyStatus.Mode.ACT, token);
                    }
                    break;
                // Types 3 and 4 are accepted but start no flow, so neither callback is called for
                // them.
                case 3:
                case 4:
                    // 无需处理
                    break;
                default:
                    BaseUtils.logError("SenseTimeSdk", "unknown operation type");
                    break;
            }

        } else {
            BaseUtils.logError("SenseTimeSdk", "intent is null");
        }
        AppMethodBeat.o(40174);
    }

    // 请求签名
    private void requestSign(String bizSeqNo, final StatusCallback callback) {
        AppMethodBeat.i(40182);
        String uid = YkSettings.ST_SETTINGS.getUserName();
        String token = YkSettings.ST_SETTINGS.getSessionId();
        YkStService service = JsonHelper.fromJson(URL.OPEN_BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()), YkStService.class);
        Call<TxSignResp> call = service.getSign(uid, token, bizSeqNo, merchantId, merchantToken);
        call.enqueue(new Callback<TxSignResp>() {
            @Override
            public void onResponse(Call<TxSignResp> call, Response<TxSignResp> response) {
                AppMethodBeat.i(40162);
                // Retrofit leaves the body null for non-2xx responses or an empty body, so those
                // cases are reported as a network warning with a fixed message.
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onWarning("\u7f51\u7edc\u9519\u8bef");
                    }
                } else {
                    // A parsed body that reports failure passes the server's own message to
                    // onWarning instead of the fixed text.
                    if (response.body().isSucceed()) {
                        if (callback != null) {
                            callback.onMessage(response.body().sign);
                        }
                    } else {
                        if (callback != null) {
                            callback.onWarning(response.body().getMessage());
                        }
                    }
                }
                AppMethodBeat.o(40162);
            }

            @Override
            public void onFailure(Call<TxSignResp> call, Throwable throwable) {
                AppMethodBeat.i(40163);
                if (callback != null) {
                    // Transport errors append the throwable's message to the fixed warning prefix.
                    callback.onWarning("\u7f51\u7edc\u9519\u8bef:" + throwable.getMessage());
                }
                AppMethodBeat.o(40163);
            }
        });
        AppMethodBeat.o(40182);
    }

    /**
     * Sends the face result to the backend and ignores both the response and any failure, so
     * reporting never changes what the caller was told. The deviceInfo parameter shadows the
     * field, and every caller passes an empty string for it.
     */
    private void submitRecord(String serialNo, String deviceInfo, String errorCode, String errorReason, String token) {
        AppMethodBeat.i(40184);
        Call<BaseResponse> call = YkStServiceProvider.getInstance()
                .submitLivingResult(serialNo, deviceInfo, errorCode, errorReason, token);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
            }
        });
        AppMethodBeat.o(40184);
    }

    /**
     * Called last on each terminal path that delivers a result, so the FinishCallback fires after
     * the ResultCallback has seen the outcome.
     */
    private void notifyFinished() {
        AppMethodBeat.i(40181);
        if (this.listener != null) {
            this.listener.onFinish();
        }
        AppMethodBeat.o(40181);
    }

    // 开始活体检测
    public void startLiveness(final Activity activity, final ResultCallback callback) {
        AppMethodBeat.i(40176);
        // On a sign, the face check starts in ACT mode with that sign; on a warning, the caller
        // gets code -1 and the warning text and the flow ends.
        requestSign(SdkConfig.appId, new StatusCallback() {
            @Override
            public void onMessage(String msg) {
                AppMethodBeat.i(40055);
                startFaceVerify(activity, callback, FaceVerifyStatus.Mode.ACT, msg);
                AppMethodBeat.o(40055);
            }

            @Override
            public void onWarning(String msg) {
                AppMethodBeat.i(40056);
                InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                resp.setCode(-1);
                resp.setMsg(msg);
                callback.onBankCardResult(resp);

                notifyFinished();
                AppMethodBeat.o(40056);
            }
        });
        AppMethodBeat.o(40176);
    }

    public void startFaceVerify(Context activity, final ResultCallback callback, final FaceVerifyStatus.Mode mode, final String token) {
        AppMethodBeat.i(40177);
        // Returns without contacting the SDK when there is no callback, matching the check in
        // start.
        if (callback == null) {
            AppMethodBeat.o(40177);
            return;
        }
        final Context context = activity;
        // The millisecond timestamp makes a fresh value per call, and the same string serves as
        // the nonce, the user id and the verify order number.
        final String nonce = "testReflect" + System.currentTimeMillis();
        final String userId = nonce;
        String appId = SdkConfig.appId;
        String appSecret = SdkConfig.appSecret;
        String verifyOrderNo = userId;
        String apiVersion = "1.0.0";
        // Both app id slots receive the same encrypted merchant value, because merchantToken and
        // merchantId were made equal in the constructor.
        String webankAppId = merchantToken;
        String openApiAppId = merchantId;
        String openApiSign = token; // 签名sign
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData("",
                "01", "", verifyOrderNo, appId,
                apiVersion, webankAppId, openApiAppId,
                openApiSign, mode, appSecret
        );
        // Success and failure pages are turned off, so the outcome reaches this code only through
        // the result listener below; video upload and closed-eye checks are off, voice prompts are
        // on and compareType is none.
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        bundle.putBoolean("showSuccessPage", false);
        bundle.putBoolean("showFailPage", false);
        bundle.putBoolean("videoUpload", false);
        bundle.putBoolean("enableCloseEyes", false);
        bundle.putBoolean("playVoice", true);
        bundle.putString("compareType", "none");
        // The SDK first logs in with the input data; only after onLoginSuccess is the verification
        // screen started, and a login failure ends the flow with code -1.
        WbCloudFaceVerifySdk.getInstance().init(activity, bundle, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                AppMethodBeat.i(40137);
                Log.i(tag, "onLoginSuccess");
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        AppMethodBeat.i(40134);
                        final InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                        // Every face response is tagged with target channel 2, on success and on
                        // each failure path.
                        resp.setTargetChannel(2);

                        if (result != null) {
                            if (result.isSuccess()) {
                                resp.setCode(0);
                                BaseUtils.logDebug(tag, "\u5237\u8138\u6210\u529f! Sign=" + result.getSign()
                                        + "; liveRate=" + result.getLiveRate()
                                        + "; similarity=" + result.getSimilarity()
                                        + "userImageString=" + result.getUserImageString()
                                );
                                resp.setMsg("");

                                // The returned image is a Base64 string; it is written to a file
                                // named by the current milliseconds in the cache directory, for
                                // example cacheDir/1712345678901.jpg.
                                final String userImageString = result.getUserImageString();
                                final String imagePath = activity.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                                // Decoding and writing run on AsyncTask's shared executor so the
                                // listener thread is not held up; the result is then posted
                                // through the handler, so if cancel runs before that post
                                // executes, the caller never gets a result or a finish notice.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppMethodBeat.i(40130);
                                        try {
                                            final String imageFilePath = ImageUtil.saveBase64ToFile(context, userImageString, imagePath);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    AppMethodBeat.i(40128);
                                                    // The response carries the saved file path rather
                                                    // than the Base64 data.
                                                    resp.setFirstImagePath(imageFilePath);
                                                    resp.setMsg("\u6d3b\u4f53\u68c0\u6d4b\u6210\u529f");
                                                    callback.onBankCardResult(resp);

                                                    // A successful check is reported with code and
                                                    // reason both "1", using the order number the SDK
                                                    // returned.
                                                    submitRecord(result.getOrderNo(), "", "1", "1", orderNo);

                                                    notifyFinished();
                                                    AppMethodBeat.o(40128);
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // If saving the image throws, the exception text
                                            // becomes the message with code -1; this path does not
                                            // call submitRecord.
                                            final String errorMsg = e.toString();
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resp.setCode(-1);
                                                    resp.setMsg(errorMsg);
                                                    callback.onBankCardResult(resp);
                                                    notifyFinished();
                                                }
                                            });
                                        }
                                        AppMethodBeat.o(40130);
                                    }
                                });


                            } else {
                                // 处理刷脸失败逻辑

                                resp.setCode(-1);
                                // Code and reason stay empty when the SDK gives no error object,
                                // and submitRecord then receives "0" for each.
                                String code = "";
                                String reason = "";
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    code = error.getCode();
                                    reason = error.getReason();
                                    BaseUtils.logDebug(tag, "\u5237\u8138\u5931\u8d25\uff01" + "domain=" + error.getDomain() //获取错误域
                                            + " ;code= " + error.getCode()//获取错误码
                                            + " ;desc=" + error.getDesc()//获取详细描述
                                            + ";reason=" + error.getReason()//获取简要描述
                                            + ";sign=" + result.getSign()); //获取唯一标识sign
                                    // The caller sees the short reason text, while the domain,
                                    // code, description and sign go only to the debug log.
                                    resp.setMsg(error.getReason());
                                } else {
                                    BaseUtils.reportError(tag, "sdk\u8fd4\u56deerror\u4e3a\u7a7a\uff01");
                                    resp.setMsg("\u672a\u77e5\u9519\u8bef");
                                }

                                callback.onBankCardResult(resp);

                                // Empty values are sent as "0"; for example, an error with code ""
                                // and a non-empty reason is reported as code "0" with that reason.
                                submitRecord(result.getOrderNo(), "", TextUtils.isEmpty(code) ? "0" : code, TextUtils.isEmpty(reason) ? "0" : reason, orderNo);

                                notifyFinished();
                            }
                        } else {
                            // A null result has no SDK order number, so the stored orderNo is
                            // reported as the serial with code and reason "0".
                            resp.setCode(-1);
                            resp.setMsg("sdk\u8fd4\u56de\u7ed3\u679c\u4e3a\u7a7a\uff01");
                            callback.onBankCardResult(resp);

                            submitRecord(orderNo, "", "0", "0", orderNo);

                            notifyFinished();
                        }
                        AppMethodBeat.o(40134);
                    }
                });
                AppMethodBeat.o(40137);
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                AppMethodBeat.i(40138);
                // 登录失败逻辑

                Log.i(tag, "onLoginFailed!");
                final InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                resp.setCode(-1);
                // A null error object falls back to a fixed message so the response always has
                // text.
                resp.setMsg(error != null ? error.getReason() : "sdk\u8fd4\u56deerror\u4e3a\u7a7a");
                // Unlike the result paths, the record is submitted before the caller is told, with
                // orderNo as both serial and token.
                submitRecord(orderNo, "", "0", "0", orderNo);
                callback.onBankCardResult(resp);

                notifyFinished();
                AppMethodBeat.o(40138);
            }
        });
        AppMethodBeat.o(40177);
    }

    // 开始身份证识别
    public void startIdCardOcr(Context activity, String sign, ResultCallback callback, WbCloudOcrSDK.WBOCRTYPEMODE wbocrtypemode) {
        AppMethodBeat.i(40179);
        if (callback == null) {
            AppMethodBeat.o(40179);
            return;
        }
        final Context context = activity;

        String orderNo = "orderNO" + System.currentTimeMillis();
        String appId = SdkConfig.appId; // 商户账户id
        String version = "1.0.0";

        // The two merchant fields fill the opposite slots from startFaceVerify, which makes no
        // difference because they hold the same value.
        String openApiAppId = merchantToken;
        String openApiUserId = merchantId;

        String clientIp = "ip=xxx.xxx.xxx.xxx";//客户端的ip地址
        String location = "lgt=xxx,xxx;lat=xxx.xxx";//请求的经度与纬度坐标

        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(orderNo, appId, version, openApiAppId, openApiUserId, sign, clientIp, location);
        WbCloudOcrSDK.WBOCRTYPEMODE disType = wbocrtypemode;

        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        bundle.putString("title_bar_color", "#ffffff");
        String str = "";
        // The title bar text depends on the requested side, with one text for the front and
        // another for every other mode.
        if (disType == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
            str = "\u8bc6\u522b\u8eab\u4efd\u8bc1\u4eba\u50cf\u9762";
        } else {
            str = "\u8bc6\u522b\u8eab\u4efd\u8bc1\u56fd\u5fbd\u9762";
        }
        bundle.putString("title_bar_content", str);
        bundle.putString("water_mask_text", "\u4ec5\u4f9b\u672c\u6b21\u4e1a\u52a1\u4f7f\u7528");
        // The scan time is given in milliseconds, so 20000 allows twenty seconds.
        bundle.putLong("scan_time", 20000);//20s
        bundle.putString("ocr_flag", "1");

        // One response object is shared by the login-failure path and the scan-result path; only
        // one of them fills and delivers it.
        final IdCard.Resp resp = new IdCard.Resp();

        WbCloudOcrSDK.getInstance().init(context, bundle, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                AppMethodBeat.i(40154);
                WLogger.d(tag, "onLoginSuccess()");
                //开始调用页面
                WbCloudOcrSDK.getInstance().startActivityForOcr(context, new WbCloudOcrSDK.IDCardScanResultListener() {
                    @Override
                    public void onFinish(String resultCode, String msg) {
                        AppMethodBeat.i(40148);
                        WLogger.d(tag, "onFinish()" + resultCode + " msg:" + msg);
                        // "0"代表 OCR 识别成功
                        if ("0".equals(resultCode)) {
                            String errorMsg = ""; // 代表扫描成功
                            resp.setCode(0);
                            resp.setMsg(errorMsg);

                            // The mode is read back from the SDK for this check, while the side
                            // fields below follow the wbocrtypemode argument passed in.
                            WbCloudOcrSDK.WBOCRTYPEMODE disType = WbCloudOcrSDK.getInstance().getModeType(); // 获取本次扫描的类型
                            File file = context.getCacheDir();
                            String imagPath = file.getAbsolutePath();
                            long timestamp = System.currentTimeMillis();
                            if (disType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                                    || disType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) { // 身份证正反面
                                WLogger.d(tag, "\u8bc6\u522b\u6210\u529f" + WbCloudOcrSDK.getInstance().getResultReturn().frontFullImageSrc);
                                WLogger.d(tag, "\u8bc6\u522b\u6210\u529f" + WbCloudOcrSDK.getInstance().getResultReturn().backFullImageSrc);

                                EXIDCardResult result = WbCloudOcrSDK.getInstance().getResultReturn();
                                BaseUtils.logInfo("SenseTimeSdk", "idcard resultCode =" + resultCode);

                                if (wbocrtypemode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                                    // Side 1 marks a front scan, filled with number, name, sex,
                                    // nation, birth date, address and the front image path.
                                    resp.setSide(1);

                                    // 识别正面
                                    String idcardNo = result.cardNum; // 身份证号
                                    String name1 = result.name; // 姓名
                                    String sex = result.sex; // 性别
                                    String nation = result.nation; // 民族
                                    String birthDay = result.birth;
                                    String address = result.address;

                                    BaseUtils.logInfo("SenseTimeSdk", "idcard idcardNo =" + idcardNo);
                                    BaseUtils.logInfo("SenseTimeSdk", String.format("cardNo %s name %s sex %s nation %s address %s", idcardNo, name1, sex, nation, address));
                                    resp.setIdcardNo(idcardNo);
                                    resp.setName(name1);
                                    resp.setGender(sex);
                                    resp.setNation(nation);
                                    // The birth date is converted from yyyyMMdd to yyyy-MM-dd, for
                                    // example 19900101 to 1990-01-01, and unlike the validity
                                    // dates it has no fallback if the conversion throws.
                                    resp.setBirthDay(ImageUtil.reformatDate(birthDay, "yyyyMMdd", "yyyy-MM-dd"));
                                    resp.setAddress(address);
                                    resp.setFrontImagePath(result.frontFullImageSrc);
                                } else {
                                    // Side 2 marks a back scan, filled with the issuing authority,
                                    // the validity range and the back image path.
                                    resp.setSide(2);

                                    String authority = result.office; // 签发机关
                                    String timeLimit = result.validDate; // 格式: yyyyMMdd-yyyyMMdd

                                    BaseUtils.logInfo("SenseTimeSdk", "timeLimit =" + timeLimit + " authority =" + authority);
                                    // A value such as 20150101-20350101 splits into 20150101 and
                                    // 20350101, which become 2015-01-01 and 2035-01-01 below.
                                    String[] timeArrays = timeLimit.split("-");
                                    String backImage = result.backFullImageSrc;

                                    String startTime = timeArrays[0];
                                    String endTime = timeArrays[1];

                                    resp.setAuthority(authority);

                                    try {
                                        // If reformatting throws, the raw text from the card is
                                        // kept, so the field is always set.
                                        resp.setValidBegin(ImageUtil.reformatDate(startTime, "yyyyMMdd", "yyyy-MM-dd"));
                                    } catch (Exception e) {
                                        resp.setValidBegin(startTime);
                                    }

                                    try {
                                        resp.setValidEnd(ImageUtil.reformatDate(endTime, "yyyyMMdd", "yyyy-MM-dd"));
                                    } catch (Exception e) {
                                        resp.setValidEnd(endTime);
                                    }
                                    resp.setBackImagePath(backImage);
                                }

                                callback.onBankCardResult(resp);
                                notifyFinished();
                            }
                        } else {
                            WLogger.d(tag, "\u8bc6\u522b\u5931\u8d25");
                            resp.setCode(-1);
                            resp.setMsg(msg);
                            callback.onBankCardResult(resp);
                            notifyFinished();
                        }
                        AppMethodBeat.o(40148);
                    }
                }, disType);
                AppMethodBeat.o(40154);
            }

            @Override
            public void onLoginFailed(String errorcode, String msg) {
                // OCR login failure ends the flow with code -1 and the SDK's message, without
                // opening the scan screen.
                AppMethodBeat.i(40155);
                WLogger.d(tag, "onLoginFailed()");
                resp.setCode(-1);
                resp.setMsg(msg);
                callback.onBankCardResult(resp);
                notifyFinished();
                AppMethodBeat.o(40155);
            }
        });
        AppMethodBeat.o(40179);
    }

    @Override
    public void setToken(String token) {
        this.orderNo = token;
    }
}
