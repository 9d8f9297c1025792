/*
 * Holds final references to the 40 views of the commission preview layout: five section containers
 * and 35 labels. The labels form named groups: a twelve-label SaaS union grid, two nine-label card
 * grids (one plain, one with the Union prefix), Ali and WeChat pairs, and one ungrouped textView.
 * Every view arrives through the constructor and is stored once; the class has no variable or
 * setter.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForInput;

/**
 * The views of information_preview_commission.xml that the binding reads.
 */
public abstract class InformationPreviewCommissionBinding extends ViewDataBinding {
  /**
   * Scan, sweep and union commission sections are each a LinearLayout, so a whole section can be
   * toggled through one reference.
   */
  public final LinearLayout layoutScanCommission;

  public final LinearLayout layoutSweepCommission;

  public final LinearLayout layoutUnionCommission;

  /**
   * Unlike the other containers, this title uses the app's CustomLayoutForInput type, so callers
   * get that class's API rather than a plain layout's.
   */
  public final CustomLayoutForInput layoutUnionTitle;

  public final LinearLayout llSaasUnionScan;

  /**
   * Starts a 2 × 2 × 3 grid. T0 and T1, crossed with Below1000 and Over1000, crossed with
   * CreditCard, DebitCard and OverseaCard, give the twelve labels that follow; for example, T1,
   * Over1000, DebitCard is textSaasUnionT1Over1000DebitCard.
   */
  public final TextView textSaasUnionT0Below1000CreditCard;

  public final TextView textSaasUnionT0Below1000DebitCard;

  public final TextView textSaasUnionT0Below1000OverseaCard;

  public final TextView textSaasUnionT0Over1000CreditCard;

  public final TextView textSaasUnionT0Over1000DebitCard;

  public final TextView textSaasUnionT0Over1000OverseaCard;

  public final TextView textSaasUnionT1Below1000CreditCard;

  public final TextView textSaasUnionT1Below1000DebitCard;

  public final TextView textSaasUnionT1Below1000OverseaCard;

  public final TextView textSaasUnionT1Over1000CreditCard;

  public final TextView textSaasUnionT1Over1000DebitCard;

  public final TextView textSaasUnionT1Over1000OverseaCard;

  /**
   * The only label without a group in its name; nothing here says which section it belongs to.
   */
  public final TextView textView;

  /**
   * Ali and WeChat each have just two labels, T0 and T1, with no card split and no Fixed variant.
   */
  public final TextView textViewAliT0;

  public final TextView textViewAliT1;

  /**
   * Plain card grid: CC, DC and OC each have t0, t0Fixed and t1, giving nine labels from here
   * through textViewOCt1.
   */
  public final TextView textViewCCt0;

  /**
   * The Fixed label sits beside t0 only; no t1 label has a Fixed twin in either card grid.
   */
  public final TextView textViewCCt0Fixed;

  public final TextView textViewCCt1;

  public final TextView textViewDCt0;

  public final TextView textViewDCt0Fixed;

  public final TextView textViewDCt1;

  public final TextView textViewOCt0;

  public final TextView textViewOCt0Fixed;

  public final TextView textViewOCt1;

  /**
   * Union card grid, with the same three-by-three shape as the plain one and the Union prefix
   * added to each name.
   */
  public final TextView textViewUnionCCt0;

  public final TextView textViewUnionCCt0Fixed;

  public final TextView textViewUnionCCt1;

  public final TextView textViewUnionDCt0;

  public final TextView textViewUnionDCt0Fixed;

  public final TextView textViewUnionDCt1;

  public final TextView textViewUnionOCt0;

  public final TextView textViewUnionOCt0Fixed;

  public final TextView textViewUnionOCt1;

  public final TextView textViewWeChatT0;

  public final TextView textViewWeChatT1;

