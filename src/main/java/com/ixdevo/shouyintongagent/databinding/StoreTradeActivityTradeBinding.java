/*
 * Base class for the binding of the store trade layout; it declares no view fields, so callers
 * reach its views only through the root.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of store_trade_activity_trade.xml that its callers read.
 */
public abstract class StoreTradeActivityTradeBinding extends ViewDataBinding {
  protected StoreTradeActivityTradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
