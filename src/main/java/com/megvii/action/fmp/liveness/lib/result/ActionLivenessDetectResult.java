/*
 * Mutable holder for one action-liveness detection result whose public fields callers fill
 * directly; toString prints all eight fields on one line.
 */
package com.megvii.action.fmp.liveness.lib.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ActionLivenessDetectResult {
    /**
     * Starts at -1, unlike the other fields, which start at zero.
     */
    public int currentSetp = -1;
    public int currentActionIndex;
    public int seletedAction;
    public int qualityResult;
    public long detectTime;
    public long actionTimeout;
    public int  detectResult;
    public int  actionCount;

    @Override
    public final String toString() {
        // The i and o calls share one id and bracket the string building; the printed order
        // differs from declaration order, with qualityResult second.
        AppMethodBeat.i(23746);
        String str = "ActionLivenessDetectResult{currentSetp=" + this.currentSetp + ", qualityResult=" + this.qualityResult + ", currentActionIndex=" + this.currentActionIndex + ", seletedAction=" + this.seletedAction + ", actionTimeout=" + this.actionTimeout + ", actionCount=" + this.actionCount + ", detectTime=" + this.detectTime + ", detectResult=" + this.detectResult + '}';
        AppMethodBeat.o(23746);
        return str;
    }
}
