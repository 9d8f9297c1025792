/*
 * A ScrollerBase built on the platform Scroller, which has no overscroll. Fling, stopping,
 * stepping and position reads are each handed straight to the scroller. It can stand where
 * OverScrollerFling is used.
 */
package com.ixdevo.android.jinjianbao.widget.scroll;

import android.content.Context;
import android.widget.Scroller;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrollerFling extends ScrollerBase {

    private final Scroller scroller;

    public ScrollerFling(Context context) {
        AppMethodBeat.i(5521);
        scroller = new Scroller(context);
        AppMethodBeat.o(5521);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        AppMethodBeat.i(5523);
        // Scroller.fling takes no overscroll range, so overX and overY are dropped and the fling
        // stops at the min and max bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        AppMethodBeat.o(5523);
    }

    @Override
    public void forceFinished(boolean finished) {
        AppMethodBeat.i(5524);
        scroller.forceFinished(finished);
        AppMethodBeat.o(5524);
    }

    @Override
    public boolean computeScrollOffset() {
        AppMethodBeat.i(5522);
        // Advances the animation one step. It returns false once the fling has ended, and getCurrX
        // and getCurrY then give the final position.
        boolean more = scroller.computeScrollOffset();
        AppMethodBeat.o(5522);
        return more;
    }

    @Override
    public boolean isFinished() {
        AppMethodBeat.i(5525);
        boolean finished = scroller.isFinished();
        AppMethodBeat.o(5525);
        return finished;
    }

    @Override
    public int getCurrX() {
        AppMethodBeat.i(5526);
        int currX = scroller.getCurrX();
        AppMethodBeat.o(5526);
        return currX;
    }

    @Override
    public int getCurrY() {
        AppMethodBeat.i(5527);
        int currY = scroller.getCurrY();
        AppMethodBeat.o(5527);
        return currY;
    }

}
