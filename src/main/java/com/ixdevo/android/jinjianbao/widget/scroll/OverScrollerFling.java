/*
 * A ScrollerBase built on the platform OverScroller. Each call is handed to the scroller, and
 * overscroll distances are passed through on fling. When pendingFinish is set, computeScrollOffset
 * runs one extra scroller step, discards its result and clears the flag before computing the value
 * it returns.
 */
package com.ixdevo.android.jinjianbao.widget.scroll;

import android.content.Context;
import android.widget.OverScroller;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class OverScrollerFling extends ScrollerBase {

    /**
     * Protected so the compat subclass can step the same scroller directly.
     */
    protected final OverScroller scroller;
    private boolean pendingFinish = false;

    public OverScrollerFling(Context context) {
        AppMethodBeat.i(5513);
        scroller = new OverScroller(context);
        AppMethodBeat.o(5513);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        AppMethodBeat.i(5515);
        // overX and overY set how far past the min and max bounds the fling may travel before
        // springing back.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        AppMethodBeat.o(5515);
    }

    @Override
    public void forceFinished(boolean finished) {
        AppMethodBeat.i(5516);
        scroller.forceFinished(finished);
        AppMethodBeat.o(5516);
    }

    @Override
    public boolean computeScrollOffset() {
        AppMethodBeat.i(5514);
        // The first step's result is discarded, and the flag is cleared so later calls step only
        // once.
        if (pendingFinish) {
            scroller.computeScrollOffset();
            pendingFinish = false;
        }
        // True while the animation still runs. Callers read getCurrX and getCurrY after this call
        // to get the new position.
        boolean more = scroller.computeScrollOffset();
        AppMethodBeat.o(5514);
        return more;
    }

    @Override
    public boolean isFinished() {
        AppMethodBeat.i(5517);
        boolean finished = scroller.isFinished();
        AppMethodBeat.o(5517);
        return finished;
    }

    @Override
    public int getCurrX() {
        AppMethodBeat.i(5518);
        int currX = scroller.getCurrX();
        AppMethodBeat.o(5518);
        return currX;
    }

    @Override
    public int getCurrY() {
        AppMethodBeat.i(5519);
        int currY = scroller.getCurrY();
        AppMethodBeat.o(5519);
        return currY;
    }
}
