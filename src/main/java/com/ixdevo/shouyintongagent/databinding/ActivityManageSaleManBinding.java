package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_manage_sale_man.xml that its callers read.
 */
public abstract class ActivityManageSaleManBinding extends ViewDataBinding {
  protected ActivityManageSaleManBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
