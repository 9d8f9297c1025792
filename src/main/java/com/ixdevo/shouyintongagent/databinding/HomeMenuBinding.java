/*
 * Keeps final references to the home menu layout: a bottom navigation layout, four labels named
 * business, trade, query and my, a divider and a pager.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager;

/**
 * The views of home_menu.xml that the binding reads.
 */
public abstract class HomeMenuBinding extends ViewDataBinding {
  public final ConstraintLayout bottomNavigationLayout;

  public final TextView tvBusiness;

  public final TextView tvMy;

  public final TextView tvQuery;

  public final TextView tvTrade;

  public final View viewDivider;

  /**
   * Typed as the app's own CustomViewPager rather than a plain ViewPager, so callers get whatever
   * that class adds.
   */
  public final CustomViewPager viewPager;

  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomNavigationLayout,
      TextView tvBusiness,
      TextView tvMy,
      TextView tvQuery,
      TextView tvTrade,
      View viewDivider,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.tvBusiness = tvBusiness;
    this.tvMy = tvMy;
    this.tvQuery = tvQuery;
    this.tvTrade = tvTrade;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }
}
