/*
 * Abstract binding for a layout with no named views, passing the component, root and field count
 * straight to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransparentLayoutBinding extends ViewDataBinding {

  protected TransparentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
