/*
 * Exposes the export settings screen's views: a toolbar with an edit text view, export buttons and
 * switches for merchants and machines, an export time text view, a container layout and an
 * add-email button. The Impl class resolves these views and passes them in parameter order to the
 * constructor. The constructor stores each one in a final field after the base setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_export_setting.xml that its callers read.
 */
public abstract class ActivityExportSettingBinding extends ViewDataBinding {
  public final TextView btnAddEmail;

  public final TextView btnExportMachine;

  public final TextView btnExportMerchant;

  public final LinearLayout llContainer;

  public final SwitchCompat switchMachine;

  public final SwitchCompat switchMerchant;

  public final Toolbar toolbar;

  public final TextView tvEdit;

  public final TextView tvExportTime;

  /**
   * Parameters are positional: two SwitchCompats and five TextViews share types, so a caller that
   * passes them in the wrong order compiles and runs with the views crossed.
   */
  protected ActivityExportSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddEmail,
      TextView btnExportMachine,
      TextView btnExportMerchant,
      LinearLayout llContainer,
      SwitchCompat switchMachine,
      SwitchCompat switchMerchant,
      Toolbar toolbar,
      TextView tvEdit,
      TextView tvExportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmail = btnAddEmail;
    this.btnExportMachine = btnExportMachine;
    this.btnExportMerchant = btnExportMerchant;
    this.llContainer = llContainer;
    this.switchMachine = switchMachine;
    this.switchMerchant = switchMerchant;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvExportTime = tvExportTime;
  }
}
