/*
 * Exposes the device type screen's only referenced view, a RecyclerView. The Impl class looks it
 * up and passes it to the constructor, which stores it after the base ViewDataBinding setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_device_type.xml that its callers read.
 */
public abstract class ActivityDeviceTypeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected ActivityDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
