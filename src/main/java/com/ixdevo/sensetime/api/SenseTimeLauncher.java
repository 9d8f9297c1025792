/*
 * Starts a liveness flow: it copies the request into a fresh Bundle, builds a DispatchFragment
 * from that bundle, attaches the result listener, and shows the fragment on the activity's
 * fragment manager under the fragment's class name.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;
import android.os.Bundle;

import com.ixdevo.sensetime.action.LivenessAction;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.ui.DispatchFragment;

public class SenseTimeLauncher {

    static void start(Activity activity, LivenessAction livenessAction, ResultCallback listener) {
        Bundle bundle = new Bundle();
        livenessAction.fillBundle(bundle);
        DispatchFragment fragment = DispatchFragment.newInstance(bundle);
        fragment.setListener(listener);
        fragment.show(activity.getFragmentManager(), DispatchFragment.class.getName());
    }

}
