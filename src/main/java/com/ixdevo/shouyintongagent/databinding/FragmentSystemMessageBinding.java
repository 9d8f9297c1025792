/*
 * Holds final references to a RecyclerView, a SwipeRefreshLayout and a TextView named tvAllRead,
 * each set once in the constructor. The local field count goes straight to ViewDataBinding, and a
 * subclass supplies the views from its mapped slots.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSystemMessageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvAllRead;

  protected FragmentSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvAllRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllRead = tvAllRead;
  }
}
