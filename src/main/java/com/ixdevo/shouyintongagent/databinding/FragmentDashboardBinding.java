/*
 * Holds final references to eight views of the dashboard screen: a date label, a filter label, a
 * report entry, three checkable day, week and month tabs, a swipe-refresh container and a web
 * view. Code that owns the binding reaches them as fields instead of looking each one up by id.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.shouyintongagent.web.webview.NestedSwipeRefreshWeb;

/**
 * The views of fragment_dashboard.xml that its callers read.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  public final TextView dateText;

  public final CheckedTextView dayTab;

  public final TextView filterText;

  public final CheckedTextView monthTab;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView reportEntry;

  public final NestedSwipeRefreshWeb webView;

  public final CheckedTextView weekTab;

  /**
   * Stores each view the subclass passes in exactly once; the fields are final, so they never
   * change for the life of the binding.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText,
      CheckedTextView dayTab,
      TextView filterText,
      CheckedTextView monthTab,
      SwipeRefreshLayout refreshLayout,
      TextView reportEntry,
      NestedSwipeRefreshWeb webView,
      CheckedTextView weekTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.dayTab = dayTab;
    this.filterText = filterText;
    this.monthTab = monthTab;
    this.refreshLayout = refreshLayout;
    this.reportEntry = reportEntry;
    this.webView = webView;
    this.weekTab = weekTab;
  }
}
