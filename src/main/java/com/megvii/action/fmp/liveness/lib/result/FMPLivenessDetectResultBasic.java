/*
 * Holds the same fields as FMPLivenessDetectResult except detail; currentStep starts at -1 and the
 * others at zero.
 */
package com.megvii.action.fmp.liveness.lib.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FMPLivenessDetectResultBasic {
    public int currentStep =-1;
    public int qualityResult;
    public int detectResult;
    public float progress;

    @Override
    public final String toString() {
        AppMethodBeat.i(23750);
        // The text begins with FMPLivenessDetectResult rather than this class's name, so output
        // from both classes looks alike.
        String str = "FMPLivenessDetectResult{currentStep=" + this.currentStep + ", qualityResult=" + this.qualityResult + ", detectResult=" + this.detectResult + ", progress=" + this.progress + '}';
        AppMethodBeat.o(23750);
        return str;
    }
}
