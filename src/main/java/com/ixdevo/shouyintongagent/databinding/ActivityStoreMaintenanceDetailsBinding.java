/*
 * Exposes nine TextViews of the store maintenance details screen as public final fields, set once
 * in the constructor by the concrete subclass. The names pair a title view with a value view for
 * the maintainer, servicing address, contents and time, plus tvMaintainNum on its own; no layout
 * variable is declared, so text is set through these fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_store_maintenance_details.xml that the binding reads.
 */
public abstract class ActivityStoreMaintenanceDetailsBinding extends ViewDataBinding {
  public final TextView tvMaintainNum;

  public final TextView tvMaintainer;

  public final TextView tvMaintainerTitle;

  public final TextView tvServicingAddress;

  public final TextView tvServicingAddressTitle;

  public final TextView tvServicingContents;

  public final TextView tvServicingContentsTitle;

  public final TextView tvServicingTime;

  public final TextView tvServicingTimeTitle;

  /**
   * All nine parameters are TextView, so the compiler cannot catch a subclass passing them in the
   * wrong order; they follow alphabetical field order.
   */
  protected ActivityStoreMaintenanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMaintainNum,
      TextView tvMaintainer,
      TextView tvMaintainerTitle,
      TextView tvServicingAddress,
      TextView tvServicingAddressTitle,
      TextView tvServicingContents,
      TextView tvServicingContentsTitle,
      TextView tvServicingTime,
      TextView tvServicingTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaintainNum = tvMaintainNum;
    this.tvMaintainer = tvMaintainer;
    this.tvMaintainerTitle = tvMaintainerTitle;
    this.tvServicingAddress = tvServicingAddress;
    this.tvServicingAddressTitle = tvServicingAddressTitle;
    this.tvServicingContents = tvServicingContents;
    this.tvServicingContentsTitle = tvServicingContentsTitle;
    this.tvServicingTime = tvServicingTime;
    this.tvServicingTimeTitle = tvServicingTimeTitle;
  }
}
