/*
 * An abstract ViewDataBinding subclass holds final references to the views of
 * fragment_saas_signed_preview_info: four Buttons, a nested
 * InformationPreviewCommissionNoT0NewBinding, a LinearLayout, a TopBar and many TextViews. The
 * protected constructor passes the first three arguments to ViewDataBinding and assigns every view
 * to its field in declaration order.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.jinjian.databinding.InformationPreviewCommissionNoT0NewBinding;

/**
 * The views of fragment_saas_signed_preview_info.xml that the binding reads.
 */
public abstract class FragmentSaasSignedPreviewInfoBinding extends ViewDataBinding {
  public final Button btnChildMerchantIdCopy;

  public final Button btnHeadMerchantNameJump;

  public final Button btnMerchantIdCopy;

  public final Button buttonDoCheck;

  /**
   * includeCommission is a whole binding rather than a View: the views inside it are reached
   * through its own fields, and its root through its getRoot().
   */
  public final InformationPreviewCommissionNoT0NewBinding includeCommission;

  public final LinearLayout layoutHeadMerchantInfo;

  public final TopBar topBar;

  /**
   * tvChildShopNo and tvShopNo are two separate TextViews, so setting one leaves the other
   * unchanged.
   */
  public final TextView tvChildShopNo;

  public final TextView tvHeadMerchantId;

  public final TextView tvHeadMerchantName;

  public final TextView tvHeadMerchantNamePosition;

  public final TextView tvHeadMerchantLabel;

  public final TextView tvTitleMerchantId;

  public final TextView tvMerchantType;

  /**
   * Values and their labels are separate fields, tvBankCardAccount beside tvBankCardAccountLabel
   * and tvBankCardHolder beside tvBankCardHolderLabel, so a label changes only through its own
   * call.
   */
  public final TextView tvBankCardAccount;

  public final TextView tvBankCardAccountLabel;

  public final TextView tvBankSite;

  public final TextView tvBankCardHolder;

  public final TextView tvBankCardHolderLabel;

  public final TextView tvBankName;

  public final TextView tvShopNo;

  public final TextView tvMccCode;

  public final TextView tvAddress;

  public final TextView tvShopManagerName;

  public final TextView tvMerchantId;

  public final TextView tvUserName;

  public final TextView tvMobile;

  public final TextView tvMerchantShortName;

  /**
   * Parameter order equals field order; with twenty-one TextViews in a row, a swapped pair
   * compiles but shows text in the wrong place.
   */
  protected FragmentSaasSignedPreviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChildMerchantIdCopy,
      Button btnHeadMerchantNameJump,
      Button btnMerchantIdCopy,
      Button buttonDoCheck,
      InformationPreviewCommissionNoT0NewBinding includeCommission,
      LinearLayout layoutHeadMerchantInfo,
      TopBar topBar,
      TextView tvChildShopNo,
      TextView tvHeadMerchantId,
      TextView tvHeadMerchantName,
      TextView tvHeadMerchantNamePosition,
      TextView tvHeadMerchantLabel,
      TextView tvTitleMerchantId,
      TextView tvMerchantType,
      TextView tvBankCardAccount,
      TextView tvBankCardAccountLabel,
      TextView tvBankSite,
      TextView tvBankCardHolder,
      TextView tvBankCardHolderLabel,
      TextView tvBankName,
      TextView tvShopNo,
      TextView tvMccCode,
      TextView tvAddress,
      TextView tvShopManagerName,
      TextView tvMerchantId,
      TextView tvUserName,
      TextView tvMobile,
      TextView tvMerchantShortName) {
    // Runs before any assignment, as Java requires; ViewDataBinding keeps the root that getRoot()
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChildMerchantIdCopy = btnChildMerchantIdCopy;
    this.btnHeadMerchantNameJump = btnHeadMerchantNameJump;
    this.btnMerchantIdCopy = btnMerchantIdCopy;
    this.buttonDoCheck = buttonDoCheck;
    this.includeCommission = includeCommission;
    this.layoutHeadMerchantInfo = layoutHeadMerchantInfo;
    this.topBar = topBar;
    this.tvChildShopNo = tvChildShopNo;
    this.tvHeadMerchantId = tvHeadMerchantId;
    this.tvHeadMerchantName = tvHeadMerchantName;
    this.tvHeadMerchantNamePosition = tvHeadMerchantNamePosition;
    this.tvHeadMerchantLabel = tvHeadMerchantLabel;
    this.tvTitleMerchantId = tvTitleMerchantId;
    this.tvMerchantType = tvMerchantType;
    this.tvBankCardAccount = tvBankCardAccount;
    this.tvBankCardAccountLabel = tvBankCardAccountLabel;
    this.tvBankSite = tvBankSite;
    this.tvBankCardHolder = tvBankCardHolder;
    this.tvBankCardHolderLabel = tvBankCardHolderLabel;
    this.tvBankName = tvBankName;
    this.tvShopNo = tvShopNo;
    this.tvMccCode = tvMccCode;
    this.tvAddress = tvAddress;
    this.tvShopManagerName = tvShopManagerName;
    this.tvMerchantId = tvMerchantId;
    this.tvUserName = tvUserName;
    this.tvMobile = tvMobile;
    this.tvMerchantShortName = tvMerchantShortName;
  }
}
