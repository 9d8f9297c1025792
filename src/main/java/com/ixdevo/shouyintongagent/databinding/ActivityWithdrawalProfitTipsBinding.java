/*
 * Declares two final TextView handles, which a subclass passes in once through the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalProfitTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillingInformation;

  @NonNull
  public final TextView tvExpressAddress;

  /**
   * The argument order decides which TextView becomes which field. Both have the same type, so a
   * swap would compile.
   */
  protected ActivityWithdrawalProfitTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillingInformation, TextView tvExpressAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillingInformation = tvBillingInformation;
    this.tvExpressAddress = tvExpressAddress;
  }
}
