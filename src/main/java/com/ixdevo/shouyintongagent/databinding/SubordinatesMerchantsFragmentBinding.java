/*
 * Holds the four views of the subordinate merchants fragment layout that callers use: a
 * RecyclerView, its SwipeRefreshLayout and two TextViews. Each field is final and is set once by
 * the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of subordinates_merchants_fragment.xml that the binding reads.
 */
public abstract class SubordinatesMerchantsFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textCount;

  public final TextView textTotal;

  /**
   * The concrete binding hands in each view after it has mapped the inflated layout.
   */
  protected SubordinatesMerchantsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView textCount,
      TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCount = textCount;
    this.textTotal = textTotal;
  }
}
