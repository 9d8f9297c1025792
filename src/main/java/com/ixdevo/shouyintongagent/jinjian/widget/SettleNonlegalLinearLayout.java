/*
 * A LinearLayout that can be locked so its children stop getting touches: after
 * setCanUpdate(false), onInterceptTouchEvent claims every event, and setCanUpdate(true) restores
 * normal dispatch. The other touch overrides only wrap the superclass calls in AppMethodBeat.i/o
 * pairs with matching ids for method tracing.
 */
package com.ixdevo.shouyintongagent.jinjian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SettleNonlegalLinearLayout extends LinearLayout {

    /**
     * Starts true, so touches reach the children until setCanUpdate(false) is called.
     */
    private boolean canUpdate = true; // 是否允许更新状态

    public SettleNonlegalLinearLayout(Context context) {
        super(context);
    }

    public SettleNonlegalLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettleNonlegalLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(36890);
        boolean filter = super.dispatchTouchEvent(ev);
        AppMethodBeat.o(36890);
        return filter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(36891);

        boolean res;

        /** 如果禁止更新状态 则拦截下来 */
        if(!canUpdate) {
            // Intercepting sends the gesture to this layout's own onTouchEvent, so no child sees
            // it.
            res = true;
        } else {
            res = super.onInterceptTouchEvent(ev);
        }

        AppMethodBeat.o(36891);
        return res;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        AppMethodBeat.i(36893);

        boolean res = super.onTouchEvent(ev);

        AppMethodBeat.o(36893);
        return res;

    }

    /**
     * The argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setCanUpdate(Boolean can){
        AppMethodBeat.i(36889);
        this.canUpdate = can;
        AppMethodBeat.o(36889);
    }
}
