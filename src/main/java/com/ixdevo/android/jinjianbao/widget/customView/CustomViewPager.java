/*
 * Adds a switch that turns off swipe paging, and makes single-argument page changes jump without
 * animation.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomViewPager extends ViewPager {

	private boolean pagingEnabled = true;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		AppMethodBeat.i(5647);
		// Short-circuit: while paging is off, super never sees the event and false is returned, so
		// swipes do nothing.
		boolean canTouch = pagingEnabled && super.onTouchEvent(ev);
		AppMethodBeat.o(5647);
		return canTouch;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		AppMethodBeat.i(5648);
		// Declining to intercept while paging is disabled leaves touches to the page's children.
		boolean canTouch = pagingEnabled && super.onInterceptTouchEvent(ev);
		AppMethodBeat.o(5648);
		return canTouch;
	}

	@Override
	public void setCurrentItem(int item) {
		AppMethodBeat.i(5650);
		// Always jumps without smooth scrolling. The two-argument setCurrentItem is not
		// overridden.
		super.setCurrentItem(item, false);
		AppMethodBeat.o(5650);
	}

	public void setPagingEnabled(boolean pagingEnabled) {
		this.pagingEnabled = pagingEnabled;
	}

}
