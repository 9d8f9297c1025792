package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_machine_scan.xml that its callers read.
 */
public abstract class ActivityMachineScanBinding extends ViewDataBinding {
  protected ActivityMachineScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
