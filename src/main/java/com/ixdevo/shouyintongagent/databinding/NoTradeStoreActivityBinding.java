package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of no_trade_store_activity.xml that its callers read.
 */
public abstract class NoTradeStoreActivityBinding extends ViewDataBinding {
  protected NoTradeStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
