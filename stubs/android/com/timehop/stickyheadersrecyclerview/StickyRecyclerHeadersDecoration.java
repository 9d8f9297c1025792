// Stand-in for stickyheadersrecyclerview's StickyRecyclerHeadersDecoration (com.timehop.stickyheadersrecyclerview:library
// 0.4.3 is served, but built on the support library's RecyclerView, which this AndroidX build lacks).
// A vertical list only: each header group's first item gets room for the header above it, and the
// header of the topmost visible item stays drawn at the top until the next group pushes it up.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<View> headerViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            return;
        }
        // The first visible item's header sticks to the top, pushed up by the next group's header.
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition != RecyclerView.NO_POSITION && hasHeader(firstPosition)) {
            View header = getHeaderView(parent, firstPosition);
            int top = 0;
            for (int i = 1; i < childCount; i++) {
                View next = parent.getChildAt(i);
                int nextPosition = parent.getChildAdapterPosition(next);
                if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)
                        && adapter.getHeaderId(nextPosition) != adapter.getHeaderId(firstPosition)) {
                    int nextHeaderTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
                    top = Math.min(0, nextHeaderTop - header.getHeight());
                    break;
                }
            }
            drawHeader(canvas, parent, header, top);
        }
        // Every other group start draws its header in the room left above it.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
                View header = getHeaderView(parent, position);
                drawHeader(canvas, parent, header, child.getTop() - header.getHeight());
            }
        }
    }

    /**
     * The header position under the given point, or -1.
     */
    public int findHeaderPositionUnder(int x, int y) {
        return -1;
    }

    /**
     * The laid-out header view for the item at position, built once per header id.
     */
    public View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headerViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            header = holder.itemView;
            //noinspection unchecked
            adapter.onBindHeaderViewHolder(holder, position);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerViews.put(headerId, header);
        }
        return header;
    }

    /**
     * Drops the built headers, so they are built and bound again after the data changed.
     */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    private boolean hasHeader(int position) {
        return adapter.getHeaderId(position) >= 0;
    }

    private boolean startsGroup(int position) {
        if (!hasHeader(position)) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, View header, int top) {
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }
}
