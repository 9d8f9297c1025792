package com.ixdevo.apm.useraction.impl;

import android.content.Context;

import com.ixdevo.apm.useraction.TrackerConfig;
import com.ixdevo.apm.useraction.UserActionConfig;
import com.ixdevo.apm.useraction.UserActionTracker;

/**
 * The process-wide user-action collector. Until init runs it has no tracker, and every track call
 * that reaches it is dropped.
 */
public class ApmUserActionImpl {
    private static final ApmUserActionImpl INSTANCE = new ApmUserActionImpl();
    private volatile UserActionTracker tracker;

    private ApmUserActionImpl() {
    }

    public static ApmUserActionImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Each call replaces the tracker with a new one built from config.
     */
    public static void init(Context context, UserActionConfig config) {
        INSTANCE.tracker = new UserActionTracker(new TrackerConfig(config.getRealTimeUpload(), config.getAutoUpload()));
    }

    public UserActionTracker getTracker() {
        return tracker;
    }
}
