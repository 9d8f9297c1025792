/*
 * RecyclerView decoration that asks a callback for each item's spacing by adapter position and
 * paints a divider drawable into the top and bottom gaps. getItemOffsets reserves the space at
 * layout time. onDraw, which runs beneath the items, asks the callback again for the same rects so
 * the painted strips line up with the reserved space.
 */
package com.ixdevo.android.login.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: 每一项的留白由回调按位置给出, 留白处用回调给的 drawable 填充
 */
public class CustomRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final DecorationCallback callback;

    public CustomRecyclerViewItemDecoration(DecorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound report NO_POSITION and keep the zero offsets that
        // RecyclerView supplies.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Rect offsets = callback.getItemOffsets(position);
        if (offsets != null) {
            // A null rect leaves the item with no spacing.
            outRect.set(offsets);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = callback.getDivider();
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect offsets = callback.getItemOffsets(position);
            if (offsets == null) {
                continue;
            }
            int left = child.getLeft();
            int right = child.getRight();
            // Only the top and bottom gaps are painted, and left or right offsets stay blank. For
            // example, an offset top of 8 paints the 8-pixel strip directly above the child,
            // across the child's own width.
            if (offsets.top > 0) {
                divider.setBounds(left, child.getTop() - offsets.top, right, child.getTop());
                divider.draw(canvas);
            }
            if (offsets.bottom > 0) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + offsets.bottom);
                divider.draw(canvas);
            }
        }
    }

    public interface DecorationCallback {
        /**
         * This is called both at layout and when drawing, so the strips match the reserved gaps
         * only if it returns the same rect for a position both times.
         */
        Rect getItemOffsets(int position);

        /**
         * Returning null turns off painting but keeps the spacing.
         */
        Drawable getDivider();
    }
}
