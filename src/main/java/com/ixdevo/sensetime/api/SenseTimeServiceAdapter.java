/*
 * Base implementation whose start and init do nothing and return false, so a subclass overrides
 * only the calls it supports; DefaultSenseTimeService overrides both.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;

import com.ixdevo.sensetime.action.LivenessAction;
import com.ixdevo.sensetime.callback.BaseResultCallback;
import com.ixdevo.sensetime.tool.YkSdkConfig;

public abstract class SenseTimeServiceAdapter implements SenseTimeService {

    @Override
    public boolean start(Activity activity, LivenessAction livenessAction, final BaseResultCallback listener) {
        return false;
    }

    @Override
    public boolean init(YkSdkConfig sdkConfig) {
        return false;
    }
}
