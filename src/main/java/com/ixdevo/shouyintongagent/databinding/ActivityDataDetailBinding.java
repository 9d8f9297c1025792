/*
 * Declares the typed references of its layout, a TabLayout and a NoneScrollViewPager. Both are
 * given by the subclass from its mapped slots and kept in final fields set once by the
 * constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.shouyintongagent.widget.NoneScrollViewPager;

public abstract class ActivityDataDetailBinding extends ViewDataBinding {

    protected ActivityDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TabLayout tabLayout
        , NoneScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final TabLayout tabLayout;
    public final NoneScrollViewPager viewPager;
}
