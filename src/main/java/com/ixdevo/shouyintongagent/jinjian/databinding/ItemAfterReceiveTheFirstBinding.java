/*
 * An abstract binding that exposes no child views; its constructor only forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of item_after_receive_the_first.xml that its callers read.
 */
public abstract class ItemAfterReceiveTheFirstBinding extends ViewDataBinding {
  protected ItemAfterReceiveTheFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
