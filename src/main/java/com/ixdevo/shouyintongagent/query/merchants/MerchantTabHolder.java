/*
 * Carries two parallel lists, tab title views and their indicator images, that
 * MerchantTabController reads by shared position; both must be set before a tab is selected.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class MerchantTabHolder {

    private List<TextView> tabTitles;

    private List<ImageView> tabIndicators;

    public List<TextView> getTabTitles() {
        return tabTitles;
    }

    public void setTabTitles(List<TextView> tabTitles) {
        this.tabTitles = tabTitles;
    }

    public List<ImageView> getTabIndicators() {
        return tabIndicators;
    }

    public void setTabIndicators(List<ImageView> tabIndicators) {
        this.tabIndicators = tabIndicators;
    }
}
