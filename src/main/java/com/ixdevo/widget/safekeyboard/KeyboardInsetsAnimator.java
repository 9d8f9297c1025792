/*
 * Bridges a view Animation to the keyboard view's WindowInsetsAnimation dispatch. As an
 * AnimationListener, it forwards the animation's start and end to the keyboard view as an IME
 * insets animation. That animation copies the original's interpolator and duration, with bounds
 * from the given start and end insets. As a WindowInsetsAnimation.Callback, it shifts the target
 * view by the IME bottom inset on each progress step and by the end insets' top on end. A repeat
 * of the view animation calls onPrepare, which does nothing here.
 */
package com.ixdevo.widget.safekeyboard;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimation.Bounds;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import androidx.core.view.ViewCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.log.LogDispatcher;

import java.util.List;

final class KeyboardInsetsAnimator extends WindowInsetsAnimation.Callback implements AnimationListener {

    @Override
    public void onAnimationStart(final Animation animation) {
        AppMethodBeat.i(13537);
        // Dispatches the start with bounds spanning startInsets to endInsets; the returned bounds
        // are only logged.
        Bounds bounds = this.keyboard.dispatchWindowInsetsAnimationStart(
                this.animation,
                new Bounds(this.startInsets, this.endInsets)
        );
        LogDispatcher.INSTANCE.debug("KeyboardAnimator", bounds.getLowerBound().toString());
        AppMethodBeat.o(13537);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppMethodBeat.i(13538);
        this.keyboard.dispatchWindowInsetsAnimationEnd(this.animation);
        AppMethodBeat.o(13538);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        AppMethodBeat.i(13539);
        this.onPrepare(this.animation);
        AppMethodBeat.o(13539);
    }
    //<WindowInsetsAnimation>

    KeyboardInsetsAnimator(
            View target,
            KeyboardView keyboard,
            Insets startInsets,
            Insets endInsets,
            Animation original
    ) {
        // DISPATCH_MODE_STOP keeps this insets animation from being dispatched on to child views.
        super(DISPATCH_MODE_STOP);
        AppMethodBeat.i(13536);
        this.target = target;
        this.keyboard = keyboard;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        // Built once with the IME inset type, and the same instance is passed to every start, end
        // and prepare call.
        this.animation = new WindowInsetsAnimation(
                this.imeType,
                original.getInterpolator(),
                original.getDuration()
        );
        AppMethodBeat.o(13536);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
    }

    @Override
    public Bounds onStart(WindowInsetsAnimation animation, Bounds bounds) {
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        AppMethodBeat.i(13541);
        // Only the IME bottom inset is used; offsetTopAndBottom moves the target by this amount
        // relative to its current position, e.g. 300 moves it 300 pixels down.
        int bottom = insets.getInsets(this.imeType).bottom;
        ViewCompat.offsetTopAndBottom(this.target, bottom);
        AppMethodBeat.o(13541);
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        AppMethodBeat.i(13542);
        // The final shift is the end insets' top, e.g. the container height after a slide-in and 0
        // after a slide-out with Insets.NONE.
        ViewCompat.offsetTopAndBottom(this.target, this.endInsets.top);
        AppMethodBeat.o(13542);
    }

    //</WindowInsetsAnimation>
    private final int imeType = WindowInsets.Type.ime();
    private final WindowInsetsAnimation animation;
    private final KeyboardView keyboard;
    private final View target;
    private final Insets startInsets;
    private final Insets endInsets;
}
