/*
 * Abstract holder of six typed view references for a bank-selection fragment layout. A subclass
 * finds the views and passes them to the constructor, which stores them in public final fields.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.widget.CommonEditText;

public abstract class FragmentSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditText etSearch;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged, and each view argument is stored
   * exactly as given.
   */
  protected FragmentSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEditText etSearch, LinearLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TopBar topBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.tvSearch = tvSearch;
  }
}
