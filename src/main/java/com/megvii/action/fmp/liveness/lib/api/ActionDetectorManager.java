/*
 * Lazily creates one process-wide instance that holds an ActionDetectorHolder. Callers reach the
 * native detector and its handle through the public holder field.
 */
package com.megvii.action.fmp.liveness.lib.api;

import com.megvii.action.fmp.liveness.lib.core.ActionDetectorHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ActionDetectorManager {
    /**
     * synchronized so that two threads calling this for the first time cannot create two instances
     * with separate holders.
     */
    public static synchronized ActionDetectorManager getInstance() {
        AppMethodBeat.i(23677);
        if (instance == null) {
            instance = new ActionDetectorManager();
        }
        ActionDetectorManager actionDetectorManager = instance;
        AppMethodBeat.o(23677);
        return actionDetectorManager;
    }

    private static ActionDetectorManager instance;

    private ActionDetectorManager() {
        AppMethodBeat.i(23679);
        this.holder = new ActionDetectorHolder();
        AppMethodBeat.o(23679);
    }

    /**
     * Created once in the constructor, but public and non-final, so any caller can replace it for
     * every user of the singleton.
     */
    public ActionDetectorHolder holder;
}
