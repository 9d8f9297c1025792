/*
 * Has no view fields; the constructor forwards its three arguments to ViewDataBinding, so callers
 * use only inherited members.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of merchant_new_include_photo.xml that its callers read.
 */
public abstract class MerchantNewIncludePhotoBinding extends ViewDataBinding {
  protected MerchantNewIncludePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
