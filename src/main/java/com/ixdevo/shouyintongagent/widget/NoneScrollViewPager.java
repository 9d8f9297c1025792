/*
 * Blocks every touch on the pager itself, so pages change only through code such as
 * setCurrentItem.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (tabs), never by swiping.
 */
public class NoneScrollViewPager extends ViewPager {

    public NoneScrollViewPager(Context context) {
        super(context);
    }

    public NoneScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's children, so controls inside the pages
        // still work.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
