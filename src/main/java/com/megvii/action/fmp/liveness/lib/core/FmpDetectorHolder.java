/*
 * Pairs a native FMP detector object with a long handle that starts at 0 until something assigns
 * it.
 */
package com.megvii.action.fmp.liveness.lib.core;

import com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FmpDetectorHolder {
    public FmpDetectorHolder() {
        AppMethodBeat.i(23603);
        AppMethodBeat.o(23603);
    }

    public long nativeHandle = 0;
    public MegFMPLiveDetector detector = new MegFMPLiveDetector();
}
