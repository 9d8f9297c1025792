/*
 * Exposes the settings screen's views to its activity: fifteen TextView rows, an appcompat Toolbar
 * and a version TextView, each as a public final field set once by the constructor. The concrete
 * subclass finds these views in the inflated layout and passes them in; this class keeps no state
 * beyond those references and what ViewDataBinding holds.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_settings.xml that its callers read.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The item fields are TextViews, so callers set their text or click listeners directly; nothing
   * in this class binds data to them.
   */
  public final TextView itemAffiliation;

  public final TextView itemCancelAccount;

  public final TextView itemContactUs;

  public final TextView itemExportSetting;

  public final TextView itemLogout;

  public final TextView itemPasswordManage;

  public final TextView itemPermissionDescription;

  public final TextView itemPermissionSetting;

  public final TextView itemPersonalInfoExport;

  public final TextView itemPersonalInfoList;

  public final TextView itemPrivacyAgreement;

  public final TextView itemRouteDependOn;

  public final TextView itemSdkList;

  public final TextView itemServiceAgreement;

  public final TextView itemUploadData;

  /**
   * Typed as the androidx appcompat Toolbar, not android.widget.Toolbar, so it can be passed to
   * setSupportActionBar of an AppCompatActivity.
   */
  public final Toolbar toolbar;

  public final TextView tvVersion;

  /**
   * Parameters follow alphabetical field order; a subclass passing views in layout order would
   * swap rows, and the compiler cannot catch it because most parameters share the TextView type.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAffiliation,
      TextView itemCancelAccount,
      TextView itemContactUs,
      TextView itemExportSetting,
      TextView itemLogout,
      TextView itemPasswordManage,
      TextView itemPermissionDescription,
      TextView itemPermissionSetting,
      TextView itemPersonalInfoExport,
      TextView itemPersonalInfoList,
      TextView itemPrivacyAgreement,
      TextView itemRouteDependOn,
      TextView itemSdkList,
      TextView itemServiceAgreement,
      TextView itemUploadData,
      Toolbar toolbar,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAffiliation = itemAffiliation;
    this.itemCancelAccount = itemCancelAccount;
    this.itemContactUs = itemContactUs;
    this.itemExportSetting = itemExportSetting;
    this.itemLogout = itemLogout;
    this.itemPasswordManage = itemPasswordManage;
    this.itemPermissionDescription = itemPermissionDescription;
    this.itemPermissionSetting = itemPermissionSetting;
    this.itemPersonalInfoExport = itemPersonalInfoExport;
    this.itemPersonalInfoList = itemPersonalInfoList;
    this.itemPrivacyAgreement = itemPrivacyAgreement;
    this.itemRouteDependOn = itemRouteDependOn;
    this.itemSdkList = itemSdkList;
    this.itemServiceAgreement = itemServiceAgreement;
    this.itemUploadData = itemUploadData;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }
}
