/*
 * One process-wide instance that owns a FlashDetectorHolder and forwards start and stop of flash
 * detection to its native detector. Both calls check the holder's nativeHandle and do nothing
 * while it is 0. Other code must therefore set the handle before starting or stopping has any
 * effect.
 */
package com.megvii.action.fmp.liveness.lib.api;

import com.megvii.action.fmp.liveness.lib.core.FlashDetectorHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FlashDetectorManager {
    /**
     * synchronized so that concurrent first calls cannot build two instances, and with them two
     * holders.
     */
    public static synchronized FlashDetectorManager getInstance() {
        AppMethodBeat.i(23729);
        if (instance == null) {
            instance = new FlashDetectorManager();
        }
        FlashDetectorManager flashDetectorManager = instance;
        AppMethodBeat.o(23729);
        return flashDetectorManager;
    }

    private static FlashDetectorManager instance;

    private FlashDetectorManager() {
        AppMethodBeat.i(23731);
        this.holder = new FlashDetectorHolder();
        AppMethodBeat.o(23731);
    }

    public FlashDetectorHolder holder;

    public final void startFlashDetect() {
        AppMethodBeat.i(23732);
        // The field is read once, so the handle check and the native call use the same holder even
        // if the field is reassigned in between.
        FlashDetectorHolder flashDetectorHolder = this.holder;
        // 0 is the holder's default before any handle is assigned; in that case the start is
        // skipped silently, with no error.
        if (flashDetectorHolder.nativeHandle != 0) {
            flashDetectorHolder.detector.nativeStartFlashLiveDetect(flashDetectorHolder.nativeHandle);
        }
        AppMethodBeat.o(23732);
    }

    public final void stopFlashDetect() {
        AppMethodBeat.i(23733);
        FlashDetectorHolder flashDetectorHolder = this.holder;
        // Same guard as start: with a handle of 0 the stop request is silently ignored.
        if (flashDetectorHolder.nativeHandle != 0) {
            flashDetectorHolder.detector.nativeStopFlashLiveDetect(flashDetectorHolder.nativeHandle);
        }
        AppMethodBeat.o(23733);
    }
}
