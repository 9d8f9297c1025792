/*
 * Abstract binding for activity_manage_policy that exposes the layout's RecyclerView to callers,
 * taking it from the subclass constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_manage_policy.xml that its callers read.
 */
public abstract class ActivityManagePolicyBinding extends ViewDataBinding {
  public final RecyclerView policyList;

  protected ActivityManagePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView policyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyList = policyList;
  }
}
