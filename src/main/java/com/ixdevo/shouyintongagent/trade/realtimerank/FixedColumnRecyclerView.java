/*
 * Keeps a block of columns in every row, and in an optional header, scrolled sideways by one
 * shared offset while the list scrolls vertically. When the list is idle, a mostly horizontal drag
 * is taken from RecyclerView and fed to a gesture detector. The detector's onScroll clamps the
 * offset and applies it to each row's scroll_columns view and the header. onScrolled re-applies
 * the offset to rows after vertical scrolling.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;

public class FixedColumnRecyclerView extends RecyclerView {
    private ViewGroup headerView;
    private int scrollOffset;
    /**
     * Set once a gesture is judged horizontal and kept until its up or cancel, so later moves skip
     * the direction test.
     */
    private boolean isHorizontalScroll;
    private float lastTouchX = 0, lastTouchY = 0;
    private GestureDetector gestureDetector;

    public FixedColumnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                int offset = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    View scrollColumns = getScrollColumns(child);
                    if (scrollColumns != null) {
                        // distanceX is the movement since the previous callback and is positive
                        // when the finger moves left, so adding it drags the columns with the
                        // finger.
                        offset = (int) (scrollOffset + distanceX);
                        int firstCompletelyVisibleItemPosition = 0;
                        // Largest offset is the block width minus the part of it visible in this
                        // list. For example, an 800 px block starting 100 px into a row at left 0
                        // of a 400 px list shows 300 px, so the limit is 500. A block that fits
                        // gives a negative limit, which the clamp turns into 0.
                        int width = scrollColumns.getWidth() - (getWidth() - child.getLeft() - scrollColumns.getLeft());
                        offset = Math.max(firstCompletelyVisibleItemPosition, Math.min(width, offset));
                        scrollColumns.scrollTo(offset, 0);
                    }
                }
                if (headerView != null) {
                    getScrollColumns(headerView).scrollTo(offset, 0);
                }
                scrollOffset = offset;
                // The offset is also stored as this view's tag, for code that holds the view.
                setTag(scrollOffset);
                return true;
            }
        });
    }

    public View getScrollColumns(View child) {
        return child.findViewById(R.id.scroll_columns);
    }

    public void setHeaderView(ViewGroup headerView) {
        this.headerView = headerView;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // During a fling or settling scroll, every event goes straight to RecyclerView.
        if (getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    gestureDetector.onTouchEvent(e);
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    isHorizontalScroll = false;
                    return super.dispatchTouchEvent(e);
                case MotionEvent.ACTION_MOVE:
                    // Measured from the down point, because the last touch fields are not updated
                    // on moves.
                    float offsetX = e.getX() - lastTouchX;
                    float offsetY = e.getY() - lastTouchY;
                    if (isHorizontalScroll || Math.abs(offsetX) > Math.abs(offsetY)) {
                        if (!isHorizontalScroll) {
                            // On the first switch to horizontal, a cancel copy of the event is
                            // sent to RecyclerView so that it and its children drop the gesture
                            // they started.
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                        getParent().requestDisallowInterceptTouchEvent(true);
                        isHorizontalScroll = true;
                        return gestureDetector.onTouchEvent(e);
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean result;
                    if (isHorizontalScroll) {
                        isHorizontalScroll = false;
                        result = gestureDetector.onTouchEvent(e);
                    } else {
                        result = super.dispatchTouchEvent(e);
                    }
                    return result;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Rows laid out during vertical scrolling would otherwise keep their own horizontal
        // position.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            View scrollColumns = getScrollColumns(child);
            if (scrollColumns != null) {
                scrollColumns.scrollTo(scrollOffset, 0);
            }
        }
    }

}
