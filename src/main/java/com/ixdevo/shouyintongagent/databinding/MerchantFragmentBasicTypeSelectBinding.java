/*
 * Holds no view fields; callers get only what ViewDataBinding provides, and the constructor just
 * forwards its three arguments.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of merchant_fragment_basic_type_select.xml that its callers read.
 */
public abstract class MerchantFragmentBasicTypeSelectBinding extends ViewDataBinding {
  protected MerchantFragmentBasicTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
