/*
 * Pairs a native flash detector with its handle; FlashDetectorManager skips native calls while the
 * handle is 0.
 */
package com.megvii.action.fmp.liveness.lib.core;

import com.megvii.action.fmp.liveness.lib.jni.MegFlashLiveDetector;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FlashDetectorHolder {
    public FlashDetectorHolder() {
        AppMethodBeat.i(23602);
        AppMethodBeat.o(23602);
    }

    public long nativeHandle = 0;
    public MegFlashLiveDetector detector = new MegFlashLiveDetector();
}
