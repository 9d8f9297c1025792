/*
 * Adds fixed pixel margins around the items of a LinearLayoutManager list and splits a spacing
 * value between neighbours. The constructor converts all five dp arguments to pixels.
 * getItemOffsets then gives the first and last items the outer margins along the scroll axis and
 * half the spacing on their inner sides, and every item gets the cross-axis margins.
 */
package com.ixdevo.shouyintongagent.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ListMarginDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int spacing;

    public ListMarginDecoration(int left, int top, int right, int bottom, int spacing) {
        AppMethodBeat.i(932);
        // Arguments are dp values, converted to pixels once with the screen density in effect at
        // construction.
        this.left = SizeUtils.dp2px(left);
        this.top = SizeUtils.dp2px(top);
        this.right = SizeUtils.dp2px(right);
        this.bottom = SizeUtils.dp2px(bottom);
        this.spacing = SizeUtils.dp2px(spacing);
        AppMethodBeat.o(932);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(936);
        RecyclerView.LayoutManager rm = parent.getLayoutManager();
        // Other layout managers leave outRect as it was passed in. GridLayoutManager extends
        // LinearLayoutManager, so grids pass this check too.
        if (!(rm instanceof LinearLayoutManager)) {
            AppMethodBeat.o(936);
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        // Counts the items of the current layout pass, so the last position tracks insertions and
        // removals.
        int childCount = state.getItemCount();

        LinearLayoutManager lm = (LinearLayoutManager) rm;

        if (lm.getOrientation() == RecyclerView.VERTICAL) {
            // Inner edges get half the spacing each, so two neighbours add up to spacing. For
            // example, 10 px becomes 5 + 5, and a one-item list gets both outer margins.
            outRect.set(left,
                    position == 0 ? top : spacing / 2,
                    right,
                    position == childCount - 1 ? bottom : spacing / 2);
        } else if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(position == 0 ? left : spacing / 2,
                    top,
                    position == childCount - 1 ? right : spacing / 2,
                    bottom);
        }
        AppMethodBeat.o(936);
    }
}
