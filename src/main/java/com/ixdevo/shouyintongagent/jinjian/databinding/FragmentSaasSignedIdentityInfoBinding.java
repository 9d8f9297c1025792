/*
 * An abstract ViewDataBinding subclass holds final references to the views of
 * fragment_saas_signed_identity_info: ten CommonItemLayout rows, an AppCompatEditText for the
 * address, three photo groups named IdCardBack, IdCardFront and BusinessLicense, validity date
 * texts, tip texts, a save Button, a CheckBox, a NestedScrollView and a TopBar. The protected
 * constructor hands the first three arguments to ViewDataBinding and stores the other forty-seven
 * views, one per field, in declaration order.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.widget.CommonItemLayout;

/**
 * The views of fragment_saas_signed_identity_info.xml that the binding reads.
 */
public abstract class FragmentSaasSignedIdentityInfoBinding extends ViewDataBinding {
  public final Button buttonDoSave;

  /**
   * The three ...Photo fields are CardViews; the ImageViews for the same three names are the
   * ...Empty fields and ivIdCardBack, ivIdCardFront and ivBusinessLicense.
   */
  public final CardView layoutIdCardBackPhoto;

  public final CardView layoutIdCardFrontPhoto;

  public final CardView layoutBusinessLicensePhoto;

  public final CheckBox checkBox;

  /**
   * Ten CommonItemLayout rows run from itemIdCardName to itemMerchantShortName, and cilLicense
   * sits among them despite its different prefix.
   */
  public final CommonItemLayout itemIdCardName;

  public final CommonItemLayout itemIdCardNo;

  public final CommonItemLayout cilLicense;

  public final CommonItemLayout itemBusinessLicenseName;

  public final CommonItemLayout itemBusinessLicenseNo;

  public final CommonItemLayout itemCertificateType;

  public final CommonItemLayout itemMcc;

  public final CommonItemLayout itemRegion;

  public final CommonItemLayout itemMerchantType;

  public final CommonItemLayout itemMerchantShortName;

  public final ConstraintLayout clLegalCardValidity;

  public final ConstraintLayout clMerchantAddress;

  /**
   * etAddress is the only field typed as an EditText here; tvAddress further down is a plain
   * TextView.
   */
  public final AppCompatEditText etAddress;

  /**
   * Although named layout..., these three fields are ImageViews, so they take image calls and hold
   * no child views.
   */
  public final ImageView layoutIdCardBackEmpty;

  public final ImageView layoutIdCardFrontEmpty;

  public final ImageView layoutBusinessLicenseEmpty;

  public final ImageView ivIdCardBack;

  public final ImageView ivIdCardFront;

  public final ImageView ivBusinessLicense;

  public final ImageView ivParticipateWxHelp;

  /**
   * ivReUploadLicense is declared as a TextView despite its iv prefix, so code using it gets
   * TextView methods.
   */
  public final TextView ivReUploadLicense;

  public final ImageView ivTips;

  public final NestedScrollView contentView;

  /**
   * layoutWxActivity is typed as a ConstraintLayout container.
   */
  public final ConstraintLayout layoutWxActivity;

  public final LinearLayout layoutBusinessLicense;

  /**
   * An android.widget.Space takes room in the layout but draws nothing.
   */
  public final Space space;

  public final TextView textCertificateBack;

  public final TextView textCertificateFront;

  /**
   * Validity is spread over tvIdCardValidityTitle, tvIdCardValidityStartDate,
   * textIdCardValidityDateDivide and tvIdCardValidityEndDate, and the field order puts the end
   * date before the start date.
   */
  public final TextView textIdCardValidityDateDivide;

  public final TextView tvIdCardValidityTitle;

  public final TextView textUploadAgainCertificateBack;

  public final TextView textUploadAgainCertificateFront;

  public final TopBar topBar;

  public final TextView tvAddress;

  public final TextView tvIdCardValidityEndDate;

  public final TextView tvIdCardValidityStartDate;

  public final TextView tvParticipateAction;

  public final TextView tvParticipateWx;

  public final TextView tvPicDescribe;

  public final TextView tvTips;

  public final TextView tvTipsAnchor;

  public final TextView tvTitleParticipateWx;

