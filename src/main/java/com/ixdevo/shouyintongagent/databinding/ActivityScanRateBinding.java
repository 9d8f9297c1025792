/*
 * Holds typed references for a screen of rate items: eight included item bindings, seven
 * ItemRateBinding and one ItemRateCheckedBinding, plus a save text view and a title text view. All
 * are final and set once by the concrete subclass, which also registers the includes as child
 * bindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanRateBinding extends ViewDataBinding {
  public final ItemRateBinding aliPayRate;

  public final ItemRateCheckedBinding debitCardCapFee;

  public final ItemRateBinding creditCardRate;

  public final ItemRateBinding debitCardRate;

  public final ItemRateBinding creditCardRateSecond;

  public final ItemRateBinding debitCardRateSecond;

  public final ItemRateBinding weChatOnlineRate;

  public final ItemRateBinding weChatRate;

  public final TextView tvSave;

  public final TextView tvScanTitle;

  /**
   * Arguments arrive in this declared order, not layout order; the subclass passes, for example,
   * bindings slot 6 as aliPayRate and slot 4 as weChatRate.
   */
  protected ActivityScanRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRateBinding aliPayRate, ItemRateCheckedBinding debitCardCapFee,
      ItemRateBinding creditCardRate, ItemRateBinding debitCardRate,
      ItemRateBinding creditCardRateSecond, ItemRateBinding debitCardRateSecond,
      ItemRateBinding weChatOnlineRate, ItemRateBinding weChatRate, TextView tvSave,
      TextView tvScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayRate = aliPayRate;
    this.debitCardCapFee = debitCardCapFee;
    this.creditCardRate = creditCardRate;
    this.debitCardRate = debitCardRate;
    this.creditCardRateSecond = creditCardRateSecond;
    this.debitCardRateSecond = debitCardRateSecond;
    this.weChatOnlineRate = weChatOnlineRate;
    this.weChatRate = weChatRate;
    this.tvSave = tvSave;
    this.tvScanTitle = tvScanTitle;
  }
}
