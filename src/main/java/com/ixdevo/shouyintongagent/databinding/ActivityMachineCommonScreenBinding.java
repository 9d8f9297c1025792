/*
 * Holds 27 view references for the machine common screen: two EditTexts, five LinearLayouts, a
 * title view and nineteen TextViews, grouped by name into time options, attribution options,
 * machine types and trade ranges. A subclass resolves the views and hands them to the protected
 * constructor. The constructor stores each one in a final field after the base ViewDataBinding
 * setup. The class only keeps the views and reads no values from them.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of activity_machine_common_screen.xml that the binding reads.
 */
public abstract class ActivityMachineCommonScreenBinding extends ViewDataBinding {
  /**
   * The two EditTexts for low and top trade numbers are held as views only; any parsing or range
   * check on their text is left to the code that reads them.
   */
  public final EditText etTradeNumLow;

  public final EditText etTradeNumTop;

  public final LinearLayout layoutAttribution;

  public final LinearLayout layoutCustomRange;

  public final CustomTitleView toolBar;

  /**
   * Time options 2 to 4 are LinearLayouts while option 1 is a TextView, so code that treats the
   * four options alike has to use them as plain View or handle each type.
   */
  public final LinearLayout tvTimeOption2;

  public final LinearLayout tvTimeOption3;

  public final LinearLayout tvTimeOption4;

  public final TextView tvTimeOption1;

  public final TextView tvAttributionTitle;

  public final TextView tvAttributionOption2;

  public final TextView tvAttributionOption3;

  /**
   * The attribution options are declared in the order 2, 3, 1, and that order also holds in the
   * constructor's parameters.
   */
  public final TextView tvAttributionOption1;

  /**
   * Seven machine type text views run from tvMachineTypeYun to tvMachineTypeOther; the names are
   * kept exactly as declared.
   */
  public final TextView tvMachineTypeYun;

  public final TextView tvMachineTypeCaiBao;

  public final TextView tvMachineTypeScanGun;

  public final TextView tvMachineType4GPos;

  public final TextView tvMachineTypeSafeBox;

  public final TextView tvMachineTypeAll;

  public final TextView tvMachineTypeOther;

  public final TextView tvTradeRangeCustom;

  public final TextView tvTradeRange2;

  public final TextView tvTradeRange3;

  public final TextView tvTradeRange4;

  public final TextView tvTradeRange5;

  public final TextView tvTradeRange6;

  /**
   * tvTradeRange1 is the last parameter, after ranges 2 to 6 and the custom range.
   */
  public final TextView tvTradeRange1;

  /**
   * Parameters are positional and their order differs from the numbering, for example time option
   * 1 comes after options 2 to 4 and trade range 1 comes last, so a caller must pass views in
   * exactly this order.
   */
  protected ActivityMachineCommonScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTradeNumLow,
      EditText etTradeNumTop,
      LinearLayout layoutAttribution,
      LinearLayout layoutCustomRange,
      CustomTitleView toolBar,
      LinearLayout tvTimeOption2,
      LinearLayout tvTimeOption3,
      LinearLayout tvTimeOption4,
      TextView tvTimeOption1,
      TextView tvAttributionTitle,
      TextView tvAttributionOption2,
      TextView tvAttributionOption3,
      TextView tvAttributionOption1,
      TextView tvMachineTypeYun,
      TextView tvMachineTypeCaiBao,
      TextView tvMachineTypeScanGun,
      TextView tvMachineType4GPos,
      TextView tvMachineTypeSafeBox,
      TextView tvMachineTypeAll,
      TextView tvMachineTypeOther,
      TextView tvTradeRangeCustom,
      TextView tvTradeRange2,
      TextView tvTradeRange3,
      TextView tvTradeRange4,
      TextView tvTradeRange5,
      TextView tvTradeRange6,
      TextView tvTradeRange1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTradeNumLow = etTradeNumLow;
    this.etTradeNumTop = etTradeNumTop;
    this.layoutAttribution = layoutAttribution;
    this.layoutCustomRange = layoutCustomRange;
    this.toolBar = toolBar;
    this.tvTimeOption2 = tvTimeOption2;
    this.tvTimeOption3 = tvTimeOption3;
    this.tvTimeOption4 = tvTimeOption4;
    this.tvTimeOption1 = tvTimeOption1;
    this.tvAttributionTitle = tvAttributionTitle;
    this.tvAttributionOption2 = tvAttributionOption2;
    this.tvAttributionOption3 = tvAttributionOption3;
    this.tvAttributionOption1 = tvAttributionOption1;
    this.tvMachineTypeYun = tvMachineTypeYun;
    this.tvMachineTypeCaiBao = tvMachineTypeCaiBao;
    this.tvMachineTypeScanGun = tvMachineTypeScanGun;
    this.tvMachineType4GPos = tvMachineType4GPos;
    this.tvMachineTypeSafeBox = tvMachineTypeSafeBox;
    this.tvMachineTypeAll = tvMachineTypeAll;
    this.tvMachineTypeOther = tvMachineTypeOther;
    this.tvTradeRangeCustom = tvTradeRangeCustom;
    this.tvTradeRange2 = tvTradeRange2;
    this.tvTradeRange3 = tvTradeRange3;
    this.tvTradeRange4 = tvTradeRange4;
    this.tvTradeRange5 = tvTradeRange5;
    this.tvTradeRange6 = tvTradeRange6;
    this.tvTradeRange1 = tvTradeRange1;
  }
}
