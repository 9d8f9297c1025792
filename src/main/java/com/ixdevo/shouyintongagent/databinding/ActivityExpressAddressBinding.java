/*
 * Exposes the express address screen's views: text views for the recipient, contact number and
 * address, plus a copy button. The Impl class resolves them and passes them to the constructor,
 * which stores each in a final field after the base ViewDataBinding setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_express_address.xml that its callers read.
 */
public abstract class ActivityExpressAddressBinding extends ViewDataBinding {
  public final Button btCopy;

  public final TextView tvExpressAddress;

  public final TextView tvExpressAddressContactNumber;

  public final TextView tvExpressAddressRecipient;

  /**
   * Arguments are matched by position only, so the three TextViews must arrive in this exact
   * order.
   */
  protected ActivityExpressAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCopy,
      TextView tvExpressAddress,
      TextView tvExpressAddressContactNumber,
      TextView tvExpressAddressRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopy = btCopy;
    this.tvExpressAddress = tvExpressAddress;
    this.tvExpressAddressContactNumber = tvExpressAddressContactNumber;
    this.tvExpressAddressRecipient = tvExpressAddressRecipient;
  }
}
