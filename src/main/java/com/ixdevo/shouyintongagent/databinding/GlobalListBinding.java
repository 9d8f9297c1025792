/*
 * Declares the base binding for a list screen built from a CustomTitleView and an included
 * swipe-refresh layout; the included layout's own binding is kept as partialSwipeRefresh so
 * callers reach its views through it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class GlobalListBinding extends ViewDataBinding {
  @NonNull
  public final PartialSwipeRefreshBinding partialSwipeRefresh;

  @NonNull
  public final CustomTitleView toolBar;

  protected GlobalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialSwipeRefreshBinding partialSwipeRefresh, CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialSwipeRefresh = partialSwipeRefresh;
    this.toolBar = toolBar;
  }
}
