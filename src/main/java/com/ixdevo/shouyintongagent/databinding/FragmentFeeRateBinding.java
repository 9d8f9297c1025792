/*
 * Exposes the views of the fee-rate layout: three reason check boxes, an all-rates check box, a
 * free-text reason field, the included reject-reason header binding, two RateView widgets and a
 * container. The concrete subclass fills each field once from its bindings array. setListener is
 * abstract so that the subclass can store the handler, mark it dirty and request a rebind.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.core.signed.feerate.FeeRateFragment;
import com.ixdevo.android.jinjianbao.widget.RateView;

public abstract class FragmentFeeRateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbReason1;

  @NonNull
  public final CheckBox cbReason2;

  @NonNull
  public final CheckBox cbReason3;

  @NonNull
  public final CheckBox cbAllRates;

  @NonNull
  public final EditText editOtherReason;

  /**
   * Binding of the included header layout, so the header's views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final PartialHeaderRejectReasonBinding partialHeaderRejectReason;

  @NonNull
  public final RateView rateAlipay;

  @NonNull
  public final RateView rateWechat;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Handler that receives the submit, range-error and checked callbacks; it stays null until
   * setListener runs, and the subclass checks for null before each call.
   */
  @Bindable
  protected FeeRateFragment.ClickHandler listener;

  protected FragmentFeeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbReason1, CheckBox cbReason2, CheckBox cbReason3, CheckBox cbAllRates,
      EditText editOtherReason, PartialHeaderRejectReasonBinding partialHeaderRejectReason,
      RateView rateAlipay, RateView rateWechat, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReason1 = cbReason1;
    this.cbReason2 = cbReason2;
    this.cbReason3 = cbReason3;
    this.cbAllRates = cbAllRates;
    this.editOtherReason = editOtherReason;
    this.partialHeaderRejectReason = partialHeaderRejectReason;
    this.rateAlipay = rateAlipay;
    this.rateWechat = rateWechat;
    this.containerLayout = containerLayout;

  }

  public abstract void setListener(@Nullable FeeRateFragment.ClickHandler listener);
}
