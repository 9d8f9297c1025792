/*
 * Gives callers typed, final references to the views of the basic-info form for a signed merchant.
 * The form has editable fields for names, address, licence and ID card, camera images beside the
 * licence and ID entries, and start and end date texts for ID validity. It also has rows for
 * merchant type, credential type, industry and region, each with a "next" image, plus a checkbox,
 * a save button, a scroll container and a top bar. A concrete subclass finds every view and passes
 * it to the constructor, which assigns each one once. The class also declares two protected
 * observable slots, for a boolean and for an int, which the code shown never assigns.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * The views of saas_signed_fragment_info_basic.xml that the binding reads.
 */
public abstract class SaasSignedFragmentInfoBasicBinding extends ViewDataBinding {
  /**
   * The form's one Button; the form's only other control besides the edit texts and the checkbox.
   */
  public final Button buttonDoSave;

  public final CheckBox checkBox;

  /**
   * A ConstraintLayout that groups the ID-validity title, the start and end date texts, the
   * divider text between them and the validity camera image.
   */
  public final ConstraintLayout clIdCardValidity;

  /**
   * Each EditText field below is a user-editable input, kept apart from the tv-prefixed TextView
   * labels declared further down.
   */
  public final EditText editAddress;

  public final EditText editBusinessLicenseName;

  public final EditText editMerchantBusinessLicense;

  public final EditText editMerchantIdCard;

  public final EditText editMerchantName;

  public final EditText editStoreName;

  public final ImageView imageBusinessLicenseCamera;

  public final ImageView imageIdCardCamera;

  public final ImageView imageIdCardValidityCamera;

  public final ImageView ivCredentialsSelectNext;

  public final ImageView ivIndustryNext;

  public final ImageView ivRegionNext;

  /**
   * A ScrollView, so the whole form can scroll when it is taller than the screen.
   */
  public final ScrollView layoutDev;

  public final LinearLayout firstTextBlock;

  public final LinearLayout secondTextBlock;

  public final LinearLayout llCredentialsSelect;

  public final LinearLayout llIndustry;

  /**
   * Typed as ConstraintLayout even though its name has the ll prefix that the other rows use for
   * LinearLayout; callers must use it as a ConstraintLayout.
   */
  public final ConstraintLayout llMerchantAddress;

  public final LinearLayout llMerchantIdCard;

  public final LinearLayout llMerchantName;

  public final LinearLayout llMerchantType;

  public final LinearLayout llRegion;

  public final LinearLayout llStoreName;

  public final TextView textChangeMerchantType;

  public final TextView textIdCardValidityDateDivide;

  public final TextView textIdCardValidityEndDate;

  public final TextView textIdCardValidityStartDate;

  public final TextView textIdCardValidityTitle;

  public final TextView textMerchantIdCardTitle;

  public final TextView textMerchantIndustry;

  public final TextView textMerchantNameTitle;

  public final TextView textMerchantRegion;

  public final TextView textMerchantRegionLable;

  public final TextView textMerchantType;

  /**
   * TopBar is the project's own header view, not a platform widget.
   */
  public final TopBar topBar;

  public final TextView tvAddress;

  public final TextView tvBusinessLicenseName;

  public final TextView tvCredentialsType;

  public final TextView tvMerchantBusinessLicense;

  public final TextView tvStoreName;

  /**
   * Protected, so only subclasses can read or set it; nothing in this class assigns it, so it is
   * null until a subclass sets it.
   */
  protected ObservableBoolean mBooleanObservable;

  /**
   * Like mBooleanObservable, a protected slot that this class leaves unassigned.
   */
  protected ObservableInt mIntObservable;

