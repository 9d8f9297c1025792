/*
 * Declares no view fields, so callers reach the layout only through ViewDataBinding's members; the
 * constructor forwards binding component, root and observed-field count.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of merchant_new_fragment_main_photos.xml that its callers read.
 */
public abstract class MerchantNewFragmentMainPhotosBinding extends ViewDataBinding {
  protected MerchantNewFragmentMainPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
