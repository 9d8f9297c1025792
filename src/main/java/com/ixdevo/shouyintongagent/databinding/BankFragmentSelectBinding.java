/*
 * Base binding for the bank selection fragment, exposing a search field, a search trigger text
 * view, a swipe-to-refresh container, a list and a top bar. A subclass passes each view to the
 * protected constructor, which stores them in final fields after ViewDataBinding's setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * The views of bank_fragment_select.xml that its callers read.
 */
public abstract class BankFragmentSelectBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TopBar topBar;

  public final TextView tvSearch;

  /**
   * Parameters are ordered alphabetically by field name, and subclasses must match that order.
   */
  protected BankFragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      TopBar topBar,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.tvSearch = tvSearch;
  }
}
