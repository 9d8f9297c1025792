/*
 * Base binding for the rejected-reason screen; it exposes no views, and its constructor only
 * forwards its three arguments to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of apply_activity_rejected_reason.xml that its callers read.
 */
public abstract class ApplyActivityRejectedReasonBinding extends ViewDataBinding {
  protected ApplyActivityRejectedReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
