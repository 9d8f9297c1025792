/*
 * Lazily creates one process-wide instance holding an FmpDetectorHolder. Callers use the public
 * holder field to reach the native detector and its handle.
 */
package com.megvii.action.fmp.liveness.lib.api;

import com.megvii.action.fmp.liveness.lib.core.FmpDetectorHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FmpDetectorManager {
    public static synchronized FmpDetectorManager getInstance() {
        AppMethodBeat.i(23739);
        if (instance == null) {
            instance = new FmpDetectorManager();
        }
        FmpDetectorManager fmpDetectorManager = instance;
        AppMethodBeat.o(23739);
        return fmpDetectorManager;
    }

    private static FmpDetectorManager instance;

    private FmpDetectorManager() {
        AppMethodBeat.i(23740);
        this.holder = new FmpDetectorHolder();
        AppMethodBeat.o(23740);
    }

    /**
     * Built once in the private constructor, so every caller of getInstance shares this holder.
     */
    public FmpDetectorHolder holder;
}
