/*
 * The same OverScroller-backed fling, except that computeScrollOffset always steps the scroller
 * exactly once and never takes the parent's pendingFinish step, which is private to the parent.
 */
package com.ixdevo.android.jinjianbao.widget.scroll;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class OverScrollerFlingCompat extends OverScrollerFling {

    public OverScrollerFlingCompat(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        AppMethodBeat.i(5520);
        boolean more = scroller.computeScrollOffset();
        AppMethodBeat.o(5520);
        return more;
    }

}
