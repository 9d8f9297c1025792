/*
 * Contract shared by the liveness processors. start runs one verification for an operation type
 * and reports through ResultCallback. setToken supplies the token attached to server reports, and
 * cancel stops pending work. The remaining methods receive the hosting screen's intent and
 * lifecycle events.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdevo.sensetime.callback.ResultCallback;

public interface LivenessProcessor {
    void start(Activity act, Fragment fragment, ResultCallback resultCallback, Bundle bundle, int opType, int bizId, String key);

    void init(Context context);

    void setToken(String token);

    void cancel();

    void handleIntent(Context context, ResultCallback resultCallback, Intent intent, int operationType);

    void onCreate(Context context, ResultCallback resultCallback, Intent intent, int operationType);

    void onResume(Context context, ResultCallback resultCallback, Intent intent, int operationType);

    void onDestroy(Context context, ResultCallback resultCallback, Intent intent, int operationType);
}
