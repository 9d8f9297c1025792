/*
 * Mutable holder for one liveness result with step, quality, result code, progress and a detail
 * string, all set through public fields.
 */
package com.megvii.action.fmp.liveness.lib.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FMPLivenessDetectResult {
    public int currentStep =-1;
    public int qualityResult;
    public int detectResult;
    public float progress;
    public String detail;

    @Override
    public final String toString() {
        AppMethodBeat.i(23756);
        // detail is left out, so two results that differ only in detail print the same text.
        String str = "FMPLivenessDetectResult{currentStep=" + this.currentStep + ", qualityResult=" + this.qualityResult + ", detectResult=" + this.detectResult + ", progress=" + this.progress + '}';
        AppMethodBeat.o(23756);
        return str;
    }
}
