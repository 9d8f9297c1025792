/*
 * Exposes the views of the activity_union_pay_merchant_rate layout as public final fields: plain
 * Views, ConstraintLayout Flow and Group helpers, modify icons, TextViews, and nineteen
 * LayoutItemRateBinding objects for included rate rows. The concrete subclass resolves every view
 * and hands all of them to the single constructor, which stores each once. No layout variable is
 * declared, so callers fill values and toggle visibility through these fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding;

/**
 * The views of activity_union_pay_merchant_rate.xml that the binding reads.
 */
public abstract class ActivityUnionPayMerchantRateBinding extends ViewDataBinding {
  /**
   * Dividers are typed as plain View, so callers get visibility, layout and background methods but
   * nothing widget-specific.
   */
  public final View dividerD01;

  public final View dividerD02;

  public final View dividerSpecial1;

  public final View dividerSpecial2;

  public final View dividerSpecial3;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references, in a chain or
   * wrapped rows, without being a real parent of them.
   */
  public final Flow flowScan;

  public final Flow flowSpecialD1;

  public final Flow flowSwipeD0;

  public final Flow flowSwipeD1;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * one of these to GONE hides that whole set at once, and visibility set directly on a referenced
   * view is overridden when the group is next applied.
   */
  public final Group groupD0;

  public final Group groupSpecial;

  public final Group groupSpecialRateAli;

  public final Group groupSpecialRateWx;

  /**
   * Each of the four iv*Modify icons shares its section suffix (Scan, SpecialD1, SwipeD0, SwipeD1)
   * with a tv*Modify TextView and a view*ModifyMask View; nothing in this class ties the three
   * together.
   */
  public final ImageView ivScanModify;

  public final ImageView ivSpecialD1Modify;

  public final ImageView ivSwipeD0Modify;

  public final ImageView ivSwipeD1Modify;

  /**
   * Each rateItem field is the binding of an included layout, not a View, so the row's views are
   * reached through that binding.
   */
  public final LayoutItemRateBinding rateItem0;

  /**
   * The rate items run 0 to 18, nineteen in all, and are declared in string order, so rateItem10
   * to rateItem18 come between rateItem1 and rateItem2; the constructor uses the same order.
   */
  public final LayoutItemRateBinding rateItem1;

  public final LayoutItemRateBinding rateItem10;

  public final LayoutItemRateBinding rateItem11;

  public final LayoutItemRateBinding rateItem12;

  public final LayoutItemRateBinding rateItem13;

  public final LayoutItemRateBinding rateItem14;

  public final LayoutItemRateBinding rateItem15;

  public final LayoutItemRateBinding rateItem16;

  public final LayoutItemRateBinding rateItem17;

  public final LayoutItemRateBinding rateItem18;

  public final LayoutItemRateBinding rateItem2;

  public final LayoutItemRateBinding rateItem3;

  public final LayoutItemRateBinding rateItem4;

  public final LayoutItemRateBinding rateItem5;

  public final LayoutItemRateBinding rateItem6;

  public final LayoutItemRateBinding rateItem7;

  public final LayoutItemRateBinding rateItem8;

  public final LayoutItemRateBinding rateItem9;

  /**
   * None of the TextViews is written in this class; their text and visibility are set through
   * these fields by the code holding the binding.
   */
  public final TextView tvD0;

  public final TextView tvD1;

  public final TextView tvScanAli;

  public final TextView tvScanModify;

  public final TextView tvScanTitle;

  public final TextView tvScanType;

  public final TextView tvScanUnion;

  public final TextView tvScanUnionG1000;

  public final TextView tvScanWx;

  public final TextView tvSpecialD1Modify;

  public final TextView tvSpecialD1Title;

  public final TextView tvSwipeCreditD0;

  public final TextView tvSwipeCreditD1;

  public final TextView tvSwipeD0Modify;

  public final TextView tvSwipeD0Title;

  public final TextView tvSwipeD1Modify;

  public final TextView tvSwipeD1Title;

  public final TextView tvSwipeDebitD0;

  public final TextView tvSwipeDebitD1;

  public final TextView tvSwipeWithdrawalD0;

  public final TextView tvWxCollegeCanttenD1;

  public final TextView tvZfbEducationD1;

  /**
   * The four mask fields are plain Views sharing their suffixes with the modify icons; typed as
   * View, they expose only generic View methods such as setVisibility and setOnClickListener.
   */
  public final View viewScanModifyMask;

  public final View viewSpecialModifyMask;

  public final View viewSwipeD0ModifyMask;

  public final View viewSwipeD1ModifyMask;

