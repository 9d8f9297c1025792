/*
 * Pager adapter over a ready-made list of views. instantiateItem adds the view at a position to
 * the pager's container and returns that same view as the page key, and destroyItem removes it
 * again.
 */
package com.ixdevo.android.jinjianbao.core.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CommonViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public CommonViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4833);
        int size = this.views.size();
        AppMethodBeat.o(4833);
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Because instantiateItem returns the view itself as the key, an identity comparison is
        // enough to match a page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(4834);
        // A view may sit in the container only while its page is live. destroyItem removes it, so
        // it can be added again when the page comes back.
        container.addView(this.views.get(position));
        View view = this.views.get(position);
        AppMethodBeat.o(4834);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(4835);
        container.removeView(this.views.get(position));
        AppMethodBeat.o(4835);
    }
}
