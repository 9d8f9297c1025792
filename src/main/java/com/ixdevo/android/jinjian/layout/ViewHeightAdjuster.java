/*
 * Sets a view's layout height to the bottom edge of its window's visible display frame, which
 * drops when a soft keyboard or other inset covers part of the window. attach builds an instance
 * that registers a global layout listener and an attach-state listener that re-registers it on
 * attach and removes it on detach. Each layout pass reads the visible frame and, only if its
 * bottom changed, writes it into the view's layout params and requests layout. A null view
 * registers nothing.
 */
package com.ixdevo.android.jinjian.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @descprition 根据窗口可见区域的底部调整视图高度
 **/
public class ViewHeightAdjuster {
    private View targetView;
    private ViewGroup.LayoutParams layoutParams;
    private int lastHeight;

    private ViewHeightAdjuster(final View targetView) {
        AppMethodBeat.i(4565);
        if (targetView != null) {
            this.targetView = targetView;

            // The listeners keep this instance reachable after attach returns; no other reference
            // to it is kept.
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            AppMethodBeat.i(4563);
                            updateHeight();
                            AppMethodBeat.o(4563);
                        }
                    };
            // Registered at once so an already attached view is handled; the attach listener below
            // covers later attaches, since the tree observer can change when the view moves to a
            // window.
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            targetView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing first keeps the listener from being added twice when the view was
                    // already registered before this attach.
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            });
            // Captured once; updateHeight writes into this same object, so the view must already
            // have layout params when attach is called.
            layoutParams = targetView.getLayoutParams();
        }
        AppMethodBeat.o(4565);
    }

    private void updateHeight() {
        AppMethodBeat.i(4566);
        int visibleBottom = getVisibleBottom();

        // The check stops a layout loop: requestLayout triggers another global layout, which reads
        // the same bottom and does nothing. lastHeight starts at 0, so the first nonzero bottom is
        // applied, for example 1920, then 1100 when the visible area shrinks.
        if (visibleBottom != lastHeight) {
            layoutParams.height = visibleBottom;
            targetView.requestLayout();
            lastHeight = visibleBottom;
        }
        AppMethodBeat.o(4566);
    }

    /**
     * The new instance is not stored; the listeners hold it, and it stays active as long as the
     * view keeps them.
     */
    public static void attach(View targetView) {
        AppMethodBeat.i(4564);
        new ViewHeightAdjuster(targetView);
        AppMethodBeat.o(4564);
    }

    private int getVisibleBottom() {
        AppMethodBeat.i(4567);
        Rect rect = new Rect();
        // Fills rect with the part of the window visible to the user; only its bottom is used as
        // the new height.
        targetView.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        AppMethodBeat.o(4567);
        return bottom;
    }
}
