/*
 * Base binding for the province-and-city screen; it exposes no views, and its constructor only
 * forwards its three arguments to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of bank_activity_province_city.xml that its callers read.
 */
public abstract class BankActivityProvinceCityBinding extends ViewDataBinding {
  protected BankActivityProvinceCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