  /**
   * Each view parameter is stored in the final field of the same name; the order of the parameters
   * is the order a subclass must pass the views in.
   */
  protected SaasSignedFragmentInfoBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoSave,
      CheckBox checkBox,
      ConstraintLayout clIdCardValidity,
      EditText editAddress,
      EditText editBusinessLicenseName,
      EditText editMerchantBusinessLicense,
      EditText editMerchantIdCard,
      EditText editMerchantName,
      EditText editStoreName,
      ImageView imageBusinessLicenseCamera,
      ImageView imageIdCardCamera,
      ImageView imageIdCardValidityCamera,
      ImageView ivCredentialsSelectNext,
      ImageView ivIndustryNext,
      ImageView ivRegionNext,
      ScrollView layoutDev,
      LinearLayout firstTextBlock,
      LinearLayout secondTextBlock,
      LinearLayout llCredentialsSelect,
      LinearLayout llIndustry,
      ConstraintLayout llMerchantAddress,
      LinearLayout llMerchantIdCard,
      LinearLayout llMerchantName,
      LinearLayout llMerchantType,
      LinearLayout llRegion,
      LinearLayout llStoreName,
      TextView textChangeMerchantType,
      TextView textIdCardValidityDateDivide,
      TextView textIdCardValidityEndDate,
      TextView textIdCardValidityStartDate,
      TextView textIdCardValidityTitle,
      TextView textMerchantIdCardTitle,
      TextView textMerchantIndustry,
      TextView textMerchantNameTitle,
      TextView textMerchantRegion,
      TextView textMerchantRegionLable,
      TextView textMerchantType,
      TopBar topBar,
      TextView tvAddress,
      TextView tvBusinessLicenseName,
      TextView tvCredentialsType,
      TextView tvMerchantBusinessLicense,
      TextView tvStoreName) {
    // The parent is set up first, so the final view fields are assigned only after the base
    // binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoSave = buttonDoSave;
    this.checkBox = checkBox;
    this.clIdCardValidity = clIdCardValidity;
    this.editAddress = editAddress;
    this.editBusinessLicenseName = editBusinessLicenseName;
    this.editMerchantBusinessLicense = editMerchantBusinessLicense;
    this.editMerchantIdCard = editMerchantIdCard;
    this.editMerchantName = editMerchantName;
    this.editStoreName = editStoreName;
    this.imageBusinessLicenseCamera = imageBusinessLicenseCamera;
    this.imageIdCardCamera = imageIdCardCamera;
    this.imageIdCardValidityCamera = imageIdCardValidityCamera;
    this.ivCredentialsSelectNext = ivCredentialsSelectNext;
    this.ivIndustryNext = ivIndustryNext;
    this.ivRegionNext = ivRegionNext;
    this.layoutDev = layoutDev;
    this.firstTextBlock = firstTextBlock;
    this.secondTextBlock = secondTextBlock;
    this.llCredentialsSelect = llCredentialsSelect;
    this.llIndustry = llIndustry;
    this.llMerchantAddress = llMerchantAddress;
    this.llMerchantIdCard = llMerchantIdCard;
    this.llMerchantName = llMerchantName;
    this.llMerchantType = llMerchantType;
    this.llRegion = llRegion;
    this.llStoreName = llStoreName;
    this.textChangeMerchantType = textChangeMerchantType;
    this.textIdCardValidityDateDivide = textIdCardValidityDateDivide;
    this.textIdCardValidityEndDate = textIdCardValidityEndDate;
    this.textIdCardValidityStartDate = textIdCardValidityStartDate;
    this.textIdCardValidityTitle = textIdCardValidityTitle;
    this.textMerchantIdCardTitle = textMerchantIdCardTitle;
    this.textMerchantIndustry = textMerchantIndustry;
    this.textMerchantNameTitle = textMerchantNameTitle;
    this.textMerchantRegion = textMerchantRegion;
    this.textMerchantRegionLable = textMerchantRegionLable;
    this.textMerchantType = textMerchantType;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvBusinessLicenseName = tvBusinessLicenseName;
    this.tvCredentialsType = tvCredentialsType;
    this.tvMerchantBusinessLicense = tvMerchantBusinessLicense;
    this.tvStoreName = tvStoreName;
  }
}