  /**
   * Parameters follow field order exactly; with forty-seven views, many of the same type, a
   * swapped pair compiles silently and binds the wrong view.
   */
  protected FragmentSaasSignedIdentityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoSave,
      CardView layoutIdCardBackPhoto,
      CardView layoutIdCardFrontPhoto,
      CardView layoutBusinessLicensePhoto,
      CheckBox checkBox,
      CommonItemLayout itemIdCardName,
      CommonItemLayout itemIdCardNo,
      CommonItemLayout cilLicense,
      CommonItemLayout itemBusinessLicenseName,
      CommonItemLayout itemBusinessLicenseNo,
      CommonItemLayout itemCertificateType,
      CommonItemLayout itemMcc,
      CommonItemLayout itemRegion,
      CommonItemLayout itemMerchantType,
      CommonItemLayout itemMerchantShortName,
      ConstraintLayout clLegalCardValidity,
      ConstraintLayout clMerchantAddress,
      AppCompatEditText etAddress,
      ImageView layoutIdCardBackEmpty,
      ImageView layoutIdCardFrontEmpty,
      ImageView layoutBusinessLicenseEmpty,
      ImageView ivIdCardBack,
      ImageView ivIdCardFront,
      ImageView ivBusinessLicense,
      ImageView ivParticipateWxHelp,
      TextView ivReUploadLicense,
      ImageView ivTips,
      NestedScrollView contentView,
      ConstraintLayout layoutWxActivity,
      LinearLayout layoutBusinessLicense,
      Space space,
      TextView textCertificateBack,
      TextView textCertificateFront,
      TextView textIdCardValidityDateDivide,
      TextView tvIdCardValidityTitle,
      TextView textUploadAgainCertificateBack,
      TextView textUploadAgainCertificateFront,
      TopBar topBar,
      TextView tvAddress,
      TextView tvIdCardValidityEndDate,
      TextView tvIdCardValidityStartDate,
      TextView tvParticipateAction,
      TextView tvParticipateWx,
      TextView tvPicDescribe,
      TextView tvTips,
      TextView tvTipsAnchor,
      TextView tvTitleParticipateWx) {
    // Runs first, as Java requires; ViewDataBinding keeps the root that getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoSave = buttonDoSave;
    this.layoutIdCardBackPhoto = layoutIdCardBackPhoto;
    this.layoutIdCardFrontPhoto = layoutIdCardFrontPhoto;
    this.layoutBusinessLicensePhoto = layoutBusinessLicensePhoto;
    this.checkBox = checkBox;
    this.itemIdCardName = itemIdCardName;
    this.itemIdCardNo = itemIdCardNo;
    this.cilLicense = cilLicense;
    this.itemBusinessLicenseName = itemBusinessLicenseName;
    this.itemBusinessLicenseNo = itemBusinessLicenseNo;
    this.itemCertificateType = itemCertificateType;
    this.itemMcc = itemMcc;
    this.itemRegion = itemRegion;
    this.itemMerchantType = itemMerchantType;
    this.itemMerchantShortName = itemMerchantShortName;
    this.clLegalCardValidity = clLegalCardValidity;
    this.clMerchantAddress = clMerchantAddress;
    this.etAddress = etAddress;
    this.layoutIdCardBackEmpty = layoutIdCardBackEmpty;
    this.layoutIdCardFrontEmpty = layoutIdCardFrontEmpty;
    this.layoutBusinessLicenseEmpty = layoutBusinessLicenseEmpty;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivParticipateWxHelp = ivParticipateWxHelp;
    this.ivReUploadLicense = ivReUploadLicense;
    this.ivTips = ivTips;
    this.contentView = contentView;
    this.layoutWxActivity = layoutWxActivity;
    this.layoutBusinessLicense = layoutBusinessLicense;
    this.space = space;
    this.textCertificateBack = textCertificateBack;
    this.textCertificateFront = textCertificateFront;
    this.textIdCardValidityDateDivide = textIdCardValidityDateDivide;
    this.tvIdCardValidityTitle = tvIdCardValidityTitle;
    this.textUploadAgainCertificateBack = textUploadAgainCertificateBack;
    this.textUploadAgainCertificateFront = textUploadAgainCertificateFront;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvIdCardValidityEndDate = tvIdCardValidityEndDate;
    this.tvIdCardValidityStartDate = tvIdCardValidityStartDate;
    this.tvParticipateAction = tvParticipateAction;
    this.tvParticipateWx = tvParticipateWx;
    this.tvPicDescribe = tvPicDescribe;
    this.tvTips = tvTips;
    this.tvTipsAnchor = tvTipsAnchor;
    this.tvTitleParticipateWx = tvTitleParticipateWx;
  }
}
