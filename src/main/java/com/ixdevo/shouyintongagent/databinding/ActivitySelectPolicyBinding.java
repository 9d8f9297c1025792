/*
 * Holds typed references to a policy selection screen's RecyclerView list, title bar and text view
 * as final fields, each set once through the constructor by a concrete subclass that finds them in
 * the layout.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivitySelectPolicyBinding extends ViewDataBinding {
  public final RecyclerView policyList;

  public final CustomTitleView titleView;

  public final TextView policyText;

  protected ActivitySelectPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView policyList, CustomTitleView titleView, TextView policyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyList = policyList;
    this.titleView = titleView;
    this.policyText = policyText;
  }
}
