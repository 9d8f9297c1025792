/*
 * Abstract binding for a list screen that holds the binding of an included swipe-refresh layout
 * and a TopBar, both passed in by a subclass constructor and fixed from then on.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;

public abstract class SaasSignedFragmentQueryListBinding extends ViewDataBinding {
  public final PartialSwipeRefreshBinding partialSwipeRefresh;

  public final TopBar topBar;

  protected SaasSignedFragmentQueryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartialSwipeRefreshBinding partialSwipeRefresh, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialSwipeRefresh = partialSwipeRefresh;
    this.topBar = topBar;
  }
}
