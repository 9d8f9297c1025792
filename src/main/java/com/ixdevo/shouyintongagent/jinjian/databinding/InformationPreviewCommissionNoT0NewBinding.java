/*
 * Gives callers direct, typed references to the views of one layout, so they need no findViewById
 * calls. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then copies each remaining argument unchanged into the final field of the same
 * name. The views are dividers, one Flow helper, two Groups, a long run of RateLayout rows and a
 * set of TextViews. A concrete subclass has to supply these views in the exact order of the
 * parameter list.
 */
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
  /**
   * The dividers are typed as plain View, so only View methods can be used on them without a cast.
   */
  public final View dividerD0;

  public final View dividerOnline;

  public final View dividerTransactionType;

  /**
   * A ConstraintLayout Flow is a virtual helper: it positions the views it references and draws
   * nothing of its own.
   */
  public final Flow flowScan;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so each of these two fields shows or hides a whole set of views at once.
   */
  public final Group groupD0;

  public final Group groupWxOnlineRate;

  /**
   * Every RateLayout field has the same type, so a subclass that passes two of them in swapped
   * positions still compiles and binds each field to the wrong row. The order of the constructor
   * parameters is the only thing that ties each row to its field.
   */
  public final RateLayout layoutAliRate;

  public final RateLayout layoutAliRateD0;

  public final RateLayout layoutT0CreditRate;

  public final RateLayout layoutT1CreditRate;

  public final RateLayout layoutT0DebitRate;

  public final RateLayout layoutT1DebitRate;

  public final RateLayout layoutUnionGT1000RateCredit;

  public final RateLayout layoutUnionG1000RateCreditD0;

  public final RateLayout layoutUnionGT1000RateDebit;

  public final RateLayout layoutUnionG1000RateDebitD0;

  public final RateLayout layoutUnionLE1000RateCredit;

  public final RateLayout layoutUnionLE1000RateCreditD0;

  public final RateLayout layoutUnionLE1000RateDebit;

  public final RateLayout layoutUnionLE1000RateDebitD0;

  public final RateLayout layoutWxRate;

  public final RateLayout layoutWxRateD0;

  public final RateLayout layoutWxOnlineRate;

  /**
   * The TextView fields follow the same positional rule as the RateLayout ones: a subclass that
   * passes them out of order still compiles, but the labels end up on the wrong fields.
   */
  public final TextView tvD0;

  public final TextView tvD1;

  public final TextView tvScanAli;

  public final TextView tvScanUnion;

  public final TextView tvScanUnionG1000;

  public final TextView tvWeChatTitle;

  public final TextView tvScanWxOnline;

  public final TextView tvSwipeD0;

  public final TextView tvSwipeD1;

  public final TextView tvSingleWithdrawalFee;

  public final TextView tvTitle;

  public final TextView tvTransactionType;

  /**
   * A second plain View reference, named view, which offers only View methods without a cast.
   */
  public final View view;

  /**
   * Each argument is stored exactly as received, with no null check, so a null view leaves its
   * field null until a caller dereferences it.
   */
  protected InformationPreviewCommissionNoT0NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerD0,
      View dividerOnline,
      View dividerTransactionType,
      Flow flowScan,
      Group groupD0,
      Group groupWxOnlineRate,
      RateLayout layoutAliRate,
      RateLayout layoutAliRateD0,
      RateLayout layoutT0CreditRate,
      RateLayout layoutT1CreditRate,
      RateLayout layoutT0DebitRate,
      RateLayout layoutT1DebitRate,
      RateLayout layoutUnionGT1000RateCredit,
      RateLayout layoutUnionG1000RateCreditD0,
      RateLayout layoutUnionGT1000RateDebit,
      RateLayout layoutUnionG1000RateDebitD0,
      RateLayout layoutUnionLE1000RateCredit,
      RateLayout layoutUnionLE1000RateCreditD0,
      RateLayout layoutUnionLE1000RateDebit,
      RateLayout layoutUnionLE1000RateDebitD0,
      RateLayout layoutWxRate,
      RateLayout layoutWxRateD0,
      RateLayout layoutWxOnlineRate,
      TextView tvD0,
      TextView tvD1,
      TextView tvScanAli,
      TextView tvScanUnion,
      TextView tvScanUnionG1000,
      TextView tvWeChatTitle,
      TextView tvScanWxOnline,
      TextView tvSwipeD0,
      TextView tvSwipeD1,
      TextView tvSingleWithdrawalFee,
      TextView tvTitle,
      TextView tvTransactionType,
      View view) {
    // The local field count tells ViewDataBinding how many observed local fields to track before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerD0 = dividerD0;
    this.dividerOnline = dividerOnline;
    this.dividerTransactionType = dividerTransactionType;
    this.flowScan = flowScan;
    this.groupD0 = groupD0;
    this.groupWxOnlineRate = groupWxOnlineRate;
    this.layoutAliRate = layoutAliRate;
    this.layoutAliRateD0 = layoutAliRateD0;
    this.layoutT0CreditRate = layoutT0CreditRate;
    this.layoutT1CreditRate = layoutT1CreditRate;
    this.layoutT0DebitRate = layoutT0DebitRate;
    this.layoutT1DebitRate = layoutT1DebitRate;
    this.layoutUnionGT1000RateCredit = layoutUnionGT1000RateCredit;
    this.layoutUnionG1000RateCreditD0 = layoutUnionG1000RateCreditD0;
    this.layoutUnionGT1000RateDebit = layoutUnionGT1000RateDebit;
    this.layoutUnionG1000RateDebitD0 = layoutUnionG1000RateDebitD0;
    this.layoutUnionLE1000RateCredit = layoutUnionLE1000RateCredit;
    this.layoutUnionLE1000RateCreditD0 = layoutUnionLE1000RateCreditD0;
    this.layoutUnionLE1000RateDebit = layoutUnionLE1000RateDebit;
    this.layoutUnionLE1000RateDebitD0 = layoutUnionLE1000RateDebitD0;
    this.layoutWxRate = layoutWxRate;
    this.layoutWxRateD0 = layoutWxRateD0;
    this.layoutWxOnlineRate = layoutWxOnlineRate;
    this.tvD0 = tvD0;
    this.tvD1 = tvD1;
    this.tvScanAli = tvScanAli;
    this.tvScanUnion = tvScanUnion;
    this.tvScanUnionG1000 = tvScanUnionG1000;
    this.tvWeChatTitle = tvWeChatTitle;
    this.tvScanWxOnline = tvScanWxOnline;
    this.tvSwipeD0 = tvSwipeD0;
    this.tvSwipeD1 = tvSwipeD1;
    this.tvSingleWithdrawalFee = tvSingleWithdrawalFee;
    this.tvTitle = tvTitle;
    this.tvTransactionType = tvTransactionType;
    this.view = view;
  }
}