  /**
   * Parameters follow the field declaration order exactly; since many neighbours share a type
   * (View, TextView, LayoutItemRateBinding), a subclass passing two of them swapped would compile
   * and wire the wrong view into a field.
   */
  protected ActivityUnionPayMerchantRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerD01,
      View dividerD02,
      View dividerSpecial1,
      View dividerSpecial2,
      View dividerSpecial3,
      Flow flowScan,
      Flow flowSpecialD1,
      Flow flowSwipeD0,
      Flow flowSwipeD1,
      Group groupD0,
      Group groupSpecial,
      Group groupSpecialRateAli,
      Group groupSpecialRateWx,
      ImageView ivScanModify,
      ImageView ivSpecialD1Modify,
      ImageView ivSwipeD0Modify,
      ImageView ivSwipeD1Modify,
      LayoutItemRateBinding rateItem0,
      LayoutItemRateBinding rateItem1,
      LayoutItemRateBinding rateItem10,
      LayoutItemRateBinding rateItem11,
      LayoutItemRateBinding rateItem12,
      LayoutItemRateBinding rateItem13,
      LayoutItemRateBinding rateItem14,
      LayoutItemRateBinding rateItem15,
      LayoutItemRateBinding rateItem16,
      LayoutItemRateBinding rateItem17,
      LayoutItemRateBinding rateItem18,
      LayoutItemRateBinding rateItem2,
      LayoutItemRateBinding rateItem3,
      LayoutItemRateBinding rateItem4,
      LayoutItemRateBinding rateItem5,
      LayoutItemRateBinding rateItem6,
      LayoutItemRateBinding rateItem7,
      LayoutItemRateBinding rateItem8,
      LayoutItemRateBinding rateItem9,
      TextView tvD0,
      TextView tvD1,
      TextView tvScanAli,
      TextView tvScanModify,
      TextView tvScanTitle,
      TextView tvScanType,
      TextView tvScanUnion,
      TextView tvScanUnionG1000,
      TextView tvScanWx,
      TextView tvSpecialD1Modify,
      TextView tvSpecialD1Title,
      TextView tvSwipeCreditD0,
      TextView tvSwipeCreditD1,
      TextView tvSwipeD0Modify,
      TextView tvSwipeD0Title,
      TextView tvSwipeD1Modify,
      TextView tvSwipeD1Title,
      TextView tvSwipeDebitD0,
      TextView tvSwipeDebitD1,
      TextView tvSwipeWithdrawalD0,
      TextView tvWxCollegeCanttenD1,
      TextView tvZfbEducationD1,
      View viewScanModifyMask,
      View viewSpecialModifyMask,
      View viewSwipeD0ModifyMask,
      View viewSwipeD1ModifyMask) {
    // The base constructor runs first with the component, root and local field count; the view
    // fields are assigned only afterwards, so they are still null while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerD01 = dividerD01;
    this.dividerD02 = dividerD02;
    this.dividerSpecial1 = dividerSpecial1;
    this.dividerSpecial2 = dividerSpecial2;
    this.dividerSpecial3 = dividerSpecial3;
    this.flowScan = flowScan;
    this.flowSpecialD1 = flowSpecialD1;
    this.flowSwipeD0 = flowSwipeD0;
    this.flowSwipeD1 = flowSwipeD1;
    this.groupD0 = groupD0;
    this.groupSpecial = groupSpecial;
    this.groupSpecialRateAli = groupSpecialRateAli;
    this.groupSpecialRateWx = groupSpecialRateWx;
    this.ivScanModify = ivScanModify;
    this.ivSpecialD1Modify = ivSpecialD1Modify;
    this.ivSwipeD0Modify = ivSwipeD0Modify;
    this.ivSwipeD1Modify = ivSwipeD1Modify;
    this.rateItem0 = rateItem0;
    this.rateItem1 = rateItem1;
    this.rateItem10 = rateItem10;
    this.rateItem11 = rateItem11;
    this.rateItem12 = rateItem12;
    this.rateItem13 = rateItem13;
    this.rateItem14 = rateItem14;
    this.rateItem15 = rateItem15;
    this.rateItem16 = rateItem16;
    this.rateItem17 = rateItem17;
    this.rateItem18 = rateItem18;
    this.rateItem2 = rateItem2;
    this.rateItem3 = rateItem3;
    this.rateItem4 = rateItem4;
    this.rateItem5 = rateItem5;
    this.rateItem6 = rateItem6;
    this.rateItem7 = rateItem7;
    this.rateItem8 = rateItem8;
    this.rateItem9 = rateItem9;
    this.tvD0 = tvD0;
    this.tvD1 = tvD1;
    this.tvScanAli = tvScanAli;
    this.tvScanModify = tvScanModify;
    this.tvScanTitle = tvScanTitle;
    this.tvScanType = tvScanType;
    this.tvScanUnion = tvScanUnion;
    this.tvScanUnionG1000 = tvScanUnionG1000;
    this.tvScanWx = tvScanWx;
    this.tvSpecialD1Modify = tvSpecialD1Modify;
    this.tvSpecialD1Title = tvSpecialD1Title;
    this.tvSwipeCreditD0 = tvSwipeCreditD0;
    this.tvSwipeCreditD1 = tvSwipeCreditD1;
    this.tvSwipeD0Modify = tvSwipeD0Modify;
    this.tvSwipeD0Title = tvSwipeD0Title;
    this.tvSwipeD1Modify = tvSwipeD1Modify;
    this.tvSwipeD1Title = tvSwipeD1Title;
    this.tvSwipeDebitD0 = tvSwipeDebitD0;
    this.tvSwipeDebitD1 = tvSwipeDebitD1;
    this.tvSwipeWithdrawalD0 = tvSwipeWithdrawalD0;
    this.tvWxCollegeCanttenD1 = tvWxCollegeCanttenD1;
    this.tvZfbEducationD1 = tvZfbEducationD1;
    this.viewScanModifyMask = viewScanModifyMask;
    this.viewSpecialModifyMask = viewSpecialModifyMask;
    this.viewSwipeD0ModifyMask = viewSwipeD0ModifyMask;
    this.viewSwipeD1ModifyMask = viewSwipeD1ModifyMask;
  }
}
