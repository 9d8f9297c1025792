/*
 * Launches a capture screen (motion liveness, silent liveness, ID card or bank card) from a
 * fragment, then turns that screen's result code and extras into a typed response. Every response
 * goes to ResultCallback.onBankCardResult. start picks the activity and request code from the
 * type. handleIntent, onCreate, onResume and onDestroy each build one response kind: bank card, ID
 * card, interactive liveness and silent liveness. Each handler that reaches the callback then
 * calls release, so the FinishCallback learns the flow ended. The card handlers and the liveness
 * handlers map failure codes through separate tables, and interactive liveness also uploads images
 * and reports its outcome to the server under the token from setToken.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.liveness.silent.SilentLivenessActivity;
import com.sensetime.liveness.silent.SilentLivenessImageHolder;
import com.sensetime.sample.common.bankcard.BankCardActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.module.lib_img_detect.ImageBufferCache;
import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;
import com.ixdevo.sensetime.api.R;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.network.YkStServiceProvider;
import com.ixdevo.sensetime.tool.ImageUtil;
import com.ixdevo.sensetime.upload.FaceImageUploader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the finish callback and the session token, so a token set before a launch is still
 * there when the matching result is handled.
 */
public class ActionResultHandler implements LivenessProcessor {
    /**
     * Notified once per handled result through release; it may be null, and then nothing is
     * notified.
     */
    private FinishCallback presenter;
    //处理结束后通知回调
    private void release() {

        // Each i/o pair with the same id brackets a method for AppMethodBeat tracing; every return
        // path in this class calls o before leaving so the pair stays matched.
        AppMethodBeat.i(39673);
        if (null != presenter)
            presenter.onFinish();
        AppMethodBeat.o(39673);
    }

    public ActionResultHandler(FinishCallback callback) {

        // Null is accepted here because release checks the field before using it.
        this.presenter = callback;
    }

    /**
     * Stays empty until setToken runs; reportLiveness passes it as both the session id and the
     * token, so a report sent earlier carries empty strings for both.
     */
    private String sessionId = "";

    public String getErrorMessage(Context context, int resultCode) {

        AppMethodBeat.i(39677);
        String message;
        // Any code not listed keeps this default, e.g. resultCode 5 or 9 both give the ocr_fail
        // text.
        int msgId = R.string.ocr_fail;
        switch (resultCode) {
            // RESULT_CANCELED is 0, so backing out of a card screen yields this text instead of
            // the default.
            case Activity.RESULT_CANCELED:
                msgId = R.string.face_perfect_info_text20;
                break;
            case 3:
                msgId = R.string.face_perfect_info_text19;
                break;
            case 4:
                msgId = R.string.txt_error_license_not_found;
                break;
            case 6:
                msgId = R.string.txt_error_license_expire;
                break;
            case 7:
                msgId = R.string.face_perfect_info_text17;
                break;
            case 8:
                msgId = R.string.txt_error_model_invalid;
                break;
            case 10:
                msgId = R.string.txt_error_model_expire;
                break;
            case 11:
                msgId = R.string.txt_error_model_not_found;
                break;
            case 12:
                msgId = R.string.face_perfect_info_text21;
                break;
            default:
                break;
        }

        message = context.getString(msgId);
        AppMethodBeat.o(39677);
        return message;
    }

