/*
 * Exposes five views of the real time rank layout, a tab strip, three text views and a
 * CustomViewPager, as final fields set only by the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager;

/**
 * The views of activity_real_time_rank.xml that its callers read.
 */
public abstract class ActivityRealTimeRankBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final TextView tvDate;

  public final TextView tvSortDesc;

  public final TextView tvSortType;

  /**
   * Typed as CustomViewPager, so the layout must hold that class at this id or the subclass cast
   * fails.
   */
  public final CustomViewPager viewPager;

  /**
   * Parameters follow field-name order.
   */
  protected ActivityRealTimeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvDate,
      TextView tvSortDesc,
      TextView tvSortType,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvSortDesc = tvSortDesc;
    this.tvSortType = tvSortType;
    this.viewPager = viewPager;
  }
}
