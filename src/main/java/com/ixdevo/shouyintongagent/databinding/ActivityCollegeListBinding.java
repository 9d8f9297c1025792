package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * Same as the contractor list binding, plus a textVersion TextView. partialSwipeRefresh is the included
 * layout's binding rather than a view.
 */
public abstract class ActivityCollegeListBinding extends ViewDataBinding {
  public final PartialSwipeRefreshBinding partialSwipeRefresh;

  public final TextView textVersion;

  public final CustomTitleView toolBar;

  protected ActivityCollegeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialSwipeRefreshBinding partialSwipeRefresh, TextView textVersion, CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialSwipeRefresh = partialSwipeRefresh;
    this.textVersion = textVersion;
    this.toolBar = toolBar;
  }
}
