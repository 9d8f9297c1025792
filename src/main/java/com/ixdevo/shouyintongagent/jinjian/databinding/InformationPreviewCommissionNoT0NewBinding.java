package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout;

/**
 * The views of information_preview_commission_no_t0_new.xml that the binding reads.
 */
public abstract class InformationPreviewCommissionNoT0NewBinding extends ViewDataBinding {
  public final View dividerD0;

  public final View dividerOnline;

  public final View dividerTransactionType;

  public final Flow flowScan;

  public final Group groupD0;

  public final Group groupWxOnline;

  public final RateLayout layoutAliRate;

  public final RateLayout layoutAliRateD0;

  public final RateLayout layoutCreditRateD0;

  public final RateLayout layoutCreditRateD1;

  public final RateLayout layoutDebitRateD0;

  public final RateLayout layoutDebitRateD1;

  public final RateLayout layoutUnionG1000RateCredit;

  public final RateLayout layoutUnionG1000RateCreditD0;

  public final RateLayout layoutUnionG1000RateDebit;

  public final RateLayout layoutUnionG1000RateDebitD0;

  public final RateLayout layoutUnionLE1000RateCredit;

  public final RateLayout layoutUnionLE1000RateCreditD0;

  public final RateLayout layoutUnionLE1000RateDebit;

  public final RateLayout layoutUnionLE1000RateDebitD0;

  public final RateLayout layoutWxRate;

  public final RateLayout layoutWxRateD0;

  public final RateLayout layoutWxRateOnline;

  public final TextView tvD0;

  public final TextView tvD1;

  public final TextView tvScanAli;

  public final TextView tvScanUnion;

  public final TextView tvScanUnionG1000;

  public final TextView tvScanWx;

  public final TextView tvScanWxOnline;

  public final TextView tvSwipeD0;

  public final TextView tvSwipeD1;

  public final TextView tvSwipeFee;

  public final TextView tvTitle;

  public final TextView tvTransactionType;

  public final View view;

  protected InformationPreviewCommissionNoT0NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerD0,
      View dividerOnline,
      View dividerTransactionType,
      Flow flowScan,
      Group groupD0,
      Group groupWxOnline,
      RateLayout layoutAliRate,
      RateLayout layoutAliRateD0,
      RateLayout layoutCreditRateD0,
      RateLayout layoutCreditRateD1,
      RateLayout layoutDebitRateD0,
      RateLayout layoutDebitRateD1,
      RateLayout layoutUnionG1000RateCredit,
      RateLayout layoutUnionG1000RateCreditD0,
      RateLayout layoutUnionG1000RateDebit,
      RateLayout layoutUnionG1000RateDebitD0,
      RateLayout layoutUnionLE1000RateCredit,
      RateLayout layoutUnionLE1000RateCreditD0,
      RateLayout layoutUnionLE1000RateDebit,
      RateLayout layoutUnionLE1000RateDebitD0,
      RateLayout layoutWxRate,
      RateLayout layoutWxRateD0,
      RateLayout layoutWxRateOnline,
      TextView tvD0,
      TextView tvD1,
      TextView tvScanAli,
      TextView tvScanUnion,
      TextView tvScanUnionG1000,
      TextView tvScanWx,
      TextView tvScanWxOnline,
      TextView tvSwipeD0,
      TextView tvSwipeD1,
      TextView tvSwipeFee,
      TextView tvTitle,
      TextView tvTransactionType,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerD0 = dividerD0;
    this.dividerOnline = dividerOnline;
    this.dividerTransactionType = dividerTransactionType;
    this.flowScan = flowScan;
    this.groupD0 = groupD0;
    this.groupWxOnline = groupWxOnline;
    this.layoutAliRate = layoutAliRate;
    this.layoutAliRateD0 = layoutAliRateD0;
    this.layoutCreditRateD0 = layoutCreditRateD0;
    this.layoutCreditRateD1 = layoutCreditRateD1;
    this.layoutDebitRateD0 = layoutDebitRateD0;
    this.layoutDebitRateD1 = layoutDebitRateD1;
    this.layoutUnionG1000RateCredit = layoutUnionG1000RateCredit;
    this.layoutUnionG1000RateCreditD0 = layoutUnionG1000RateCreditD0;
    this.layoutUnionG1000RateDebit = layoutUnionG1000RateDebit;
    this.layoutUnionG1000RateDebitD0 = layoutUnionG1000RateDebitD0;
    this.layoutUnionLE1000RateCredit = layoutUnionLE1000RateCredit;
    this.layoutUnionLE1000RateCreditD0 = layoutUnionLE1000RateCreditD0;
    this.layoutUnionLE1000RateDebit = layoutUnionLE1000RateDebit;
    this.layoutUnionLE1000RateDebitD0 = layoutUnionLE1000RateDebitD0;
    this.layoutWxRate = layoutWxRate;
    this.layoutWxRateD0 = layoutWxRateD0;
    this.layoutWxRateOnline = layoutWxRateOnline;
    this.tvD0 = tvD0;
    this.tvD1 = tvD1;
    this.tvScanAli = tvScanAli;
    this.tvScanUnion = tvScanUnion;
    this.tvScanUnionG1000 = tvScanUnionG1000;
    this.tvScanWx = tvScanWx;
    this.tvScanWxOnline = tvScanWxOnline;
    this.tvSwipeD0 = tvSwipeD0;
    this.tvSwipeD1 = tvSwipeD1;
    this.tvSwipeFee = tvSwipeFee;
    this.tvTitle = tvTitle;
    this.tvTransactionType = tvTransactionType;
    this.view = view;
  }
}
