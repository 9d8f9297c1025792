/*
 * Animates a view's background between a base color and the library's shadow color. initialize
 * paints the base color, animateShow goes from it to the shadow color, and animateDismiss goes
 * back. Both animations share one evaluator, one interpolator and one duration rule. The public
 * color and instant fields are read at each call, so they must be set before the call they should
 * affect.
 */
package com.lxj.xpopup.animator;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.XPopup;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Description: 背景颜色渐变动画器
 */
public class ArgbAnimator extends PopupAnimator {
    public ArgbAnimator() {
        AppMethodBeat.i(12752);
        AppMethodBeat.o(12752);
    }
    public ArgbAnimator(View target) {
        super(target);
        AppMethodBeat.i(12750);
        AppMethodBeat.o(12750);
    }
    /**
     * ArgbEvaluator blends alpha, red, green and blue each on its own, so from the default
     * transparent color 0 the shadow's opacity and hue fade in together.
     */
    public ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Start color for showing and end color for dismissing; the default 0 is fully transparent.
     */
    public int color = 0;
    public boolean instant = false;
    /**
     * Returns the blended background at a given fraction, for callers that drive the tint
     * themselves: 0 gives color, 1 gives the shadow color, and 0.5 puts each channel halfway
     * between them.
     */
    public int evaluate(float fraction) {
        AppMethodBeat.i(12757);
        int value = (int) evaluator.evaluate(fraction, color, XPopup.getShadowBgColor());
        AppMethodBeat.o(12757);
        return value;
    }

    @Override
    public void initialize() {
        AppMethodBeat.i(12753);
        targetView.setBackgroundColor(color);
        AppMethodBeat.o(12753);
    }

    @Override
    public void animateShow() {
        AppMethodBeat.i(12754);

        // The shadow color is read again on every call, so a change to the global value applies
        // from the next show or dismiss.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, color,  XPopup.getShadowBgColor());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AppMethodBeat.i(12739);
                // The cast to Integer works because ArgbEvaluator returns a boxed int for these
                // int endpoints.
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
                AppMethodBeat.o(12739);
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // With instant set, the duration is 0, so the view jumps to the end color with no visible
        // fade.
        animator.setDuration(instant ? 0 : XPopup.getAnimationDuration()).start();
        AppMethodBeat.o(12754);
    }

    @Override
    public void animateDismiss() {
        AppMethodBeat.i(12755);
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, XPopup.getShadowBgColor(), color);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AppMethodBeat.i(12741);
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
                AppMethodBeat.o(12741);
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(instant ? 0 : XPopup.getAnimationDuration()).start();
        AppMethodBeat.o(12755);
    }
}
