/*
 * Fades a popup view in and out by changing its alpha. initialize makes the view fully
 * transparent, and then animateShow and animateDismiss animate toward 1 or 0 over the library's
 * shared animation duration.
 */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Description: 透明度动画器
 */
public class AlphaAnimator extends PopupAnimator {
    public AlphaAnimator(View target) {
        super(target, null);
    }

    @Override
    public void initialize() {
        AppMethodBeat.i(12335);
        // Starting from 0 means animateShow always fades in from invisible, even if an earlier
        // animation left the alpha partway.
        targetView.setAlpha(0f);
        AppMethodBeat.o(12335);
    }

    @Override
    public void animateShow() {
        AppMethodBeat.i(12338);
        // withLayer draws the view in a hardware layer only while the fade runs, so the alpha
        // change does not redraw the view's contents each frame.
        targetView.animate().alpha(1f)
                .setDuration(XPopup.getAnimationDuration())
                .withLayer()
                .start();
        AppMethodBeat.o(12338);
    }

    @Override
    public void animateDismiss() {
        AppMethodBeat.i(12340);
        targetView.animate().alpha(0f)
                .setDuration(XPopup.getAnimationDuration())
                .withLayer()
                .start();
        AppMethodBeat.o(12340);
    }
}
