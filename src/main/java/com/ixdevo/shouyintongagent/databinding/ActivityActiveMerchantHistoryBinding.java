/*
 * Abstract holder for a single RecyclerView; a subclass finds it and the constructor keeps it in a
 * final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 激活商户历史列表
 */
public abstract class ActivityActiveMerchantHistoryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected ActivityActiveMerchantHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
