/*
 * Declares the abstract binding for the merchant-POS filter screen. Its public final fields hold
 * the screen's views and the included reset-and-confirm bottom bar, and the constructor sets each
 * of them exactly once from slots that an implementation has mapped out of the inflated layout. It
 * binds no variables, so it declares no setters.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

/**
 * 商户机具-筛选页面
 */
public abstract class PosManageFragmentMerchantPosFilterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is the binding of the included bottom-bar layout, not a View; the implementation also
   * registers it as a contained binding so that the child's invalidations come back to the parent.
   */
  public final com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding bottomBar;
  public final com.ixdevo.android.jinjianbao.widget.customView.DateFilterView dateFilter;
  public final androidx.gridlayout.widget.GridLayout gridPosType;
  public final com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosDirectAgent;
  public final com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosManufacturersName;
  public final com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosManufacturersNumber;
  public final com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosNumber;
  public final com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosSalesmanAccount;
  public final com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosSn;
  public final android.widget.TextView textConditionPosType;
  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
   * 1, for the bottom bar. The view parameters follow the alphabetical order of the field names,
   * from bottomBar to textConditionPosType, and implementations must cast their slots in that same
   * order.
   */
  protected PosManageFragmentMerchantPosFilterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding bottomBar,
      com.ixdevo.android.jinjianbao.widget.customView.DateFilterView dateFilter,
      androidx.gridlayout.widget.GridLayout gridPosType,
      com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosDirectAgent,
      com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosManufacturersName,
      com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosManufacturersNumber,
      com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosNumber,
      com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosSalesmanAccount,
      com.ixdevo.android.jinjianbao.widget.customView.InputItemView inputPosSn,
      android.widget.TextView textConditionPosType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.dateFilter = dateFilter;
    this.gridPosType = gridPosType;
    this.inputPosDirectAgent = inputPosDirectAgent;
    this.inputPosManufacturersName = inputPosManufacturersName;
    this.inputPosManufacturersNumber = inputPosManufacturersNumber;
    this.inputPosNumber = inputPosNumber;
    this.inputPosSalesmanAccount = inputPosSalesmanAccount;
    this.inputPosSn = inputPosSn;
    this.textConditionPosType = textConditionPosType;
  }
}
