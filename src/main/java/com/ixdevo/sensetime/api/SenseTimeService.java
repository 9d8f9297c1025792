/*
 * Contract for the liveness service: init applies an SDK config, and start launches a request and
 * reports its result through the callback.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;

import com.ixdevo.sensetime.action.LivenessAction;
import com.ixdevo.sensetime.callback.BaseResultCallback;
import com.ixdevo.sensetime.tool.YkSdkConfig;

/**
 * SenseTimeService interface class
 */
public interface SenseTimeService {

    boolean start(Activity activity, LivenessAction livenessAction, BaseResultCallback listener);
    boolean init(YkSdkConfig sdkConfig);
}
