/*
 * Lays out the flat cells from TableAdapter as a two-way scrolling grid with a frozen header row
 * and a frozen first column. onLayoutChildren takes column widths from the header cells and two
 * shared row heights from the first header and first body cell. It then stores every cell's
 * rectangle in unscrolled content coordinates in cellBounds, clamps the scroll offsets and calls
 * layoutVisibleViews. Each scroll keeps scrollX or scrollY within 0..max, then recycles off-screen
 * children and lays the visible set out again from cellBounds. scrollToPosition only records a
 * target column, which the next layout pass applies.
 */
package com.ixdevo.shouyintongagent.widget.tablerecycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TableLayoutManager extends RecyclerView.LayoutManager {
    private Context context;
    private int touchSlop;
    /**
     * One rectangle per adapter position, in content coordinates with the corner cell at 0,0. It
     * is rebuilt on every layout pass and must be filled before any scroll or recycle pass reads
     * it.
     */
    private List<Rect> cellBounds;

    /**
     * Upper bounds for scrollX and scrollY; both are zero whenever the table fits inside the view.
     */
    private int maxScrollX;
    private int maxScrollY;
    /**
     * Current scroll offsets in pixels, subtracted from cellBounds when cells are placed on
     * screen.
     */
    private int scrollX = 0;
    private int scrollY = 0;
    /**
     * Cells per row, including the frozen first column; it is fixed when the manager is built.
     */
    private int columnCount = 0;

    /**
     * Column requested through scrollToPosition; the next onLayoutChildren consumes it and resets
     * it to 0.
     */
    private int pendingColumn = 0;

    private boolean verticalScrollEnabled = true;
    private boolean horizontalScrollEnabled = true;

    private boolean horizontalAtStart = true;
    private boolean verticalAtStart = true;

    /**
     * Cleared by onScrollStateChanged once scrolling becomes idle.
     */
    private boolean horizontalEdgeHit = false;
    private boolean verticalEdgeHit = false;

    public TableLayoutManager(Context context, int columnCount) {
        AppMethodBeat.i(983);
        cellBounds = new ArrayList<>();
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.columnCount = columnCount;
        AppMethodBeat.o(983);
    }

    /**
     * For example, a 40 px header and 10 body rows of 30 px in a 200 px view give 40 + 300 - 200 =
     * 140.
     */
    private int getMaxScrollY(int headerHeight, int singleColumnBodyHeight) {
        AppMethodBeat.i(1008);
        int maxScrollY = Math.max(headerHeight + singleColumnBodyHeight - getHeight(), 0);
        AppMethodBeat.o(1008);
        return maxScrollY;
    }

    /**
     * Total column width minus the view width, floored at 0, so a narrow table cannot scroll
     * sideways.
     */
    private int getMaxScrollX(int[] widthOfColumns) {
        AppMethodBeat.i(1007);
        int totalWidth = 0;
        for (int width : widthOfColumns) {
            totalWidth += width;
        }
        int maxScrollX = Math.max(totalWidth - getWidth(), 0);
        AppMethodBeat.o(1007);
        return maxScrollX;
    }

    /**
     * Clears the bounds list so that onLayoutChildren rebuilds it from fresh measurements instead
     * of appending to old entries.
     */
    private void resetLayoutState() {
        AppMethodBeat.i(1001);
        maxScrollX = 0;
        maxScrollY = 0;
        cellBounds.clear();
        AppMethodBeat.o(1001);
    }

    private void measureChild(View view) {
        AppMethodBeat.i(1006);
        // No space is reported as used, so each cell is measured at its natural size under the
        // WRAP_CONTENT default params.
        measureChildWithMargins(view, 0, 0);
        AppMethodBeat.o(1006);
    }

    /**
     * Runs after every scroll step: it removes children judged off-screen, scraps the rest and
     * rebuilds the whole visible set from cellBounds at the new offsets.
     */
    private void recycleInvisibleViews(RecyclerView.Recycler recycler) {
        AppMethodBeat.i(1003);
        //可视区域矩形
        Rect visibleHeaderRect = getTopRowRect();
        Rect visibleLeftRect = getLeftColumnRect();
        Rect visibleContentRect = getBodyRect();

        //依次向上删除
        for (int i = getChildCount() - 1; i >= 0; i--) {
            // Children are walked from last to first, so a removal does not shift the indices
            // still to be visited.
            View child = getChildAt(i);
            Rect childRect = cellBounds.get(getPosition(child));
            if (isFirstRow(i)) {
                if (!Rect.intersects(visibleHeaderRect, childRect)) {
                    //child与visibleRect不在重叠区域，则回收
                    removeAndRecycleView(child, recycler);
                }
            } else if (isColumnStart(i)) {
                if (!Rect.intersects(visibleLeftRect, childRect)) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                if (!Rect.intersects(visibleContentRect, childRect)) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }

        // Scrap the remaining attached views before laying them out again
        detachAndScrapAttachedViews(recycler);

        // Now add back new views from scrap as necessary
        layoutVisibleViews(recycler);
        AppMethodBeat.o(1003);
    }

    /**
     * True only for adapter position 0, the corner cell.
     */
    private boolean isFirstColumn(int i) {
        return i == 0;
    }

    /**
     * Prefix sum of the widths. For example, widths [80, 100, 60] and column 2 give right = 240
     * and left = 180.
     */
    private int[] getColumnBounds(int[] widthOfColumns, int columnIndex) {
        int right = 0;
        for (int i = 0; i <= columnIndex; i++) {
            right += widthOfColumns[i];
        }
        int[] bounds = new int[]{right - widthOfColumns[columnIndex], right};
        return bounds;
    }

    private void resetScrollFlags() {
        horizontalEdgeHit = false;
        verticalEdgeHit = false;
    }

    /**
     * Places every visible cell for the current offsets. Body cells are added first, then header
     * cells, then first-column cells, then the corner. Views added later are drawn over earlier
     * ones, so the frozen row and column cover scrolled body cells and the corner covers
     * everything.
     */
    private void layoutVisibleViews(RecyclerView.Recycler recycler) {
        AppMethodBeat.i(1005);
        // Find the visible bounds of the parent view
        Rect visibleHeaderRect = getTopRowRect();
        Rect visibleLeftRect = getLeftColumnRect();
        Rect visibleContentRect = getBodyRect();
        //先摆放正文内容，再去摆表头，表头最后摆放最上层
        List<Integer> headerPositions = new ArrayList<>();
        List<Integer> leftPositions = new ArrayList<>();
        int firstCoordinatePosition = 0;
        int totalCount = getItemCount();
        for (int i = 0; i < totalCount; i++) {
            Rect childRect = cellBounds.get(i);
            // Position 0 is tested first because it also satisfies isFirstRow and isColumnStart.
            if (isFirstColumn(i)) {
                firstCoordinatePosition = i;
            } else if (isFirstRow(i)) {
                if (Rect.intersects(visibleHeaderRect, childRect)) {
                    headerPositions.add(i);
                }
            } else if (isColumnStart(i)) {
                if (Rect.intersects(visibleLeftRect, childRect)) {
                    leftPositions.add(i);
                }
            } else if (Rect.intersects(visibleContentRect, childRect)) {
                // Body cells move with both offsets.
                View child = recycler.getViewForPosition(i);
                measureChild(child);
                addView(child);
                layoutDecorated(
                        child,
                        childRect.left - scrollX,
                        childRect.top - scrollY,
                        childRect.right - scrollX,
                        childRect.bottom - scrollY);
            }
        }
        //先摆放表头，再摆放第一列
        for (Integer position : headerPositions) {
            View child = recycler.getViewForPosition(position);
            Rect rect = cellBounds.get(position);
            measureChild(child);
            addView(child);
            // Header cells ignore scrollY, so the header stays pinned to the top while still
            // following horizontal scrolling.
            layoutDecorated(child, rect.left - scrollX, rect.top, rect.right - scrollX, rect.bottom);
        }
        for (Integer position : leftPositions) {
            View child = recycler.getViewForPosition(position);
            Rect rect = cellBounds.get(position);
            measureChild(child);
            addView(child);
            // First-column cells ignore scrollX, so they stay pinned to the left while following
            // vertical scrolling.
            layoutDecorated(child, rect.left, rect.top - scrollY, rect.right, rect.bottom - scrollY);
        }
        //坐标点单元格，覆盖表头
        View child = recycler.getViewForPosition(firstCoordinatePosition);
        Rect rect = cellBounds.get(firstCoordinatePosition);
        measureChild(child);
        // The corner is never offset or skipped, so at least one item must exist; onLayoutChildren
        // returns early when there are none.
        addView(child);
        layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
        AppMethodBeat.o(1005);
    }

    private boolean isColumnStart(int i) {
        // Matches the first cell of every row; position 0 is picked off earlier as the corner.
        return i % columnCount == 0 && i >= 0;
    }

    /**
     * Every body row shares heightOfRows[1]. For example, a 40 px header and 30 px rows give row 3
     * a top of 40 + 2 * 30 = 100 and a bottom of 130.
     */
    private int[] getRowBounds(int[] heightOfRows, int rowIndex) {
        int top;
        int bottom;
        if (rowIndex == 0) {
            top = 0;
            bottom = heightOfRows[0];
        } else {
            top = heightOfRows[0] + (rowIndex - 1) * heightOfRows[1];
            bottom = top + heightOfRows[1];
        }
        int[] rows = new int[]{top, bottom};
        return rows;
    }

    /**
     * Visible area of the left column, adjusted by the vertical scroll offset.
     */
    private Rect getLeftColumnRect() {
        AppMethodBeat.i(1019);
        // The corner cell's right edge equals the first column's width, because that column starts
        // at 0.
        Rect visibleRect = new Rect(
                0,
                scrollY,
                cellBounds.get(0).right,
                getHeight() + scrollY);
        AppMethodBeat.o(1019);
        return visibleRect;
    }

    private boolean isFirstRow(int i) {
        return i < columnCount && i >= 0;
    }

    /**
     * Visible area of the header row, adjusted by the horizontal scroll offset.
     */
    private Rect getTopRowRect() {
        AppMethodBeat.i(1021);
        Rect visibleRect = new Rect(
                scrollX,
                0,
                getWidth() + scrollX,
                cellBounds.get(0).bottom
        );
        AppMethodBeat.o(1021);
        return visibleRect;
    }

    /**
     * Visible area of the table body, adjusted by the scroll offsets.
     */
    private Rect getBodyRect() {
        AppMethodBeat.i(1024);
        // The body region starts past the corner cell in both directions, so body cells hidden
        // under the frozen row or column count as invisible.
        Rect visibleRect = new Rect(
                cellBounds.get(0).right - cellBounds.get(0).left + scrollX,
                cellBounds.get(0).bottom - cellBounds.get(0).top + scrollY,
                getWidth() + scrollX,
                getHeight() + scrollY);
        AppMethodBeat.o(1024);
        return visibleRect;
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    public void setHorizontalScrollEnabled(boolean horizontalScrollEnabled) {
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        AppMethodBeat.i(985);
        // WRAP_CONTENT lets measureChild report each cell's natural size.
        RecyclerView.LayoutParams result = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.o(985);
        return result;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AppMethodBeat.i(995);
        // Any exception in this pass is logged at verbose level and not rethrown, leaving whatever
        // had been laid out so far.
        try {
            resetLayoutState();

            // Initial scroll to top after data set change
            if (getItemCount() == 0 ||
                    getItemCount() == columnCount) {
                // With no items, or only a header row, vertical scroll returns to the top and all
                // views are recycled.
                scrollY = 0;
                removeAndRecycleAllViews(recycler);
            }
            if (getItemCount() == 0) {
                AppMethodBeat.o(995);
                return;
            }
            // The cells laid out last go to the scrap, so the pass below reuses them instead of
            // adding new ones beside them.
            detachAndScrapAttachedViews(recycler);

            //Measure the header row to get the width of each column
            int[] widthOfColumns = new int[columnCount];
            // Column widths come only from the header cells; body cells are then laid out into
            // these widths regardless of their own measured width.
            for (int i = 0; i < columnCount; i++) {
                View child = recycler.getViewForPosition(i);
                measureChild(child);
                widthOfColumns[i] = child.getMeasuredWidth();
                addView(child);
                detachAndScrapView(child, recycler);
            }

            //总行数（含表头）
            int rowSize = getItemCount() / columnCount;
            //取第1行和第2行的高度，所有行高由他们决定(高度复用)
            int[] heightOfRows = new int[2];
            // Every row height comes from two cells: position 0 for the header and the first body
            // cell for all body rows.
            View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, 0, 0);
            heightOfRows[0] = child.getMeasuredHeight();
            addView(child);
            detachAndScrapView(child, recycler);
            // A header-only table has body height 0, so maxScrollY depends on the header alone.
            if (rowSize > 1) {
                View child2 = recycler.getViewForPosition(columnCount);
                measureChildWithMargins(child2, 0, 0);
                heightOfRows[1] = child2.getMeasuredHeight();
                addView(child2);
                detachAndScrapView(child2, recycler);
            } else {
                heightOfRows[1] = 0;
            }

            //计算总的可滑动间距
            maxScrollX = getMaxScrollX(widthOfColumns);
            // Integer division drops any incomplete last row from the scroll range.
            maxScrollY = getMaxScrollY(heightOfRows[0],
                    heightOfRows[1] * ((getItemCount() / columnCount) - 1));
            // Clamping keeps the old offsets valid after the data shrinks.
            scrollY = Math.min(maxScrollY, scrollY);
            scrollX = Math.min(maxScrollX, scrollX);

            //计算所有条目的position映射
            for (int i = 0; i < getItemCount(); i++) {
                // Row and column come straight from the flat position, matching the row-major
                // order of TableAdapter.
                int rowIndex = (i / columnCount);
                int columnIndex = i % columnCount;
                int[] widthBounds = getColumnBounds(widthOfColumns, columnIndex);
                int[] heightBounds = getRowBounds(heightOfRows, rowIndex);
                Rect bounds = new Rect(
                        widthBounds[0],
                        heightBounds[0],
                        widthBounds[1],
                        heightBounds[1]);
                cellBounds.add(bounds);
            }
            //全局请求滑动到某一列
            if (pendingColumn > 1) {
                //目标bounds的left值，界面最左侧坐标点为0而不是第一个item的起点
                int endLeft = getColumnBounds(widthOfColumns, pendingColumn)[0];
                //同理起点bounds的right值就相当于第一个条目的宽度
                int startRight = getColumnBounds(widthOfColumns, 0)[1];
                //保证滑动距离最大为最大允许距离，不允许无限滑动
                scrollX = Math.min(endLeft - startRight, maxScrollX);

                //移动到指定列之后还原pending
                pendingColumn = 0;
            }

            // Uses the offsets as clamped and possibly moved by a pending column request.
            layoutVisibleViews(recycler);
        } catch (Exception e) {
            LogUtils.v("TableLayoutManager", new Object[]{e});
        }
        AppMethodBeat.o(995);
    }

    @Override
    public void onScrollStateChanged(int state) {
        AppMethodBeat.i(998);
        // Edge-hit flags last for one gesture or fling and are cleared only when scrolling stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            resetScrollFlags();
        }
        AppMethodBeat.o(998);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        AppMethodBeat.i(996);
        try {
            // For example, scrollX 50 with maxScrollX 100 and dx 80 is cut to dx 50, leaving
            // scrollX at 100.
            if (scrollX + dx < 0) {
                //已经在最左侧，不可继续向左滑
                dx = -scrollX;
            } else if (scrollX + dx > maxScrollX) {
                //已在最右侧，不可继续向右滑
                dx = maxScrollX - scrollX;
            }
            scrollX += dx;
            // Rebuilds the visible cells at the new offset, so cellBounds must already be filled
            // by a layout pass.
            recycleInvisibleViews(recycler);
        } catch (Exception e) {
            LogUtils.v("TableLayoutManager", new Object[]{e});
            AppMethodBeat.o(996);
            return 0;
        }
        AppMethodBeat.o(996);
        // Returns the distance actually consumed; a result smaller than requested tells
        // RecyclerView an edge was reached. A failed pass reports 0.
        return dx;
    }

    @Override
    public void scrollToPosition(int position) {
        AppMethodBeat.i(987);
        // Only the column matters, and the row is ignored: with 4 columns, position 11 targets
        // column 3. The next layout then sets scrollX to that column's left edge minus the first
        // column's width, capped at maxScrollX, so widths [80, 100, 60, 120] give 240 - 80 = 160
        // and put column 3 right beside the frozen column.
        pendingColumn = position % columnCount;
        // The jump is applied in onLayoutChildren, not here, so it waits for the requested layout
        // pass.
        requestLayout();
        AppMethodBeat.o(987);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        AppMethodBeat.i(997);
        try {
            // Mirrors the horizontal clamp: dy is trimmed so that scrollY stays within
            // 0..maxScrollY.
            if (scrollY + dy < 0) {
                //已经在最上方，不可继续向上滑
                dy = -scrollY;
            } else if (scrollY + dy > maxScrollY) {
                //已经在最下方，不可继续向下滑
                dy = (maxScrollY - scrollY);
            }
            scrollY += dy;
            //移除超出范围的view
            recycleInvisibleViews(recycler);
        } catch (Exception e) {
            LogUtils.v("TableLayoutManager", new Object[]{e});
            AppMethodBeat.o(997);
            return 0;
        }
        AppMethodBeat.o(997);
        return dy;
    }
}
