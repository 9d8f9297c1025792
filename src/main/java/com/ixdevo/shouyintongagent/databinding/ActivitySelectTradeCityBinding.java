/*
 * Base binding for a layout with no id-mapped views, so it adds no fields and offers only what
 * ViewDataBinding gives, such as the root.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_select_trade_city.xml that its callers read.
 */
public abstract class ActivitySelectTradeCityBinding extends ViewDataBinding {
  protected ActivitySelectTradeCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
