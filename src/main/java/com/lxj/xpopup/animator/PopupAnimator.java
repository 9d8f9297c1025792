/*
 * Base for popup animators. Each animator holds a target view and an optional PopupAnimation kind.
 * Subclasses put the view in its start state in initialize and then run animateShow and
 * animateDismiss on it.
 */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 动画器基类
 */
public abstract class PopupAnimator {

    public View targetView;
    public PopupAnimation popupAnimation;

    /**
     * This form leaves targetView null, so it must be assigned before any method uses it.
     */
    public PopupAnimator() {
        this.targetView = null;
        this.popupAnimation = null;
    }

    public PopupAnimator(View target) {
        this(target, null);
    }

    public PopupAnimator(View target, PopupAnimation animation) {
        this.targetView = target;
        this.popupAnimation = animation;
    }

    public abstract void initialize();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
