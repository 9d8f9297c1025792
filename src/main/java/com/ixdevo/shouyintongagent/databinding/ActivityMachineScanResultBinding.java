/*
 * Abstract binding for the activity_machine_scan_result layout that adds no named views, so
 * callers reach only what ViewDataBinding itself holds.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_machine_scan_result.xml that its callers read.
 */
public abstract class ActivityMachineScanResultBinding extends ViewDataBinding {
  protected ActivityMachineScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
