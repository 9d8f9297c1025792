/*
 * An abstract ViewDataBinding subclass holds final references to the views of
 * fragment_saas_signed_settle_info: bank card image views, card holder and card number fields,
 * bank name, location and branch rows, a SaasSignedInfoSettlementTypeChoice, a consistency
 * CheckBox, tip texts, a nested LayoutOthersSettleNewBinding and a TopBar. The protected
 * constructor hands the first three arguments to ViewDataBinding and assigns the other
 * thirty-seven views in declaration order.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.jinjian.databinding.LayoutOthersSettleNewBinding;
import com.ixdevo.shouyintongagent.jinjian.widget.SaasSignedInfoSettlementTypeChoice;

/**
 * The views of fragment_saas_signed_settle_info.xml that the binding reads.
 */
public abstract class FragmentSaasSignedSettleInfoBinding extends ViewDataBinding {
  public final Button buttonDoSave;

  public final CardView layoutBankCardPreview;

  public final CheckBox cbConsistent;

  /**
   * editCardHolder is typed as a TextView while editBankCardNo is an EditText, so only the card
   * number field is editable by type.
   */
  public final TextView editCardHolder;

  public final EditText editBankCardNo;

  /**
   * layoutHeadMerchantTip is a ConstraintLayout Group, which has no children of its own; setting
   * its visibility applies to the views it references.
   */
  public final Group layoutHeadMerchantTip;

  /**
   * layoutBankCardUpload is an ImageView despite its layout prefix.
   */
  public final ImageView layoutBankCardUpload;

  /**
   * include is a nested binding, not a View; the views of that layout are reached through its
   * fields.
   */
  public final LayoutOthersSettleNewBinding include;

  public final ImageView ivBankBranchNext;

  public final ImageView imageBankCardFront;

  public final ImageView ivBankLocationNext;

  public final ImageView ivBankNameNext;

  /**
   * ivReUploadBankCard is declared as a TextView despite its iv prefix.
   */
  public final TextView ivReUploadBankCard;

  public final ImageView ivTips;

  /**
   * Six LinearLayouts follow: five ll... rows and layoutLegalSettle.
   */
  public final LinearLayout llAccountName;

  public final LinearLayout llBankAccount;

  public final LinearLayout llBankBranch;

  public final LinearLayout llBankLocation;

  public final LinearLayout llBankName;

  public final LinearLayout layoutLegalSettle;

  public final RelativeLayout rlBankcardContainer;

  public final SaasSignedInfoSettlementTypeChoice settleTypeSelector;

  public final TextView textCardHolderLabel;

  public final TextView textBankCardNoLabel;

  public final TextView textBankSite;

  public final TextView textBankArea;

  public final TextView textBankLocationTitle;

  public final TextView textBankName;

  public final TextView textBankNameTitle;

  public final TopBar topBar;

  public final TextView tvConsistent;

  public final TextView tvConsistentTips;

  public final TextView tvPicDescribe;

  public final TextView tvTips;

  public final TextView tvTipsAnchor;

  public final View viewBankLocationDivider;

  /**
   * viewLoading is typed as a ScrollView.
   */
  public final ScrollView viewLoading;

  /**
   * Parameters follow field order; the many TextViews and ImageViews of the same type compile in
   * any order, so a swap binds the wrong view without an error.
   */
  protected FragmentSaasSignedSettleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoSave,
      CardView layoutBankCardPreview,
      CheckBox cbConsistent,
      TextView editCardHolder,
      EditText editBankCardNo,
      Group layoutHeadMerchantTip,
      ImageView layoutBankCardUpload,
      LayoutOthersSettleNewBinding include,
      ImageView ivBankBranchNext,
      ImageView imageBankCardFront,
      ImageView ivBankLocationNext,
      ImageView ivBankNameNext,
      TextView ivReUploadBankCard,
      ImageView ivTips,
      LinearLayout llAccountName,
      LinearLayout llBankAccount,
      LinearLayout llBankBranch,
      LinearLayout llBankLocation,
      LinearLayout llBankName,
      LinearLayout layoutLegalSettle,
      RelativeLayout rlBankcardContainer,
      SaasSignedInfoSettlementTypeChoice settleTypeSelector,
      TextView textCardHolderLabel,
      TextView textBankCardNoLabel,
      TextView textBankSite,
      TextView textBankArea,
      TextView textBankLocationTitle,
      TextView textBankName,
      TextView textBankNameTitle,
      TopBar topBar,
      TextView tvConsistent,
      TextView tvConsistentTips,
      TextView tvPicDescribe,
      TextView tvTips,
      TextView tvTipsAnchor,
      View viewBankLocationDivider,
      ScrollView viewLoading) {
    // Runs before any assignment, as Java requires; ViewDataBinding keeps the root that getRoot()
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoSave = buttonDoSave;
    this.layoutBankCardPreview = layoutBankCardPreview;
    this.cbConsistent = cbConsistent;
    this.editCardHolder = editCardHolder;
    this.editBankCardNo = editBankCardNo;
    this.layoutHeadMerchantTip = layoutHeadMerchantTip;
    this.layoutBankCardUpload = layoutBankCardUpload;
    this.include = include;
    this.ivBankBranchNext = ivBankBranchNext;
    this.imageBankCardFront = imageBankCardFront;
    this.ivBankLocationNext = ivBankLocationNext;
    this.ivBankNameNext = ivBankNameNext;
    this.ivReUploadBankCard = ivReUploadBankCard;
    this.ivTips = ivTips;
    this.llAccountName = llAccountName;
    this.llBankAccount = llBankAccount;
    this.llBankBranch = llBankBranch;
    this.llBankLocation = llBankLocation;
    this.llBankName = llBankName;
    this.layoutLegalSettle = layoutLegalSettle;
    this.rlBankcardContainer = rlBankcardContainer;
    this.settleTypeSelector = settleTypeSelector;
    this.textCardHolderLabel = textCardHolderLabel;
    this.textBankCardNoLabel = textBankCardNoLabel;
    this.textBankSite = textBankSite;
    this.textBankArea = textBankArea;
    this.textBankLocationTitle = textBankLocationTitle;
    this.textBankName = textBankName;
    this.textBankNameTitle = textBankNameTitle;
    this.topBar = topBar;
    this.tvConsistent = tvConsistent;
    this.tvConsistentTips = tvConsistentTips;
    this.tvPicDescribe = tvPicDescribe;
    this.tvTips = tvTips;
    this.tvTipsAnchor = tvTipsAnchor;
    this.viewBankLocationDivider = viewBankLocationDivider;
    this.viewLoading = viewLoading;
  }
}
