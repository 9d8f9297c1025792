/*
 * Plays slide-in and slide-out animations on the owner's container and updates page padding
 * through KeyboardLayoutHelper. On API 30 and above, each animation also gets a
 * KeyboardInsetsAnimator listener. That listener reports the animation to the owner's keyboard
 * view as an IME insets animation, from no inset up to the container height on entry and back on
 * exit. slideIn waits until the container has a nonzero height, retrying from a layout listener
 * that removes itself.
 */
package com.ixdevo.widget.safekeyboard;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

class KeyboardSlideAnimator {

    KeyboardSlideAnimator(KeyboardPanel owner, final View panel) {
        this.owner = owner;
        this.panel = panel;
    }

    /**
     * [!]入场动画
     */
    void slideIn() {
        AppMethodBeat.i(13527);
        View taget = this.owner.container;
        // A zero height would produce zero insets and zero padding; the listener removes itself
        // before retrying, so each deferral fires only once.
        if (taget.getHeight() == 0) {
            taget.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    slideIn();
                }
            });
            AppMethodBeat.o(13527);
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(
                taget.getContext(),
                R.anim.slide_in_child_bottom
        );
        // The insets bridge needs the API 30 WindowInsetsAnimation classes, so older devices get
        // the plain animation alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            animation.setAnimationListener(
                    new KeyboardInsetsAnimator(
                            panel,
                            this.owner.keyboardView,
                            Insets.NONE,
                            Insets.of(0,taget.getHeight(),0,0),
                            animation
                    ));
        }
        taget.setAnimation(animation);
        animation.startNow();
        // Padding is set when the animation starts, not when it ends. A container not yet laid out
        // has height 0, so the slide waits above for its first layout.
        KeyboardLayoutHelper.applyBottomPadding(this.panel, taget, true);
        AppMethodBeat.o(13527);
    }

    /**
     * [!]出场动画
     */
    void slideOut() {
        AppMethodBeat.i(13528);
        View taget = this.owner.container;
        Animation animation = AnimationUtils.loadAnimation(
                taget.getContext(),
                R.anim.slide_out_child_bottom
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            animation.setAnimationListener(new KeyboardInsetsAnimator(
                    this.panel,
                    this.owner.keyboardView,
                    Insets.of(0, taget.getHeight(), 0, 0),
                    Insets.NONE,
                    animation
            ));
        }

        taget.setAnimation(animation);
        animation.startNow();
        // Padding is cleared as the exit animation starts, so the page regains its space while the
        // container is still sliding out.
        KeyboardLayoutHelper.applyBottomPadding(this.panel, taget, false);
        AppMethodBeat.o(13528);
    }

    /**
     * owner supplies the container and keyboardView; panel is the view the insets animator moves.
     */
    private final KeyboardPanel owner;
    private final View panel;
}
