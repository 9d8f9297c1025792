package com.ixdevo.shouyintongagent.util.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener whose callbacks do nothing, for callers that override only the ones they need.
 */
public abstract class TabSelectedAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