  /**
   * Receives all 40 views in the same order as the fields are declared and assigns them one to
   * one. A subclass that reordered its arguments would swap labels silently, since most of them
   * share the TextView type.
   */
  protected InformationPreviewCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutScanCommission,
      LinearLayout layoutSweepCommission,
      LinearLayout layoutUnionCommission,
      CustomLayoutForInput layoutUnionTitle,
      LinearLayout llSaasUnionScan,
      TextView textSaasUnionT0Below1000CreditCard,
      TextView textSaasUnionT0Below1000DebitCard,
      TextView textSaasUnionT0Below1000OverseaCard,
      TextView textSaasUnionT0Over1000CreditCard,
      TextView textSaasUnionT0Over1000DebitCard,
      TextView textSaasUnionT0Over1000OverseaCard,
      TextView textSaasUnionT1Below1000CreditCard,
      TextView textSaasUnionT1Below1000DebitCard,
      TextView textSaasUnionT1Below1000OverseaCard,
      TextView textSaasUnionT1Over1000CreditCard,
      TextView textSaasUnionT1Over1000DebitCard,
      TextView textSaasUnionT1Over1000OverseaCard,
      TextView textView,
      TextView textViewAliT0,
      TextView textViewAliT1,
      TextView textViewCCt0,
      TextView textViewCCt0Fixed,
      TextView textViewCCt1,
      TextView textViewDCt0,
      TextView textViewDCt0Fixed,
      TextView textViewDCt1,
      TextView textViewOCt0,
      TextView textViewOCt0Fixed,
      TextView textViewOCt1,
      TextView textViewUnionCCt0,
      TextView textViewUnionCCt0Fixed,
      TextView textViewUnionCCt1,
      TextView textViewUnionDCt0,
      TextView textViewUnionDCt0Fixed,
      TextView textViewUnionDCt1,
      TextView textViewUnionOCt0,
      TextView textViewUnionOCt0Fixed,
      TextView textViewUnionOCt1,
      TextView textViewWeChatT0,
      TextView textViewWeChatT1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScanCommission = layoutScanCommission;
    this.layoutSweepCommission = layoutSweepCommission;
    this.layoutUnionCommission = layoutUnionCommission;
    this.layoutUnionTitle = layoutUnionTitle;
    this.llSaasUnionScan = llSaasUnionScan;
    this.textSaasUnionT0Below1000CreditCard = textSaasUnionT0Below1000CreditCard;
    this.textSaasUnionT0Below1000DebitCard = textSaasUnionT0Below1000DebitCard;
    this.textSaasUnionT0Below1000OverseaCard = textSaasUnionT0Below1000OverseaCard;
    this.textSaasUnionT0Over1000CreditCard = textSaasUnionT0Over1000CreditCard;
    this.textSaasUnionT0Over1000DebitCard = textSaasUnionT0Over1000DebitCard;
    this.textSaasUnionT0Over1000OverseaCard = textSaasUnionT0Over1000OverseaCard;
    this.textSaasUnionT1Below1000CreditCard = textSaasUnionT1Below1000CreditCard;
    this.textSaasUnionT1Below1000DebitCard = textSaasUnionT1Below1000DebitCard;
    this.textSaasUnionT1Below1000OverseaCard = textSaasUnionT1Below1000OverseaCard;
    this.textSaasUnionT1Over1000CreditCard = textSaasUnionT1Over1000CreditCard;
    this.textSaasUnionT1Over1000DebitCard = textSaasUnionT1Over1000DebitCard;
    this.textSaasUnionT1Over1000OverseaCard = textSaasUnionT1Over1000OverseaCard;
    this.textView = textView;
    this.textViewAliT0 = textViewAliT0;
    this.textViewAliT1 = textViewAliT1;
    this.textViewCCt0 = textViewCCt0;
    this.textViewCCt0Fixed = textViewCCt0Fixed;
    this.textViewCCt1 = textViewCCt1;
    this.textViewDCt0 = textViewDCt0;
    this.textViewDCt0Fixed = textViewDCt0Fixed;
    this.textViewDCt1 = textViewDCt1;
    this.textViewOCt0 = textViewOCt0;
    this.textViewOCt0Fixed = textViewOCt0Fixed;
    this.textViewOCt1 = textViewOCt1;
    this.textViewUnionCCt0 = textViewUnionCCt0;
    this.textViewUnionCCt0Fixed = textViewUnionCCt0Fixed;
    this.textViewUnionCCt1 = textViewUnionCCt1;
    this.textViewUnionDCt0 = textViewUnionDCt0;
    this.textViewUnionDCt0Fixed = textViewUnionDCt0Fixed;
    this.textViewUnionDCt1 = textViewUnionDCt1;
    this.textViewUnionOCt0 = textViewUnionOCt0;
    this.textViewUnionOCt0Fixed = textViewUnionOCt0Fixed;
    this.textViewUnionOCt1 = textViewUnionOCt1;
    this.textViewWeChatT0 = textViewWeChatT0;
    this.textViewWeChatT1 = textViewWeChatT1;
  }
}
