package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of new_store_activity_rank.xml that its callers read.
 */
public abstract class NewStoreActivityRankBinding extends ViewDataBinding {
  protected NewStoreActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
