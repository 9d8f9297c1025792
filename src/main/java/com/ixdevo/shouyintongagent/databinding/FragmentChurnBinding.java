package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_churn.xml that its callers read.
 */
public abstract class FragmentChurnBinding extends ViewDataBinding {
  protected FragmentChurnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