    /**
     * Failure texts for the two liveness handlers; it uses a different code table from
     * getErrorMessage, so the same number can give different text, e.g. 3 here is the camera
     * error.
     */
    private String getLivenessErrorMessage(Context context, int errCode) {

        AppMethodBeat.i(39675);
        String strMessage;
        // Unlisted codes, e.g. 1 or 13, fall back to the generic action-failed text.
        int messageRes = R.string.txt_error_action_fail;
        switch (errCode) {
            case 0:
                messageRes = R.string.txt_error_canceled;
                break;
            case 2:
                messageRes = R.string.txt_error_permission;
                break;
            case 3:
                messageRes = R.string.txt_error_camera;
                break;
            case 4:
                messageRes = R.string.txt_error_license_not_found;
                break;
            case 5:
                messageRes = R.string.txt_error_state;
                break;
            case 6:
                messageRes = R.string.txt_error_license_expire;
                break;
            case 7:
                messageRes = R.string.txt_error_license_package_name;
                break;
            // Codes 8, 17 and 18 share one license message.
            case 8:
            case 17:
            case 18:
                messageRes = R.string.txt_error_license;
                break;
            case 9:
                messageRes = R.string.txt_error_timeout;
                break;
            case 10:
                messageRes = R.string.txt_error_model;
                break;
            case 11:
                messageRes = R.string.txt_error_model_not_found;
                break;
            case 12:
                messageRes = R.string.error_api_key_secret;
                break;
            case 14:
                messageRes = R.string.error_server;
                break;
            // Code 15 gives the same text as the default, so its case does not change the result.
            case 15:
                messageRes = R.string.txt_error_action_fail;
                break;
            case 16:
                messageRes = R.string.txt_error_action_over;
                break;
            case 19:
                messageRes = R.string.txt_error_face_cover_detecting;
                break;
            case 20:
                messageRes = R.string.txt_error_server_timeout;
                break;
            case 21:
                messageRes = R.string.invalid_arguments;
                break;
            default:
                break;
        }

        strMessage = context.getString(messageRes);
        AppMethodBeat.o(39675);
        return strMessage;
    }

    @Override
    public void cancel() {}

    @Override
    public void init(Context context) {}

    /**
     * The screen is started from the fragment, so its result comes back to that fragment's
     * onActivityResult with request code 103, 104, 102 or 105; parentActivity serves only as the
     * Intent's context.
     */
    @Override
    public void start(Activity parentActivity, Fragment parentFragment, ResultCallback resultCallback,
                      Bundle extra, int type, int resultRequestCode, String phone) {

        AppMethodBeat.i(39665);
        // With no extras no screen starts, and neither the callback nor release runs for this
        // call.
        if (null != extra) {
            // type: 1 动作活体, 3 静默活体, 2 身份证, 4 银行卡
            if (type == 1) {
                Intent intent = new Intent(parentActivity, MotionLivenessActivity.class);
                // The caller's bundle becomes the screen's extras as given.
                intent.putExtras(extra);

                parentFragment.startActivityForResult(intent, 103);
            } else if (type == 3) {
                Intent intent = new Intent(parentActivity, SilentLivenessActivity.class);
                intent.putExtras(extra);

                parentFragment.startActivityForResult(intent, 104);
            } else if (type == 2) {
                Intent intent = new Intent(parentActivity, IdCardActivity.class);
                intent.putExtras(extra);

                parentFragment.startActivityForResult(intent, 102);
            } else if (type == 4) {
                Intent intent = new Intent(parentActivity, BankCardActivity.class);
                intent.putExtras(extra);

                parentFragment.startActivityForResult(intent, 105);
            } else {
                // An unsupported type, e.g. 5, is only logged, again without a callback or
                // release.
                BaseUtils.logError("SenseTimeSdk","unknown operation type");
            }
        }
        else
        {
            BaseUtils.logError("SenseTimeSdk","intent is null");
        }
        AppMethodBeat.o(39665);
    }

    @Override
    public void handleIntent(Context context, ResultCallback resultCallback, Intent intent, int resultCode) {

        AppMethodBeat.i(39668);
        // Returning here also skips release, so the FinishCallback is not told the flow ended when
        // no listener is set.
        if(null == resultCallback)
        {
            BaseUtils.logError("SenseTimeSdk","please set a stListener return ...");
            AppMethodBeat.o(39668);
            return;
        }



        // On success code becomes 0; on failure it stays -1.
        int code = -1;
        String message;
        BankCard.Resp resp = new BankCard.Resp();
        if (resultCode == Activity.RESULT_OK) {
            code = 0;
            message = "ok";

            resp.setCode(code);
            resp.setMsg(message);

            // On RESULT_OK with a null intent the response still carries code 0 and "ok", but
            // every card field stays unset.
            if (intent != null) {
                resp.setBankId(intent.getStringExtra("extra_bank_id"));
                resp.setBankName(intent.getStringExtra("extra_bank_name"));
                resp.setNumber(intent.getStringExtra("extra_card_number"));
                resp.setOriginalPath(intent.getStringExtra("extra_card_original_image"));
                resp.setResultPath(intent.getStringExtra("extra_card_result_image"));
                resp.setType(intent.getStringExtra("extra_card_type"));
                resp.setName(intent.getStringExtra("extra_card_name"));
            }
        } else {
            // Every non-OK code, cancel included, keeps code -1 and takes its text from
            // getErrorMessage.
            message = getErrorMessage(context, resultCode);
            resp.setCode(code);
            resp.setMsg(message);
        }
        resultCallback.onBankCardResult(resp);
        release();
        AppMethodBeat.o(39668);
    }

