/*
 * Default service that checks a liveness request, hands it to SenseTimeLauncher, and applies the
 * SDK settings on init. Its constructor is package-private, so it is created inside this package,
 * as SenseTimeManager does.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;

import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.sensetime.action.LivenessAction;
import com.ixdevo.sensetime.callback.BaseResultCallback;
import com.ixdevo.sensetime.tool.YkSdkConfig;
import com.ixdevo.sensetime.tool.YkSettings;

public final class DefaultSenseTimeService extends SenseTimeServiceAdapter {

    DefaultSenseTimeService() {
    }


    @Override
    public boolean start(Activity context, LivenessAction livenessAction, final BaseResultCallback listener) {
        // A null listener or context is only logged; execution still goes on to the availability
        // check.
        if (null == listener) {
            BaseUtils.logError("SenseTimeSdk", "stListener must not be nul");
        } else if (null == context) {
            BaseUtils.logError("SenseTimeSdk", "context can not be null");
        }

        // livenessAction must not be null, because isAvailable is called on it without a check.
        if (livenessAction.isAvailable()) {
            SenseTimeLauncher.start(context, livenessAction, listener);
            return true;
        } else {
            BaseUtils.logError("SenseTimeSdk", " args are illegal,please check");
        }

        // False is returned when the action is rejected; the result of a launch reaches the
        // caller through the listener.
        return false;
    }


    @Override
    public boolean init(YkSdkConfig sdkConfig) {
        YkSettings.ST_SETTINGS.initSetting(sdkConfig);
        return true;
    }

}
