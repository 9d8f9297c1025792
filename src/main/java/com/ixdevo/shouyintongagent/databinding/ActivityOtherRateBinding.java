/*
 * Abstract binding for activity_other_rate that exposes five ItemRateBinding objects and three
 * TextViews. The rows are held as bindings rather than plain views, so callers reach each row's
 * own views through its ItemRateBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.databinding.ItemRateBinding;

/**
 * The views of activity_other_rate.xml that the binding reads.
 */
public abstract class ActivityOtherRateBinding extends ViewDataBinding {
  /**
   * One of five ItemRateBinding fields; each is a separate object, so rows can be filled
   * independently.
   */
  public final ItemRateBinding aliPayCollegeCanteen;

  public final ItemRateBinding wxCollegeCanteen;

  public final ItemRateBinding wxEdu;

  public final ItemRateBinding wxNoCollegeCanteen;

  public final ItemRateBinding wxOnline;

  public final TextView tvOtherAlipayTitle;

  public final TextView tvOtherWxTitle;

  /**
   * A TextView, stored like the others.
   */
  public final TextView save;

  /**
   * Stores the five row bindings first, then the two title TextViews and save.
   */
  protected ActivityOtherRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRateBinding aliPayCollegeCanteen,
      ItemRateBinding wxCollegeCanteen,
      ItemRateBinding wxEdu,
      ItemRateBinding wxNoCollegeCanteen,
      ItemRateBinding wxOnline,
      TextView tvOtherAlipayTitle,
      TextView tvOtherWxTitle,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayCollegeCanteen = aliPayCollegeCanteen;
    this.wxCollegeCanteen = wxCollegeCanteen;
    this.wxEdu = wxEdu;
    this.wxNoCollegeCanteen = wxNoCollegeCanteen;
    this.wxOnline = wxOnline;
    this.tvOtherAlipayTitle = tvOtherAlipayTitle;
    this.tvOtherWxTitle = tvOtherWxTitle;
    this.save = save;
  }
}
