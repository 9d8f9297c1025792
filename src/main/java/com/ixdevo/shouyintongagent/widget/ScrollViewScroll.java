/*
 * Makes a ScrollView take over a gesture once the finger has moved vertically more than the touch
 * slop from where it went down, so children still get taps and small jitters but larger drags
 * scroll. Raw screen Y is recorded on ACTION_DOWN and only there, so each move is measured from
 * the original press point, not from the previous move; every other case defers to ScrollView's
 * own intercept logic.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollViewScroll extends ScrollView {

    private int lastTouchY;
    private int touchSlop;

    public ScrollViewScroll(Context context) {
        super(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        // The slop is the system's scaled distance that separates a drag from a tap.
        touchSlop = conf.getScaledTouchSlop();
    }

    public ScrollViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    public ScrollViewScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean interceptTouchEvent;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = (int) ev.getRawY();
                interceptTouchEvent = super.onInterceptTouchEvent(ev);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int y = (int) ev.getRawY();
                //else 防止子item 不能点击
                if ((Math.abs(y - lastTouchY) > touchSlop)) {
                    //拦截onTouchEvent,把自己的控制权交给自己,不在将touch事件继续传递到子控件,自己处理
                    interceptTouchEvent = true;
                } else {
                    interceptTouchEvent = super.onInterceptTouchEvent(ev);
                }
                break;
            }

            default: {
                interceptTouchEvent = super.onInterceptTouchEvent(ev);
                break;
            }
        }
        return interceptTouchEvent;
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Only delegates, leaving overscroll behaviour as in ScrollView.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

}
