// Stand-in for EasySwipeMenuLayout (com.github.anzaizai:EasySwipeMenuLayout, JitPack only): a row
// whose first child is the content and whose other children form a menu on its right; dragging
// the row to the left opens the menu. The last row opened and its state are kept app-wide, as the
// library does, so a list can close it.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {

    private static EasySwipeMenuLayout viewCache;
    private static State stateCache;

    private boolean canLeftSwipe = true;
    private float downX;
    private float lastX;
    private final int touchSlop;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static EasySwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public static State getStateCache() {
        return stateCache;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    /** Closes the menu. */
    public void resetStatus() {
        scrollTo(0, 0);
        if (viewCache == this) {
            // Only RIGHTOPEN and CLOSE are ever stored, as this stub builds no left menu;
            // LEFTOPEN, which the library sets when a left menu opens, never occurs here.
            stateCache = State.CLOSE;
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int height = i == 0 ? child.getMeasuredHeight() : getMeasuredHeight();
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (canLeftSwipe && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float dx = lastX - ev.getRawX();
                lastX = ev.getRawX();
                int x = (int) Math.max(0, Math.min(menuWidth(), getScrollX() + dx));
                scrollTo(x, 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row jumps straight open or shut with scrollTo, where the library scrolls
                // there with an animation; here it opens once dragged past half the menu width.
                if (getScrollX() > menuWidth() / 2) {
                    if (viewCache != null && viewCache != this) {
                        viewCache.resetStatus();
                    }
                    scrollTo(menuWidth(), 0);
                    viewCache = this;
                    stateCache = State.RIGHTOPEN;
                } else {
                    resetStatus();
                }
                return true;
            default:
                return true;
        }
    }
}
