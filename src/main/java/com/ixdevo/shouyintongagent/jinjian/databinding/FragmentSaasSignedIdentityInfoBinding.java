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

  public final CardView cardCertificateBack;

  public final CardView cardCertificateFront;

  public final CardView cardPhoto;

  public final CheckBox cbConsistent;

  public final CommonItemLayout cilLegalCardName;

  public final CommonItemLayout cilLegalCardNo;

  public final CommonItemLayout cilLicense;

  public final CommonItemLayout cilLicenseName;

  public final CommonItemLayout cilLicenseNo;

  public final CommonItemLayout cilMerchantCardType;

  public final CommonItemLayout cilMerchantIndustry;

  public final CommonItemLayout cilMerchantRegion;

  public final CommonItemLayout cilMerchantType;

  public final CommonItemLayout cilStoreName;

  public final ConstraintLayout clLegalCardValidity;

  public final ConstraintLayout clMerchantAddress;

  public final AppCompatEditText etAddress;

  public final ImageView imageUploadCertificateBack;

  public final ImageView imageUploadCertificateFront;

  public final ImageView imageUploadLicenseFront;

  public final ImageView ivCertificateBack;

  public final ImageView ivCertificateFront;

  public final ImageView ivLicense;

  public final ImageView ivParticipateWxHelp;

  public final TextView ivReUploadLicense;

  public final ImageView ivTips;

  public final NestedScrollView layoutDev;

  public final ConstraintLayout layoutWxActivity;

  public final LinearLayout licenseContainer;

  public final Space space;

  public final TextView textCertificateBack;

  public final TextView textCertificateFront;

  public final TextView textIdCardValidityDateDivide;

  public final TextView textIdCardValidityTitle;

  public final TextView textUploadAgainCertificateBack;

  public final TextView textUploadAgainCertificateFront;

  public final TopBar topBar;

  public final TextView tvAddress;

  public final TextView tvIdCardValidityEndDate;

  public final TextView tvIdCardValidityStartDate;

  public final TextView tvModifyParticipateWx;

  public final TextView tvParticipateWx;

  public final TextView tvPicDescribe;

  public final TextView tvTips;

  public final TextView tvTipsAnchor;

  public final TextView tvTitleParticipateWx;

  protected FragmentSaasSignedIdentityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoSave,
      CardView cardCertificateBack,
      CardView cardCertificateFront,
      CardView cardPhoto,
      CheckBox cbConsistent,
      CommonItemLayout cilLegalCardName,
      CommonItemLayout cilLegalCardNo,
      CommonItemLayout cilLicense,
      CommonItemLayout cilLicenseName,
      CommonItemLayout cilLicenseNo,
      CommonItemLayout cilMerchantCardType,
      CommonItemLayout cilMerchantIndustry,
      CommonItemLayout cilMerchantRegion,
      CommonItemLayout cilMerchantType,
      CommonItemLayout cilStoreName,
      ConstraintLayout clLegalCardValidity,
      ConstraintLayout clMerchantAddress,
      AppCompatEditText etAddress,
      ImageView imageUploadCertificateBack,
      ImageView imageUploadCertificateFront,
      ImageView imageUploadLicenseFront,
      ImageView ivCertificateBack,
      ImageView ivCertificateFront,
      ImageView ivLicense,
      ImageView ivParticipateWxHelp,
      TextView ivReUploadLicense,
      ImageView ivTips,
      NestedScrollView layoutDev,
      ConstraintLayout layoutWxActivity,
      LinearLayout licenseContainer,
      Space space,
      TextView textCertificateBack,
      TextView textCertificateFront,
      TextView textIdCardValidityDateDivide,
      TextView textIdCardValidityTitle,
      TextView textUploadAgainCertificateBack,
      TextView textUploadAgainCertificateFront,
      TopBar topBar,
      TextView tvAddress,
      TextView tvIdCardValidityEndDate,
      TextView tvIdCardValidityStartDate,
      TextView tvModifyParticipateWx,
      TextView tvParticipateWx,
      TextView tvPicDescribe,
      TextView tvTips,
      TextView tvTipsAnchor,
      TextView tvTitleParticipateWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoSave = buttonDoSave;
    this.cardCertificateBack = cardCertificateBack;
    this.cardCertificateFront = cardCertificateFront;
    this.cardPhoto = cardPhoto;
    this.cbConsistent = cbConsistent;
    this.cilLegalCardName = cilLegalCardName;
    this.cilLegalCardNo = cilLegalCardNo;
    this.cilLicense = cilLicense;
    this.cilLicenseName = cilLicenseName;
    this.cilLicenseNo = cilLicenseNo;
    this.cilMerchantCardType = cilMerchantCardType;
    this.cilMerchantIndustry = cilMerchantIndustry;
    this.cilMerchantRegion = cilMerchantRegion;
    this.cilMerchantType = cilMerchantType;
    this.cilStoreName = cilStoreName;
    this.clLegalCardValidity = clLegalCardValidity;
    this.clMerchantAddress = clMerchantAddress;
    this.etAddress = etAddress;
    this.imageUploadCertificateBack = imageUploadCertificateBack;
    this.imageUploadCertificateFront = imageUploadCertificateFront;
    this.imageUploadLicenseFront = imageUploadLicenseFront;
    this.ivCertificateBack = ivCertificateBack;
    this.ivCertificateFront = ivCertificateFront;
    this.ivLicense = ivLicense;
    this.ivParticipateWxHelp = ivParticipateWxHelp;
    this.ivReUploadLicense = ivReUploadLicense;
    this.ivTips = ivTips;
    this.layoutDev = layoutDev;
    this.layoutWxActivity = layoutWxActivity;
    this.licenseContainer = licenseContainer;
    this.space = space;
    this.textCertificateBack = textCertificateBack;
    this.textCertificateFront = textCertificateFront;
    this.textIdCardValidityDateDivide = textIdCardValidityDateDivide;
    this.textIdCardValidityTitle = textIdCardValidityTitle;
    this.textUploadAgainCertificateBack = textUploadAgainCertificateBack;
    this.textUploadAgainCertificateFront = textUploadAgainCertificateFront;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvIdCardValidityEndDate = tvIdCardValidityEndDate;
    this.tvIdCardValidityStartDate = tvIdCardValidityStartDate;
    this.tvModifyParticipateWx = tvModifyParticipateWx;
    this.tvParticipateWx = tvParticipateWx;
    this.tvPicDescribe = tvPicDescribe;
    this.tvTips = tvTips;
    this.tvTipsAnchor = tvTipsAnchor;
    this.tvTitleParticipateWx = tvTitleParticipateWx;
  }
}
