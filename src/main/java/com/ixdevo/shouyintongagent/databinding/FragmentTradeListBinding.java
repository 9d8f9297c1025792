/*
 * Holds final references to a trade list's views: a RecyclerView, a SwipeRefreshLayout, a
 * CustomTitleView and two CheckedTextView tabs, each set once in the constructor. The local field
 * count goes straight to ViewDataBinding, and a subclass supplies each view from its mapped slot
 * in this parameter order.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class FragmentTradeListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final CustomTitleView titleView;

  public final CheckedTextView tabCheckedFirst;

  public final CheckedTextView tabCheckedSecond;

  /**
   * The two CheckedTextView parameters share a type, so passing them in swapped order compiles but
   * swaps tabCheckedFirst and tabCheckedSecond.
   */
  protected FragmentTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CustomTitleView titleView,
      CheckedTextView tabCheckedFirst, CheckedTextView tabCheckedSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tabCheckedFirst = tabCheckedFirst;
    this.tabCheckedSecond = tabCheckedSecond;
  }
}
