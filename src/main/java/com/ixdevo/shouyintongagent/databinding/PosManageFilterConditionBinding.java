/*
 * Holds the views of the POS filter condition layout. These are a nested binding for the reset and
 * confirm bottom bar, a DateFilterView, a GridLayout, six InputItemView fields and a TextView. All
 * are final and are assigned once in the constructor, each from the parameter of the same name.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.ixdevo.android.jinjianbao.widget.customView.DateFilterView;
import com.ixdevo.android.jinjianbao.widget.customView.InputItemView;
import com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding;

/**
 * The views of pos_manage_filter_condition.xml that the binding reads.
 */
public abstract class PosManageFilterConditionBinding extends ViewDataBinding {
  /**
   * The included bottom bar is exposed as its own binding rather than as a view, so its buttons
   * are reached as bottomBarResetAndConfirm.confirmButton and
   * bottomBarResetAndConfirm.resetButton.
   */
  public final PartialBottomBarResetAndConfirmBinding bottomBarResetAndConfirm;

  public final DateFilterView dateFilter;

  public final GridLayout grid;

  public final InputItemView inputItem1;

  public final InputItemView inputItem2;

  public final InputItemView inputItem3;

  public final InputItemView inputItem4;

  public final InputItemView inputItem5;

  public final InputItemView inputItem6;

  public final TextView textConditionPosType;

  /**
   * Parameters are in field-name order, so a subclass must pass each view in exactly this
   * sequence. Swapping two InputItemView arguments would compile but bind the wrong views.
   */
  protected PosManageFilterConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialBottomBarResetAndConfirmBinding bottomBarResetAndConfirm,
      DateFilterView dateFilter,
      GridLayout grid,
      InputItemView inputItem1,
      InputItemView inputItem2,
      InputItemView inputItem3,
      InputItemView inputItem4,
      InputItemView inputItem5,
      InputItemView inputItem6,
      TextView textConditionPosType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarResetAndConfirm = bottomBarResetAndConfirm;
    this.dateFilter = dateFilter;
    this.grid = grid;
    this.inputItem1 = inputItem1;
    this.inputItem2 = inputItem2;
    this.inputItem3 = inputItem3;
    this.inputItem4 = inputItem4;
    this.inputItem5 = inputItem5;
    this.inputItem6 = inputItem6;
    this.textConditionPosType = textConditionPosType;
  }
}
