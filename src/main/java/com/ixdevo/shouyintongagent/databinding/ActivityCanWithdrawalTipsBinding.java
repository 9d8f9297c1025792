/*
 * Exposes two TextViews of a bound layout as public final fields, assigned once when a subclass
 * passes in the views it found under the root; the local field count goes straight to
 * ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCanWithdrawalTipsBinding extends ViewDataBinding {
  public final TextView billingInformation;

  public final TextView expressAddress;

  protected ActivityCanWithdrawalTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingInformation, TextView expressAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingInformation = billingInformation;
    this.expressAddress = expressAddress;
  }
}
