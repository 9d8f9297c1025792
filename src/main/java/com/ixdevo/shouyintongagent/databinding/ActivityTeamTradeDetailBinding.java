/*
 * Holds public, final references to eleven views of one layout: a SwipeRefreshLayout, seven
 * TwoContentItemView items and three ThreeContentItemView items. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then stores each view as
 * supplied by a subclass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.shouyintongagent.widget.ThreeContentItemView;
import com.ixdevo.shouyintongagent.widget.TwoContentItemView;

public abstract class ActivityTeamTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TwoContentItemView itemMonthCompareAmount;

  @NonNull
  public final TwoContentItemView itemMonthCompareCount;

  @NonNull
  public final TwoContentItemView itemMonthValidAmount;

  @NonNull
  public final TwoContentItemView itemMonthValidCount;

  @NonNull
  public final TwoContentItemView itemTodayStoreCount;

  @NonNull
  public final TwoContentItemView itemTodayValidAmount;

  @NonNull
  public final TwoContentItemView itemTodayValidCount;

  /**
   * The three yesterday entries use ThreeContentItemView, unlike the other seven items, which use
   * TwoContentItemView.
   */
  @NonNull
  public final ThreeContentItemView itemYesterdayStoreCount;

  @NonNull
  public final ThreeContentItemView itemYesterdayValidAmount;

  @NonNull
  public final ThreeContentItemView itemYesterdayValidCount;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow alphabetical field-name order rather than layout order, so a subclass must
   * pass each view in exactly this sequence.
   */
  protected ActivityTeamTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoContentItemView itemMonthCompareAmount, TwoContentItemView itemMonthCompareCount,
      TwoContentItemView itemMonthValidAmount, TwoContentItemView itemMonthValidCount,
      TwoContentItemView itemTodayStoreCount, TwoContentItemView itemTodayValidAmount,
      TwoContentItemView itemTodayValidCount, ThreeContentItemView itemYesterdayStoreCount,
      ThreeContentItemView itemYesterdayValidAmount, ThreeContentItemView itemYesterdayValidCount,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMonthCompareAmount = itemMonthCompareAmount;
    this.itemMonthCompareCount = itemMonthCompareCount;
    this.itemMonthValidAmount = itemMonthValidAmount;
    this.itemMonthValidCount = itemMonthValidCount;
    this.itemTodayStoreCount = itemTodayStoreCount;
    this.itemTodayValidAmount = itemTodayValidAmount;
    this.itemTodayValidCount = itemTodayValidCount;
    this.itemYesterdayStoreCount = itemYesterdayStoreCount;
    this.itemYesterdayValidAmount = itemYesterdayValidAmount;
    this.itemYesterdayValidCount = itemYesterdayValidCount;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
