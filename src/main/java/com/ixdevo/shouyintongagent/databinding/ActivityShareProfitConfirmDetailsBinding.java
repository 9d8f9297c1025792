/*
 * Exposes the share-profit confirm details screen's views as public final fields: a confirm
 * Button, a title bar of type CustomTitleView, an amount RelativeLayout and several TextViews. The
 * concrete subclass locates them and passes them in; no layout variable is declared here.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of activity_share_profit_confirm_details.xml that the binding reads.
 */
public abstract class ActivityShareProfitConfirmDetailsBinding extends ViewDataBinding {
  public final Button btnConfirm;

  /**
   * btnTel is typed as TextView, not Button, so callers get only TextView methods on it.
   */
  public final TextView btnTel;

  public final CustomTitleView ctvTitle;

  public final RelativeLayout layoutAmount;

  public final TextView tvProfitConfirmNum;

  public final TextView tvProfitConfirmTitle;

  public final TextView tvTips;

  public final TextView tvUnitSymbols;

  public final TextView tvWithdrawalProfit;

  /**
   * Parameter order is alphabetical by field; a subclass must match it, and swaps between the
   * TextView parameters would still compile.
   */
  protected ActivityShareProfitConfirmDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      TextView btnTel,
      CustomTitleView ctvTitle,
      RelativeLayout layoutAmount,
      TextView tvProfitConfirmNum,
      TextView tvProfitConfirmTitle,
      TextView tvTips,
      TextView tvUnitSymbols,
      TextView tvWithdrawalProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnTel = btnTel;
    this.ctvTitle = ctvTitle;
    this.layoutAmount = layoutAmount;
    this.tvProfitConfirmNum = tvProfitConfirmNum;
    this.tvProfitConfirmTitle = tvProfitConfirmTitle;
    this.tvTips = tvTips;
    this.tvUnitSymbols = tvUnitSymbols;
    this.tvWithdrawalProfit = tvWithdrawalProfit;
  }
}
