package com.ixdevo.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 列表间隔线，控制显示间隔线和间隔大小
 */
public class MarginItemDivider extends RecyclerView.ItemDecoration {
    private float bottomSpacing;
    private float sideSpacing;
    private int spanCount;

    /**
     * spanCount stays 0 here, so only the bottom offset is applied.
     */
    public MarginItemDivider(float bottom) {
        bottomSpacing = bottom;
    }

    public MarginItemDivider(int bottom, int side, int columnCount) {
        AppMethodBeat.i(71255);
        bottomSpacing = bottom;
        sideSpacing = side;
        spanCount = columnCount;
        AppMethodBeat.o(71255);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(71262);
        if (parent.getAdapter() == null) {
            AppMethodBeat.o(71262);
            return;
        }
        int index = parent.getChildAdapterPosition(view);
        // Every real adapter position is below getItemCount, so every item gets bottom spacing,
        // including the last.
        if (index < parent.getAdapter().getItemCount()) {
            outRect.bottom = SizeUtils.dp2px(bottomSpacing);
        }
        if (spanCount > 1) {
            // Columns are counted from 1. With spanCount 3 and a side value that converts to 10,
            // the columns give up 7, 7 and 6. The left column gets right 7, the middle gets left 3
            // and right 4, and the right column gets left 6, so each gap between columns is 10.
            int totalHorizontalSpacing = SizeUtils.dp2px(sideSpacing) * (spanCount - 1);
            int result = index + 1;
            boolean isLeft = result % spanCount == 1;
            boolean isRight = result % spanCount == 0;
            int itemHorizontalSpacing = totalHorizontalSpacing / spanCount;
            int column = (result - 1) % spanCount;
            int sideSpacingPx = SizeUtils.dp2px(sideSpacing);
            outRect.right = isRight ? 0 : sideSpacingPx - (column + 1) * sideSpacingPx / spanCount;
            outRect.left = isLeft ? 0 : column * sideSpacingPx / spanCount;
        }
        AppMethodBeat.o(71262);
    }
}
