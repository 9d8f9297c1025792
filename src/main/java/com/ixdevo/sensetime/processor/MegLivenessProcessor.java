/*
 * Runs a liveness check through MegLiveManager for operation types 1 and 3 and reports one
 * InteractiveLiveness.Resp with target channel 4. start stores its last argument as bizToken and
 * picks the mode. runLiveness hands the mode and picture URL to the configured AuthService, then
 * calls preDetect, and startDetect if preDetect succeeds. A failed preDetect and a finished detect
 * both end in finishLiveness. It notifies the caller, reports to the server with bizToken and the
 * token from setToken, and calls the FinishCallback.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.callback.AuthCallback;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.callback.auth.AuthService;
import com.ixdevo.sensetime.callback.auth.DefaultAuthService;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.network.URL;
import com.ixdevo.sensetime.network.YkStServiceProvider;
import com.ixdevo.sensetime.tool.YkSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MegLivenessProcessor implements LivenessProcessor {

    private String tag = "FaceplusProcessor";
    private MegLiveManager manager;
    private FinishCallback callback;
    /** the key of the channel query: the token of this verification */
    private String bizToken = "";
    /**
     * Set by setToken and sent as the last field of each server report; empty until then.
     */
    private String token = "";

    /**
     * Takes the singleton at construction, so init is not required before start.
     */
    public MegLivenessProcessor(FinishCallback callback) {
        AppMethodBeat.i(39563);
        manager = MegLiveManager.getInstance();
        this.callback = callback;
        AppMethodBeat.o(39563);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void start(Activity act, Fragment fragment, ResultCallback resultCallback, Bundle bundle, int operationType, int bizId, String imgUrl) {
        AppMethodBeat.i(39580);
        // Assigned before the bundle check, so even a call that is then ignored overwrites the
        // token of an earlier attempt.
        bizToken = imgUrl;
        if (bundle != null) {
            if (operationType == 1) {
                String picUrl = bundle.getString("picture_url");
                // Needs a non-null Activity; only its application context is handed to the SDK.
                runLiveness(resultCallback, "meglive", picUrl, act.getApplicationContext());
            } else if (operationType == 3) {
                String picUrl = bundle.getString("picture_url");
                runLiveness(resultCallback, "still", picUrl, act.getApplicationContext());
            } else if (operationType == 2 || operationType == 4) {
                // nothing to do for these operation types
            } else {
                BaseUtils.logError("SenseTimeSdk", "unknown operation type");
            }
        } else {
            BaseUtils.logError("SenseTimeSdk", "intent is null");
        }
        AppMethodBeat.o(39580);
    }

    /**
     * The mode string is passed as the orderId argument of authenticate. The SDK then prepares
     * with the channel query's token against the liveness server and runs its detect screen.
     */
    private void runLiveness(final ResultCallback resultCallback, String type, String imgUrl, Context context) {
        AppMethodBeat.i(39581);
        // The callback declares no methods and nothing waits on it, so preDetect below starts
        // right after authenticate returns, whatever the auth service does.
        authenticate(type, imgUrl, new AuthCallback() {

        });
        // The SDK is pointed at the open base URL for the environment in YkSettings, with language
        // "zh".
        manager.preDetect(context, bizToken, "zh", URL.OPEN_BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()), new PreCallback() {
            @Override
            public void onPreStart() {
            }

            @Override
            public void onPreFinish(String token, int errorCode, String errorMessage) {
                // Any preDetect code other than 1000 ends the attempt here with null detect data;
                // startDetect is reached only on 1000.
                if (errorCode != 1000) {
                    finishLiveness(resultCallback, errorCode, errorMessage, null);
                    return;
                }
                manager.startDetect(new DetectCallback() {
                    @Override
                    public void onDetectFinish(String token, int errorCode, String errorMessage, String data) {
                        finishLiveness(resultCallback, errorCode, errorMessage, data);
                    }
                });
            }
        });
        AppMethodBeat.o(39581);
    }

    /**
     * Code 1000 is a pass. The result goes to the caller and to the server, then the dialog closes.
     */
    private void finishLiveness(ResultCallback resultCallback, int errorCode, String errorMessage, String delta) {
        InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        resp.setTargetChannel(4);
        // Maps the SDK code onto the response: 1000 becomes 0 and every other code -1, so a
        // preDetect failure with code 1001 gives -1 with the SDK's message.
        resp.setCode(errorCode == 1000 ? 0 : -1);
        resp.setMsg(errorMessage);
        resp.setFacePlusToken(bizToken);
        // Null when preDetect failed; otherwise the string handed to onDetectFinish.
        resp.setFacePlusImageData(delta);
        resultCallback.onBankCardResult(resp);
        // Fire-and-forget: the raw SDK code and message go to the server with an empty picture
        // URL, and both callbacks ignore the outcome.
        YkStServiceProvider.getInstance().submitLivingResult(bizToken, "", String.valueOf(errorCode), errorMessage, token).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
        // Runs as soon as the report is queued, not after it completes.
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(39579);
        manager = MegLiveManager.getInstance();
        AppMethodBeat.o(39579);
    }

    /**
     * Intent and lifecycle hooks are no-ops for this processor.
     */
    @Override
    public void handleIntent(Context context, ResultCallback resultCallback, Intent intent, int operationType) {

    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Uses the AuthService from YkSettings and falls back to DefaultAuthService, which does
     * nothing, when none is configured.
     */
    public void authenticate(String orderId, String imgUrl, AuthCallback authCallback) {
        AppMethodBeat.i(39590);
        AuthService facePlusAuth = YkSettings.ST_SETTINGS.getFacePlusAuth();
        if (facePlusAuth == null) {
            facePlusAuth = new DefaultAuthService();
        }
        facePlusAuth.authenticate(orderId, imgUrl, authCallback);
        AppMethodBeat.o(39590);
    }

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
