/*
 * Exposes two buttons, a tab strip, a text view and a CustomViewPager of the second real time rank
 * layout as final fields, each assigned once by the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager;

/**
 * The views of activity_real_time_rank_second.xml that its callers read.
 */
public abstract class ActivityRealTimeRankSecondBinding extends ViewDataBinding {
  public final Button bnDate;

  public final Button bnSelect;

  public final TabLayout tabLayout;

  public final TextView tvSortDesc;

  public final CustomViewPager viewPager;

  /**
   * Views come in field-name order; _localFieldCount is handed to ViewDataBinding, which sizes its
   * tracking of observed fields by it.
   */
  protected ActivityRealTimeRankSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnDate,
      Button bnSelect,
      TabLayout tabLayout,
      TextView tvSortDesc,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnDate = bnDate;
    this.bnSelect = bnSelect;
    this.tabLayout = tabLayout;
    this.tvSortDesc = tvSortDesc;
    this.viewPager = viewPager;
  }
}
