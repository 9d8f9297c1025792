/*
 * Keeps TextView tabs and a ViewPager in step using one index for both, so tabs must follow page
 * order.
 */
package com.ixdevo.android.jinjian.home;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ViewPagerTabSelector {
    private List<TextView> tabs;
    private final ViewPager pager;

    public ViewPagerTabSelector(ViewPager pager, List<TextView> tabs) {
        this.pager = pager;
        this.tabs = tabs;
    }

    public void selectTab(int position) {
        AppMethodBeat.i(4562);
        for (TextView tab : tabs) {
            tab.setSelected(false);
        }
        // Throws for an index outside tabs.
        tabs.get(position).setSelected(true);
        // Skips the pager when it already shows that page; false turns off the scroll animation.
        if (this.pager.getCurrentItem() != position) {
            this.pager.setCurrentItem(position, false);
        }
        AppMethodBeat.o(4562);
    }
}
