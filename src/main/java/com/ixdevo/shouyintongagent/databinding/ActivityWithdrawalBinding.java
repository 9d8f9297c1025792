/*
 * Exposes the withdrawal screen's views as final fields: an amount input, a submit button, a title
 * bar, two text views, an input container and a divider. A subclass passes each view to the
 * protected constructor, which stores them after ViewDataBinding's own setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of activity_withdrawal.xml that the binding reads.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final EditText edtWithdrawalAmount;

  public final LinearLayout layoutInput;

  public final CustomTitleView toolBar;

  public final TextView tvBillingInformation;

  public final TextView tvExpressAddress;

  /**
   * Declared as a plain View, so only View methods such as visibility are available on the divider
   * without a cast.
   */
  public final View viewDivider;

  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText edtWithdrawalAmount,
      LinearLayout layoutInput,
      CustomTitleView toolBar,
      TextView tvBillingInformation,
      TextView tvExpressAddress,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtWithdrawalAmount = edtWithdrawalAmount;
    this.layoutInput = layoutInput;
    this.toolBar = toolBar;
    this.tvBillingInformation = tvBillingInformation;
    this.tvExpressAddress = tvExpressAddress;
    this.viewDivider = viewDivider;
  }
}
