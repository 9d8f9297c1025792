package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of store_trade_activity_list.xml that its callers read.
 */
public abstract class StoreTradeActivityListBinding extends ViewDataBinding {
  protected StoreTradeActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
