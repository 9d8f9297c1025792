/*
 * Pages through ready-made views, with each view serving as its own page key.
 */
package com.ixdevo.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SimpleViewAdapter extends PagerAdapter {

    /**
     * Starts as an empty list, so the no-argument constructor gives a count of 0.
     */
    private List<View> views = new ArrayList<>();

    public SimpleViewAdapter() {
    }

    public SimpleViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(69929);
        int size = views.size();
        AppMethodBeat.o(69929);
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so an identity comparison matches a page to its
        // view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(69931);
        // Removes by position from the list rather than the passed object, so the list must not
        // change while pages are shown.
        container.removeView(views.get(position));
        AppMethodBeat.o(69931);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(69934);
        // The view must have no parent yet, since addView throws for a view that is already
        // attached.
        container.addView(views.get(position));
        Object view = views.get(position);
        AppMethodBeat.o(69934);
        return view;
    }
}
