/*
 * Exposes no views of its own; the protected constructor only passes binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of merchant_new_include_photo2.xml that its callers read.
 */
public abstract class MerchantNewIncludePhoto2Binding extends ViewDataBinding {
  protected MerchantNewIncludePhoto2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