    @Override
    public void setToken(String token) {

        // Kept for the later liveness reports; calling it again replaces the earlier token.
        sessionId = token;
    }

    @Override
    public void onCreate(Context context, ResultCallback resultCallback, Intent intent, int resultCode) {

        AppMethodBeat.i(39670);
        if(null == resultCallback)
        {
            BaseUtils.logError("SenseTimeSdk","please set a stListener return ...");
            AppMethodBeat.o(39670);
            return;
        }

        IdCard.Resp resp = new IdCard.Resp();
        int code = -1;
        String message;
        BaseUtils.logInfo("SenseTimeSdk","idcard resultCode =" + resultCode);
        // code starts at -1, which is Activity.RESULT_OK, so this branch is the success case and
        // any other resultCode goes to the error branch.
        if (code == resultCode) {
            int isSide = intent.getIntExtra("extra_card_side", -1);
            code = 0;
            // message is reused below for logging only, so the response's message stays empty on
            // success.
            message = "";

            resp.setCode(code);
            resp.setMsg(message);

            // 1 正面, 2 反面
            if (isSide == 1) {
                // The front side supplies the personal fields and the front image path; back-side
                // fields stay unset.
                resp.setSide(1);

                String cardNo = intent.getStringExtra("extra_number");
                String cardName = intent.getStringExtra("extra_name");
                String cardSex = intent.getStringExtra("extra_sex");
                String cardNation = intent.getStringExtra("extra_nation");
                String birthday = intent.getStringExtra("extra_birthday");
                String address = intent.getStringExtra("extra_address");

                BaseUtils.logInfo("SenseTimeSdk","idcard idcardNo ="+cardNo);
                BaseUtils.logInfo("SenseTimeSdk",String.format("cardNo %s name %s sex %s nation %s address %s",
                        cardNo, cardName, cardSex, cardNation, address));

                String imagePath = intent.getStringExtra("extra_front_result_image");

                resp.setIdcardNo(cardNo);
                resp.setName(cardName);
                resp.setGender(cardSex);
                resp.setNation(cardNation);
                resp.setBirthDay(birthday);
                resp.setAddress(address);
                resp.setFrontImagePath(imagePath);
            } else if (isSide == 2) {
                resp.setSide(2);

                String issue = intent.getStringExtra("extra_authority");
                String period = intent.getStringExtra("extra_timelimit");

                BaseUtils.logInfo("SenseTimeSdk","timeLimit ="+period+" authority ="+issue);

                String backImagePath = intent.getStringExtra("extra_back_result_image");
                // The validity text is split on '-', so "A-B" gives begin "A" and end "B".
                String[] times = period.split("-");
                String validBegin = times[0];
                String validEnd = times[1];
                resp.setAuthority(issue);

                // If formatShortDate fails, the raw date text is kept instead of dropping the field.
                try {
                    resp.setValidBegin(ImageUtil.formatShortDate(validBegin));
                } catch (Exception e) {
                    resp.setValidBegin(validBegin);
                }

                try {
                    resp.setValidEnd(ImageUtil.formatShortDate(validEnd));
                } catch (Exception e) {
                    resp.setValidEnd(validEnd);
                }

                resp.setBackImagePath(backImagePath);

                // This text is only logged; it is not placed on the response.
                message = "backImagePath " + backImagePath;
            } else {
                // An unrecognised side still sends code 0 with an empty message, but no side or
                // card fields are set.
                message = "unknown side";
            }
            BaseUtils.logInfo("SenseTimeSdk",message);
        } else {
            message = getErrorMessage(context, resultCode);
            resp.setCode(code);
            resp.setMsg(message);
            if(!TextUtils.isEmpty(message))
            {

            }
        }
        // The ID card response goes out through the same onBankCardResult method as every other
        // flow here.
        resultCallback.onBankCardResult(resp);
        release();
        AppMethodBeat.o(39670);
    }

