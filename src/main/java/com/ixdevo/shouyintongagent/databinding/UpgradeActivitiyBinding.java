/*
 * Exposes the views of the upgrade screen layout: two EditTexts, an ImageView, two LinearLayouts,
 * a submit Button, a CustomTitleView and the binding of an included image upload part. Each is a
 * final field, assigned once in the constructor from views that the concrete binding has already
 * found.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding;

/**
 * The views of upgrade_activitiy.xml that the binding reads.
 */
public abstract class UpgradeActivitiyBinding extends ViewDataBinding {
  public final Button btnSubmitUpgradeInfo;

  public final EditText editBusinessLicenseName;

  public final EditText editMerchantBusinessLicense;

  public final ImageView imageBusinessLicenseCamera;

  /**
   * Unlike the other fields, this is a binding and not a view, and the included layout's own views
   * are reached through it.
   */
  public final PartialImageUploadBinding partialImageUpload;

  public final LinearLayout llBusinessLicense;

  public final LinearLayout llBusinessLicenseName;

  public final CustomTitleView toolBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the eight views follow in the same
   * order as the fields.
   */
  protected UpgradeActivitiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitUpgradeInfo,
      EditText editBusinessLicenseName,
      EditText editMerchantBusinessLicense,
      ImageView imageBusinessLicenseCamera,
      PartialImageUploadBinding partialImageUpload,
      LinearLayout llBusinessLicense,
      LinearLayout llBusinessLicenseName,
      CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitUpgradeInfo = btnSubmitUpgradeInfo;
    this.editBusinessLicenseName = editBusinessLicenseName;
    this.editMerchantBusinessLicense = editMerchantBusinessLicense;
    this.imageBusinessLicenseCamera = imageBusinessLicenseCamera;
    this.partialImageUpload = partialImageUpload;
    this.llBusinessLicense = llBusinessLicense;
    this.llBusinessLicenseName = llBusinessLicenseName;
    this.toolBar = toolBar;
  }
}
