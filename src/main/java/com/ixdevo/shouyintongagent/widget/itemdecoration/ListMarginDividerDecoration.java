/*
 * Draws a divider drawable beneath each item of a vertical LinearLayoutManager list.
 * getItemOffsets reserves dividerHeight pixels below every item. onDraw paints the divider into
 * that reserved strip by taking each visible child's decorated bounds and drawing upward from
 * their bottom edge, inset from both sides. Both methods return without acting for any other
 * layout manager or for horizontal orientation, so a divider is only drawn where space was
 * reserved.
 */
package com.ixdevo.shouyintongagent.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ListMarginDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerHeight;

    /**
     * Scratch rect reused for every child in onDraw, so drawing allocates no Rect per frame.
     */
    private final Rect bounds = new Rect();
    private int inset;

    /**
     * dividerHeight and inset are given in dp and converted to pixels here; the divider is used as
     * given.
     */
    public ListMarginDividerDecoration(Drawable divider, int dividerHeight, int inset) {
        this.divider = divider;
        this.dividerHeight = SizeUtils.dp2px(dividerHeight);
        this.inset = SizeUtils.dp2px(inset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(1120);
        RecyclerView.LayoutManager rm = parent.getLayoutManager();
        if (!(rm instanceof LinearLayoutManager)) {
            AppMethodBeat.o(1120);
            return;
        }

        LinearLayoutManager lm = (LinearLayoutManager) rm;
        if (lm.getOrientation() != RecyclerView.VERTICAL) {
            AppMethodBeat.o(1120);
            return;
        }
        // Only the bottom is offset, so the last item also gets a divider slot beneath it.
        outRect.set(0, 0, 0, dividerHeight);
        AppMethodBeat.o(1120);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(1117);
        RecyclerView.LayoutManager rm = parent.getLayoutManager();
        if (!(rm instanceof LinearLayoutManager)) {
            AppMethodBeat.o(1117);
            return;
        }

        LinearLayoutManager lm = (LinearLayoutManager) rm;
        if (lm.getOrientation() != RecyclerView.VERTICAL) {
            AppMethodBeat.o(1117);
            return;
        }

        // The save/restore pair keeps the padding clip from leaking into later drawing on the same
        // canvas.
        canvas.save();
        int left;
        int right;
        // With clipToPadding, dividers are kept inside the padded area and inset from its edges;
        // otherwise the inset is taken from the view's own edges.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + inset;
            right = parent.getWidth() - parent.getPaddingRight() - inset;
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = inset;
            right = parent.getWidth() - inset;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the reserved bottom offset, so their bottom edge is the
            // bottom of the divider strip.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY makes the divider follow its item during move animations.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // Drawing upward by dividerHeight fills exactly the strip that getItemOffsets
            // reserved.
            int top = bottom - dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
        AppMethodBeat.o(1117);
    }
}
