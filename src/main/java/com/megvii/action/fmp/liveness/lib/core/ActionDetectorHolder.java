/*
 * Pairs a native action detector object with a long handle that starts at 0 until something
 * assigns it.
 */
package com.megvii.action.fmp.liveness.lib.core;

import com.megvii.action.fmp.liveness.lib.jni.MegActionLiveDetector;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ActionDetectorHolder {
    public ActionDetectorHolder() {
        AppMethodBeat.i(23597);
        AppMethodBeat.o(23597);
    }
    public long nativeHandle = 0;
    public MegActionLiveDetector detector = new MegActionLiveDetector();
}
