/*
 * Shows, hides and queries the panel's keyboard view, and every method first checks that the panel
 * and its view exist. Showing makes the view and container visible and slides the panel in, while
 * hiding hides the view, collapses the container and slides it out. The slide animation runs only
 * when a container exists, and each show or hide builds a new animator from the panel and the
 * given reference view.
 */
package com.ixdevo.widget.safekeyboard;

import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.ViewGroup;

class KeyboardSwitcher {
    KeyboardPanel panel;
    KeyboardType primaryType;
    KeyboardType secondaryType;

    void setKeyboard(Keyboard keyboard) {
        if (panel != null && panel.keyboardView != null)
            panel.keyboardView.setKeyboard(keyboard);
    }

    void show(View refer) {
        if (panel != null && panel.keyboardView != null) {
            ViewGroup container = panel.container;
            int visibility = panel.keyboardView.getVisibility();
            // Acts only on a hidden view, so calling show while visible does not restart the
            // animation.
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                panel.keyboardView.setVisibility(View.VISIBLE);
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                    KeyboardSlideAnimator animator = new KeyboardSlideAnimator(panel, refer);
                    animator.slideIn();
                }
            }
        }
    }

    void setVisibleState(boolean state) {
    }

    boolean isShowing() {
        return panel != null && panel.keyboardView != null &&
                panel.keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Each call flips letter case again, so two calls restore the original case.
     */
    void refresh() {
        if (panel != null)
            panel.toggleCase();
    }

    void hide(View refer) {
        if (panel != null && panel.keyboardView != null &&
                panel.keyboardView.getVisibility() == View.VISIBLE) {
            // The view becomes INVISIBLE rather than GONE, and show accepts either state.
            panel.keyboardView.setVisibility(View.INVISIBLE);
            if (panel.container != null) {
                panel.container.setVisibility(View.GONE);
                KeyboardSlideAnimator animator = new KeyboardSlideAnimator(panel, refer);
                animator.slideOut();
            }
        }
    }

    boolean isPanelMissing() {
        return panel == null || panel.keyboardView == null;
    }
}
