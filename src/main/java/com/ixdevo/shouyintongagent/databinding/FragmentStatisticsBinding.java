/*
 * Keeps final references to the statistics layout's views: a TabLayout and its wrapper frame, a
 * ViewPager, a today frame and today label, a history label, a refresh-time label and a divider.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_statistics.xml that the binding reads.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  public final FrameLayout layoutToday;

  public final TabLayout tabLayout;

  public final FrameLayout tabLayoutWrapper;

  public final TextView tvHistory;

  public final TextView tvRefreshTime;

  public final TextView tvToday;

  public final View viewDivider;

  public final ViewPager viewPager;

  /**
   * Stores the eight views the subclass passes in; because the fields are final, they stay fixed
   * for the binding's lifetime.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutToday,
      TabLayout tabLayout,
      FrameLayout tabLayoutWrapper,
      TextView tvHistory,
      TextView tvRefreshTime,
      TextView tvToday,
      View viewDivider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToday = layoutToday;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.tvHistory = tvHistory;
    this.tvRefreshTime = tvRefreshTime;
    this.tvToday = tvToday;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }
}
