/*
 * Swaps views in and out of the slot the original view holds in its parent, reusing that view's
 * layout params. The position is captured on the first show, so the wrapped view must be in a
 * hierarchy by then. restore is simply a show of the original view.
 */
package com.ixdevo.base.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewSwapper implements StateContainer {

    private View view;
    private View currentView;
    private int index;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;

    public ViewSwapper(View view) {
        this.view = view;
    }

    // Remembers where the original view sits so other views can take its place
    private void saveOriginal() {
        AppMethodBeat.i(70143);
        layoutParams = view.getLayoutParams();
        // A view with no parent falls back to the window's content frame.
        parent = (ViewGroup) (view.getParent() != null ? view.getParent() : view.getRootView().findViewById(android.R.id.content));

        int count = parent.getChildCount();
        // If the view is not found among the children, index stays 0.
        for (int i = 0; i < count; i++) {
            if (view == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }

        currentView = view;
        AppMethodBeat.o(70143);
    }

    @Override
    public View inflate(int layoutId) {
        AppMethodBeat.i(70153);
        // The layout is inflated with no parent, so its root layout params are dropped; show
        // supplies the original's params instead.
        View inflate = LayoutInflater.from(view.getContext()).inflate(layoutId, null);
        AppMethodBeat.o(70153);
        return inflate;
    }

    @Override
    public void restore() {
        AppMethodBeat.i(70147);
        show(view);
        AppMethodBeat.o(70147);
    }

    @Override
    public void show(View layout) {
        AppMethodBeat.i(70150);
        if (parent == null) {
            saveOriginal();
        }

        currentView = layout;

        // Skips the swap when the layout already fills the slot, for example when restore is
        // called while the content is showing.
        if (parent.getChildAt(index) != layout) {
            ViewGroup oldParent = (ViewGroup) layout.getParent();
            if (oldParent != null) {
                // Detaches the layout first, because addView throws if the layout still has a
                // parent.
                oldParent.removeView(layout);
            }

            parent.removeViewAt(index);
            parent.addView(layout, index, layoutParams);
        }
        AppMethodBeat.o(70150);
    }
}
