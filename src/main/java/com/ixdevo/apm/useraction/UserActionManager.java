/*
 * Process-wide entry point for user action tracking: track forwards events to the tracker held by
 * ApmUserActionImpl and post hands work to the TaskQueue singleton. Both calls catch and log any
 * Exception, so such failures do not reach the caller.
 */
package com.ixdevo.apm.useraction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl;
import com.ixdevo.apm.useraction.utils.LogUtils;

public class UserActionManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; the
     * second null check inside the lock stops two threads from both creating one.
     */
    private static volatile UserActionManager instance;

    private UserActionManager() {
    }

    public static UserActionManager getInstance() {
        AppMethodBeat.i(9222);
        if (instance == null) {
            synchronized (UserActionManager.class) {
                if (instance == null) {
                    instance = new UserActionManager();
                }
            }
        }
        UserActionManager userActionManager = instance;
        AppMethodBeat.o(9222);
        return userActionManager;
    }

    public void track(EventBuilder eventBuilder) {
        AppMethodBeat.i(9224);
        try {
            ApmUserActionImpl.getInstance().getTracker().track(eventBuilder);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        AppMethodBeat.o(9224);
    }

    public void post(Runnable runnable) {
        AppMethodBeat.i(9226);
        try {
            TaskQueue.getInstance().post(runnable);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        AppMethodBeat.o(9226);
    }
}
