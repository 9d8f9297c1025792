/*
 * Sets bottom padding on the first child of the target's grandparent: the target's height when
 * visible, zero otherwise.
 */
package com.ixdevo.widget.safekeyboard;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

class KeyboardLayoutHelper {
    static void applyBottomPadding(View panel, View target, boolean visible) {
        AppMethodBeat.i(14225);
        int height;
        if (visible) {
            height = target.getHeight();
        } else {
            height = 0;
        }
        // Casts the grandparent to ViewGroup, so the target must sit two levels inside one whose
        // first child is the page.
        ViewGroup parent = (ViewGroup) target.getParent().getParent();
        View page = parent.getChildAt(0);
        page.setPadding(0, 0, 0, height);
        AppMethodBeat.o(14225);
    }

}
