package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of new_stores_item.xml that its callers read.
 */
public abstract class NewStoresItemBinding extends ViewDataBinding {
  protected NewStoresItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
