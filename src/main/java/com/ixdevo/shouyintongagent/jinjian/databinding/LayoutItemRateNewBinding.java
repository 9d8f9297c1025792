package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_item_rate_new.xml that its callers read.
 */
public abstract class LayoutItemRateNewBinding extends ViewDataBinding {
  protected LayoutItemRateNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
