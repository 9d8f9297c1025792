/*
 * Computes item offsets for a RecyclerView driven by a GridLayoutManager, splitting the outer
 * margins and the gaps between spans so that every span gets the same total inset across the grid.
 * getItemOffsets reads the layout manager, span count and item count once, on its first call, and
 * then branches on orientation. In a vertical grid, getColumnLeft and getColumnRight share out the
 * cross axis while rows get half the spacing on each side. A horizontal grid mirrors this with
 * getRowTop and getRowBottom. isFirstGroup and isLastGroup, which subclasses may override, decide
 * where the edge margins replace that half spacing.
 */
package com.ixdevo.shouyintongagent.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    /**
     * Set by initGrid and null until the first getItemOffsets call, so the protected helpers below
     * depend on that call having happened.
     */
    protected GridLayoutManager layoutManager;
    /**
     * Cleared after initGrid runs, so the span count and item count are read once and reused for
     * every later offset request.
     */
    private boolean needsInit = true;
    /**
     * Used directly as a pixel offset, like the other spacing and margin fields; it is the gap
     * between neighbouring spans in a vertical grid and between items along a row in a horizontal
     * one.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private int leftMargin;
    private int topMargin;
    private int rightMargin;
    private int bottomMargin;
    /**
     * Cached by initGrid from getSpanCount(); all the recursion bounds below are measured against
     * it.
     */
    protected int spanCount;
    protected int itemCount;

    /**
     * Left inset of a span column, resolved through mutual recursion with getColumnRight so that
     * the right inset of column c plus the left inset of column c+1 equals horizontalSpacing.
     */
    private int getColumnLeft(int column, int totalColumnWidth) {
        AppMethodBeat.i(949);
        int result;
        if (column == 0) {
            result = leftMargin;
        } else if (column >= spanCount / 2) {
            result = totalColumnWidth - getColumnRight(column, totalColumnWidth);
        } else {
            result = horizontalSpacing - getColumnRight(column - 1, totalColumnWidth);
        }
        AppMethodBeat.o(949);
        return result;
    }

    private void applyVerticalGridOffsets(Rect outRect, View view,
                                         RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(961);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);

        // Each column's share of the total inset, truncated to int. For example, margins of 10 and
        // 10 with spacing 15 over 2 spans give 35 / 2 = 17.
        int totalColumnWidth = (int) ((leftMargin + rightMargin + (spanCount - 1) * horizontalSpacing) * 1f / spanCount);

        int spanSize = layoutParams.getSpanSize();
        int columnXOffset = layoutParams.getSpanIndex();

        outRect.left = getColumnLeft(columnXOffset, totalColumnWidth);
        // A full-width item starts at column 0, so it gets leftMargin on the left and the rest of
        // one share on the right.
        if (spanSize == 0 || spanSize == spanCount) {
            //union item, occupy the whole row
            outRect.right = totalColumnWidth - outRect.left;
        } else {
            // A multi-span item takes its right inset from the last column it covers. For example,
            // span index 1 with span size 2 uses column 2.
            outRect.right = getColumnRight(columnXOffset + spanSize - 1, totalColumnWidth);
        }

        // Each row contributes half the spacing, so neighbouring rows add up to verticalSpacing;
        // an odd value loses one pixel, since 15 becomes 7 + 7.
        outRect.top = verticalSpacing / 2;
        outRect.bottom = verticalSpacing / 2;

        // A grid with a single span group gets both topMargin and bottomMargin on its items.
        if (isFirstGroup(position)) {
            outRect.top = topMargin;
        }

        if (isLastGroup(position)) {
            outRect.bottom = bottomMargin;
        }
        AppMethodBeat.o(961);
    }

    /**
     * Must run before any other helper, because they all read layoutManager and spanCount.
     */
    private void initGrid(RecyclerView parent) {
        AppMethodBeat.i(969);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) {
            IllegalArgumentException exception = new IllegalArgumentException("LayoutManger must instance of GridLayoutManager while using GridMarginDecoration");
            // The trace exit is recorded before throwing, so this method's enter and exit calls
            // stay paired.
            AppMethodBeat.o(969);
            throw exception;
        }
        layoutManager = (GridLayoutManager) lm;
        spanCount = getSpanCount();
        // Requires an adapter to be attached by the time the first offsets are requested.
        itemCount = parent.getAdapter().getItemCount();
        AppMethodBeat.o(969);
    }

    /**
     * Right inset of a span column. Worked example with 3 spans, both margins 30 and spacing 15,
     * so the share is 30: column 0 gets 30 / 0, column 1 gets 15 / 15 and column 2 gets 0 / 30, so
     * every column loses 30 and each inner gap is 0+15 or 15+0.
     */
    private int getColumnRight(int column, int totalColumnWidth) {
        AppMethodBeat.i(952);
        int result;
        if (column == spanCount - 1) {
            result = rightMargin;
        } else if (column >= spanCount / 2) {
            result = horizontalSpacing - getColumnLeft(column + 1, totalColumnWidth);
        } else {
            result = totalColumnWidth - getColumnLeft(column, totalColumnWidth);
        }
        AppMethodBeat.o(952);
        return result;
    }

    private void applyHorizontalGridOffsets(Rect outRect, View view,
                                            RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(965);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);

        int spanSize = layoutParams.getSpanSize();
        int rowYOffset = layoutParams.getSpanIndex();

        // Same share as in the vertical case, but taken over the row axis, because a horizontal
        // grid spreads its spans top to bottom.
        int totalRowHeight = (int) ((topMargin + bottomMargin + (spanCount - 1) * verticalSpacing) * 1f / spanCount);

        outRect.top = getRowTop(rowYOffset, totalRowHeight);
        if (spanSize == 0 || spanSize == spanCount) {
            // A full-height item starts at row 0, so it keeps topMargin and fills the rest of one
            // share at the bottom.
            outRect.bottom = totalRowHeight - outRect.top;
        } else {
            outRect.bottom = getRowBottom(rowYOffset + spanSize - 1, totalRowHeight);
        }

        // Along the scroll axis each item gets half the horizontal spacing, and the first and last
        // span groups are switched to the edge margins below.
        outRect.left = horizontalSpacing / 2;
        outRect.right = horizontalSpacing / 2;

        if (isFirstGroup(position)) {
            outRect.left = leftMargin;
        }
        if (isLastGroup(position)) {
            outRect.right = rightMargin;
        }
        AppMethodBeat.o(965);
    }

    /**
     * Row counterpart of getColumnLeft, splitting the cross axis of a horizontal grid by the same
     * left-half and right-half recursion.
     */
    private int getRowTop(int row, int totalRowHeight) {
        AppMethodBeat.i(955);
        int result;
        if (row == 0) {
            result = topMargin;
        } else if (row >= spanCount / 2) {
            result = totalRowHeight - getRowBottom(row, totalRowHeight);
        } else {
            result = verticalSpacing - getRowBottom(row - 1, totalRowHeight);
        }

        AppMethodBeat.o(955);
        return result;
    }

    private int getRowBottom(int row, int totalRowHeight) {
        AppMethodBeat.i(956);
        int result;
        if (row == spanCount - 1) {
            result = bottomMargin;
        } else if (row >= spanCount / 2) {
            result = verticalSpacing - getRowTop(row + 1, totalRowHeight);
        } else {
            result = totalRowHeight - getRowTop(row, totalRowHeight);
        }
        AppMethodBeat.o(956);
        return result;
    }

    protected int getSpanCount() {
        AppMethodBeat.i(972);
        int result = layoutManager.getSpanCount();
        AppMethodBeat.o(972);
        return result;
    }

    protected boolean isFirstGroup(int position) {
        AppMethodBeat.i(977);
        if (itemCount <= 0) {
            AppMethodBeat.o(977);
            return false;
        }
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        // Items are in the first group when their span group index matches that of adapter
        // position 0, so several items that share the first row or column all get the edge margin.
        boolean result = spanSizeLookup.getSpanGroupIndex(position, spanCount) == spanSizeLookup.getSpanGroupIndex(0, spanCount);
        AppMethodBeat.o(977);
        return result;
    }

    protected boolean isLastGroup(int position) {
        AppMethodBeat.i(979);
        // An empty adapter has no first or last group, so neither edge margin is applied.
        if (itemCount <= 0) {
            AppMethodBeat.o(979);
            return false;
        }
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        // Compares against the group holding the last item, so a partly filled final row still
        // gets bottomMargin, or rightMargin in a horizontal grid.
        boolean result = spanSizeLookup.getSpanGroupIndex(position, spanCount) == spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
        AppMethodBeat.o(979);
        return result;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(946);
        // The first call fixes the layout manager and counts that every later call relies on.
        if (needsInit) {
            initGrid(parent);
            needsInit = false;
        }

        // Any orientation other than VERTICAL is handled as horizontal.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            applyVerticalGridOffsets(outRect, view, parent, state);
        } else {
            applyHorizontalGridOffsets(outRect, view, parent, state);
        }

        AppMethodBeat.o(946);
    }

}
