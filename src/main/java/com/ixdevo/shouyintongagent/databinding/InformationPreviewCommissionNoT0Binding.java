/*
 * Holds final references to the no-T0 commission preview layout: a Flow named flowScan, ten nested
 * rate item bindings numbered 0 to 9, scan labels for Ali, Wx, union and union G1000, swipe labels
 * named D0, D1 and Fee, a title and a plain view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding;

/**
 * The views of information_preview_commission_no_t0.xml that the binding reads.
 */
public abstract class InformationPreviewCommissionNoT0Binding extends ViewDataBinding {
  public final Flow flowScan;

  /**
   * Each rate item is a LayoutItemRateBinding rather than a view, so callers reach that item's own
   * views through its fields. The ten share one type and differ only by index.
   */
  public final LayoutItemRateBinding rateItem0;

  public final LayoutItemRateBinding rateItem1;

  public final LayoutItemRateBinding rateItem2;

  public final LayoutItemRateBinding rateItem3;

  public final LayoutItemRateBinding rateItem4;

  public final LayoutItemRateBinding rateItem5;

  public final LayoutItemRateBinding rateItem6;

  public final LayoutItemRateBinding rateItem7;

  public final LayoutItemRateBinding rateItem8;

  public final LayoutItemRateBinding rateItem9;

  /**
   * tvScanUnionG1000 is a separate label beside tvScanUnion, not a state of it.
   */
  public final TextView tvScanAli;

  public final TextView tvScanUnion;

  public final TextView tvScanUnionG1000;

  public final TextView tvScanWx;

  public final TextView tvSwipeD0;

  public final TextView tvSwipeD1;

  public final TextView tvSwipeFee;

  public final TextView tvTitle;

  public final View view;

  /**
   * Takes the Flow, then the ten rate bindings in index order, then the labels and the view, and
   * stores each. Passing rate items out of order would swap them unnoticed, since all share one
   * type.
   */
  protected InformationPreviewCommissionNoT0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowScan,
      LayoutItemRateBinding rateItem0,
      LayoutItemRateBinding rateItem1,
      LayoutItemRateBinding rateItem2,
      LayoutItemRateBinding rateItem3,
      LayoutItemRateBinding rateItem4,
      LayoutItemRateBinding rateItem5,
      LayoutItemRateBinding rateItem6,
      LayoutItemRateBinding rateItem7,
      LayoutItemRateBinding rateItem8,
      LayoutItemRateBinding rateItem9,
      TextView tvScanAli,
      TextView tvScanUnion,
      TextView tvScanUnionG1000,
      TextView tvScanWx,
      TextView tvSwipeD0,
      TextView tvSwipeD1,
      TextView tvSwipeFee,
      TextView tvTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowScan = flowScan;
    this.rateItem0 = rateItem0;
    this.rateItem1 = rateItem1;
    this.rateItem2 = rateItem2;
    this.rateItem3 = rateItem3;
    this.rateItem4 = rateItem4;
    this.rateItem5 = rateItem5;
    this.rateItem6 = rateItem6;
    this.rateItem7 = rateItem7;
    this.rateItem8 = rateItem8;
    this.rateItem9 = rateItem9;
    this.tvScanAli = tvScanAli;
    this.tvScanUnion = tvScanUnion;
    this.tvScanUnionG1000 = tvScanUnionG1000;
    this.tvScanWx = tvScanWx;
    this.tvSwipeD0 = tvSwipeD0;
    this.tvSwipeD1 = tvSwipeD1;
    this.tvSwipeFee = tvSwipeFee;
    this.tvTitle = tvTitle;
    this.view = view;
  }
}
