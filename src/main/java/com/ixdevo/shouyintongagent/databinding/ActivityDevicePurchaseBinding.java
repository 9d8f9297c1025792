/*
 * Exposes the two included item_device rows of the device purchase screen as child bindings. The
 * Impl class resolves both rows and passes them to the constructor in this parameter order, and
 * the constructor stores them after the base setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_device_purchase.xml that its callers read.
 */
public abstract class ActivityDevicePurchaseBinding extends ViewDataBinding {
  public final ItemDeviceBinding myOrdersItem;

  public final ItemDeviceBinding newPurchaseItem;

  protected ActivityDevicePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDeviceBinding myOrdersItem,
      ItemDeviceBinding newPurchaseItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myOrdersItem = myOrdersItem;
    this.newPurchaseItem = newPurchaseItem;
  }
}
