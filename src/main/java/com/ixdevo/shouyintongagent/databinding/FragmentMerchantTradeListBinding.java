/*
 * Holds typed references to the views of a merchant trade list screen: an included date-tab
 * binding, a recycler, a swipe-refresh container and three text views. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and stores each reference as
 * given, for subclasses to supply.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

abstract public class FragmentMerchantTradeListBinding extends ViewDataBinding {
  @NonNull
  public final TradeStorePartialDateTabLayoutNewBinding partialDateTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textOrderByDealCount;

  @NonNull
  public final TextView textOrderByTradeAmount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1,
   * for the included date-tab binding.
   */
  protected FragmentMerchantTradeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TradeStorePartialDateTabLayoutNewBinding partialDateTabLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textFilter,
      TextView textOrderByDealCount, TextView textOrderByTradeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialDateTabLayout = partialDateTabLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textFilter = textFilter;
    this.textOrderByDealCount = textOrderByDealCount;
    this.textOrderByTradeAmount = textOrderByTradeAmount;
  }
}