    @Override
    public void onResume(Context context, ResultCallback resultCallback, Intent intent, int resultCode) {

        AppMethodBeat.i(39671);
        BaseUtils.logInfo("SenseTimeSdk","face resultCode =" + resultCode);
        if(null == resultCallback)
        {
            BaseUtils.logError("SenseTimeSdk","please set a stListener return ...");
            AppMethodBeat.o(39671);
            return;
        }



        InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        // Channel 1 is set on every response from this handler, success or failure.
        resp.setTargetChannel(1);
        if (Activity.RESULT_OK != resultCode) {
            // Cached image buffers are cleared on both failure paths but kept on success.
            ImageBufferCache.getInstance().clearAll();
            String message = getLivenessErrorMessage(context, resultCode);
            resp.setCode(-1);
            resp.setMsg(message);
            if(!TextUtils.isEmpty(message))
            {

            }

            // Failure reports send "0" for both scene and data; the success report below sends
            // "1", both with an empty message.
            reportLiveness(sessionId,"", "0",
                    "0", sessionId);
        }
        else if (intent != null) {

            String imagePath = intent.getStringExtra("result_image_path");
            String imageDir = intent.getStringExtra("result_image_dir");
            BaseUtils.logInfo("SenseTimeSdk","image path =" + imagePath);
            BaseUtils.logInfo("SenseTimeSdk","image dir =" + imageDir);

            resp.setCode(0);
            resp.setMsg("");
            resp.setFirstImagePath(imagePath);
            resp.setImageDir(imageDir);

            // Uploads start from the directory the screen returned, followed by the detected
            // faces, before the success report is sent.
            FaceImageUploader.uploadImagesInDir(imageDir);
            FaceImageUploader.uploadDetectedFaces();

            reportLiveness(sessionId,"", "1",
                    "1", sessionId);
        }
        else {
            // RESULT_OK without an intent is treated as a failure, with its own message and a "0"
            // report.
            ImageBufferCache.getInstance().clearAll();
            resp.setCode(-1);
            resp.setMsg(context.getString(R.string.face_perfect_info_text22));

            reportLiveness(sessionId,"", "0",
                    "0", sessionId);
        }
        resultCallback.onBankCardResult(resp);
        release();
        AppMethodBeat.o(39671);
    }

    /**
     * Sends the liveness outcome to the server through the service provider.
     */
    private void reportLiveness(String sessionId, String message, String scene, String data, String token) {

        AppMethodBeat.i(39678);
        // enqueue runs the call asynchronously, so this returns at once; both callbacks are empty,
        // so neither the reply nor a network failure reaches the caller.
        YkStServiceProvider.getInstance().submitLivingResult(sessionId,message,scene,data,token)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {


                    }
                });
        AppMethodBeat.o(39678);
    }

    @Override
    public void onDestroy(Context context, ResultCallback resultCallback, Intent intent, int resultCode) {

        AppMethodBeat.i(39672);
        if(null == resultCallback)
        {
            BaseUtils.logError("SenseTimeSdk","please set a stListener return ...");
            AppMethodBeat.o(39672);
            return;
        }

        int code;
        String message;
        SilentLiveness.Resp resp = new SilentLiveness.Resp();
        if (Activity.RESULT_OK == resultCode) {
            code = 0;
            message = "ok";

            resp.setCode(code);
            resp.setMsg(message);
            // The image data and face rectangle come from SilentLivenessImageHolder's static
            // accessors, not from the intent, which this handler never reads; the path is the
            // screen's FILE_IMAGE constant.
            resp.setImgData(SilentLivenessImageHolder.getImageData());
            resp.setImagePath(SilentLivenessActivity.FILE_IMAGE);
            resp.setRect(SilentLivenessImageHolder.getFaceRect());
        } else {
            code = -1;
            // On failure none of the image fields are set, and the message comes from the liveness
            // table.
            String strMessage = getLivenessErrorMessage(context, resultCode);
            resp.setCode(code);
            resp.setMsg(strMessage);
        }
        resultCallback.onBankCardResult(resp);
        // Runs after the callback, so the FinishCallback fires only once the response has been
        // handed over.
        release();
        AppMethodBeat.o(39672);
    }
}
