/*
 * Base binding for the province list fragment that exposes a top bar, a swipe-to-refresh container
 * and a list. The protected constructor forwards binding setup to ViewDataBinding and then stores
 * each view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * The views of bank_fragment_province.xml that its callers read.
 */
public abstract class BankFragmentProvinceBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TopBar is a project widget from the component package.
   */
  public final TopBar topBar;

  protected BankFragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
  }
}
