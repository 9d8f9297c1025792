package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.callback.AuthCallback;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.callback.auth.AuthService;
import com.ixdevo.sensetime.callback.auth.DefaultAuthService;
import com.ixdevo.sensetime.tool.YkSettings;

/**
 * Liveness backed by the MegLiveManager singleton. Operation types 1 and 3 start a flow, and 2 and
 * 4 are accepted but do nothing.
 */
public class MegLivenessProcessor implements LivenessProcessor {

    private String tag = "FaceplusProcessor";
    private MegLiveManager manager;
    private FinishCallback callback;

    /**
     * Takes the singleton at construction, so init2 is not required before start.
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
        // The picture URL is read from the bundle, so a null bundle only logs an error.
        if (bundle != null) {
            // Type 1 runs in "meglive" mode and type 3 in "still" mode. Both read "picture_url",
            // which may be null if absent.
            if (operationType == 1) {
                String picUrl = bundle.getString("picture_url");
                // act must be non-null here because its application context is taken.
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
     * The mode string is passed as the orderId argument of authenticate. AuthCallback carries no
     * result back, so the run ends here with a failure and the dialog is closed.
     */
    private void runLiveness(ResultCallback resultCallback, String type, String imgUrl, Context context) {
        AppMethodBeat.i(39581);
        authenticate(type, imgUrl, new AuthCallback() {

        });
        InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        resp.setTargetChannel(4);
        resp.setCode(-1);
        resp.setMsg("暂不支持该活体通道");
        resultCallback.onBankCardResult(resp);
        if (callback != null) {
            callback.onFinish();
        }
        AppMethodBeat.o(39581);
    }

    @Override
    public void init2(Context context) {
        AppMethodBeat.i(39579);
        // Refetches the same singleton the constructor already stored.
        manager = MegLiveManager.getInstance();
        AppMethodBeat.o(39579);
    }

    @Override
    public void handleIntent(Context context, ResultCallback resultCallback, Intent intent, int operationType) {

    }

    @Override
    public void setToken(String token) {

    }

    public void authenticate(String orderId, String imgUrl, AuthCallback authCallback) {
        AppMethodBeat.i(39590);
        // A settings-supplied AuthService takes precedence. When none is set, the default is used.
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
