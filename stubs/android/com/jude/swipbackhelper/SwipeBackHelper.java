/*
 * Stand-in for com.jude:swipebackhelper (not on Maven Central): lets the user close an activity
 * by dragging from its left edge to the right. onCreate registers the page, onPostCreate puts a
 * layout that watches the edge drag around the content, onDestroy forgets the page.
 */
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class SwipeBackHelper {

    private static final List<Activity> pages = new ArrayList<>();

    private SwipeBackHelper() {
    }

    public static void onCreate(Activity activity) {
        if (!pages.contains(activity)) {
            pages.add(activity);
        }
    }

    public static void onPostCreate(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) instanceof SwipeBackLayout) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeBackLayout layout = new SwipeBackLayout(activity);
        layout.addView(content);
        decor.addView(layout);
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }

    /**
     * Finishes the activity when a touch that starts at the left edge moves right past a third of
     * the width.
     */
    private static final class SwipeBackLayout extends FrameLayout {
        private final Activity activity;
        private final int edgeSize;
        private float downX;
        private boolean tracking;

        SwipeBackLayout(Activity activity) {
            super(activity);
            this.activity = activity;
            this.edgeSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                tracking = downX <= edgeSize;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && tracking) {
                return ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            int action = ev.getActionMasked();
            if (tracking && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                tracking = false;
                if (action == MotionEvent.ACTION_UP && ev.getX() - downX > getWidth() / 3f) {
                    activity.finish();
                }
                return true;
            }
            return tracking || super.onTouchEvent(ev);
        }
    }
}
