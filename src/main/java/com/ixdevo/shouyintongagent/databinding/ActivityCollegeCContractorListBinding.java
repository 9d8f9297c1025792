package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * Screen with a title bar and an included swipe-refresh layout. partialSwipeRefresh is the
 * include's own binding, not a view.
 */
public abstract class ActivityCollegeCContractorListBinding extends ViewDataBinding {
  public final PartialSwipeRefreshBinding partialSwipeRefresh;

  public final CustomTitleView toolBar;

  protected ActivityCollegeCContractorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartialSwipeRefreshBinding partialSwipeRefresh,
      CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialSwipeRefresh = partialSwipeRefresh;
    this.toolBar = toolBar;
  }
}
