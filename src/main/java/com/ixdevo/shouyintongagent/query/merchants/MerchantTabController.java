/*
 * Keeps a row of tab titles and indicator images in step with a ViewPager. Selecting an index
 * marks only that title as selected, shows only that indicator, and moves the pager to the same
 * page without animation. Titles and indicators come from the holder and are paired by list
 * position.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MerchantTabController {

    private MerchantTabHolder tabHolder;

    private final ViewPager viewPager;

    public MerchantTabController(ViewPager viewPager, MerchantTabHolder tabHolder) {
        this.viewPager = viewPager;
        this.tabHolder = tabHolder;
    }

    /**
     * The index must exist in both holder lists, or the get calls below throw; every other tab is
     * cleared first so exactly one stays marked.
     */
    public void selectTab(int index) {
        List<TextView> titles = tabHolder.getTabTitles();
        for (TextView title : titles) {
            title.setSelected(false);
        }
        List<ImageView> indicators = tabHolder.getTabIndicators();
        for (ImageView indicator : indicators) {
            indicator.setVisibility(View.INVISIBLE);
        }

        titles.get(index).setSelected(true);
        indicators.get(index).setVisibility(View.VISIBLE);

        // The pager is only moved when it shows a different page, and false switches pages without
        // the scroll animation.
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
