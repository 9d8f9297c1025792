/*
 * Gives callers typed references to fifty-one views of a settlement form layout: card containers,
 * text inputs, image slots, row containers and labels. The concrete subclass finds each view and
 * hands it to the protected constructor, which passes the binding component, root and
 * observed-field count to ViewDataBinding before storing every view. No field is reassigned
 * afterwards, so a caller that keeps this binding keeps the same view objects for as long as the
 * binding lives.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_others_settle.xml that the binding reads.
 */
public abstract class LayoutOthersSettleBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout field; every other container here is a CardView or a LinearLayout.
   */
  public final ConstraintLayout clIdCardValidity;

  /**
   * One of four CardView fields, alongside cvBankCardFront, cvFrontCard and
   * cvSettleOthersConfirmation.
   */
  public final CardView cvBackCard;

  public final CardView cvBankCardFront;

  public final CardView cvFrontCard;

  public final CardView cvSettleOthersConfirmation;

  /**
   * The three editable inputs are this field, editMerchantName and etOtherBankId; entered values
   * are read from these, not from the TextView fields.
   */
  public final EditText editMerchantIdCard;

  public final EditText editMerchantName;

  public final EditText etOtherBankId;

  /**
   * Twelve ImageView fields start here, including base and Select pairs such as ivBankCard and
   * ivBankCardSelect; nothing in this class ties a pair together, so any switching of visibility
   * between them is up to the caller.
   */
  public final ImageView ivBankCard;

  public final ImageView ivBankCardSelect;

  public final ImageView ivConfirmation;

  public final ImageView ivConfirmationSelect;

  public final ImageView ivIdBack;

  public final ImageView ivIdBackSelect;

  public final ImageView ivIdFront;

  public final ImageView ivIdFrontSelect;

  /**
   * The four fields ending in Next are plain ImageViews like the rest; this class attaches no
   * listener to them or to any other view.
   */
  public final ImageView ivOtherBankBranchNext;

  public final ImageView ivOtherBankLocationNext;

  public final ImageView ivOtherBankNameNext;

  public final ImageView ivOtherCredentialsSelectNext;

  public final LinearLayout llBackCardPanel;

  public final LinearLayout llCredentialsSelect;

  /**
   * Held as a TextView, not a LinearLayout like the other ll fields, so callers can set text on it
   * directly and must not cast it to LinearLayout.
   */
  public final TextView llDownloadConfirmationTemplate;

  public final LinearLayout llFrontCardPanel;

  public final LinearLayout llMerchantIdCard;

  public final LinearLayout llMerchantName;

  public final LinearLayout llOtherBankBranch;

  public final LinearLayout llOtherBankId;

  public final LinearLayout llOtherBankLocation;

  public final LinearLayout llOtherBankMaster;

  public final LinearLayout llOtherBankName;

  public final LinearLayout llRoot;

  /**
   * Eleven TextView fields prefixed text follow, then eight prefixed tv; this class sets no text
   * on any of them.
   */
  public final TextView textIdCardValidityDateDivide;

  public final TextView textIdCardValidityEndDate;

  public final TextView textIdCardValidityStartDate;

  public final TextView textIdCardValidityTitle;

  public final TextView textMerchantIdCardTitle;

  public final TextView textMerchantNameTitle;

  public final TextView textOtherBankBranch;

  public final TextView textOtherBankLocation;

  public final TextView textOtherBankLocationTitle;

  public final TextView textOtherBankName;

  public final TextView textOtherBankNameTitle;

  public final TextView tvBankCardUploadAgain;

  public final TextView tvConfirmationUploadAgain;

  public final TextView tvCredentialsType;

  public final TextView tvOtherBankIdTitle;

  public final TextView tvOtherBankMaster;

  public final TextView tvOtherBankMasterTitle;

  public final TextView tvUploadBackAgain;

  public final TextView tvUploadFrontAgain;

  /**
   * Parameters follow field-name order, and the concrete subclass must pass views in exactly that
   * order. Runs of same-typed parameters make a swap invisible to the compiler: handing
   * ivIdBackSelect where ivIdBack belongs compiles and runs but gives callers the wrong ImageView.
   * Adding or removing a view means changing the field list, this parameter list, the assignments
   * below and the subclass call together.
   */
  protected LayoutOthersSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIdCardValidity,
      CardView cvBackCard,
      CardView cvBankCardFront,
      CardView cvFrontCard,
      CardView cvSettleOthersConfirmation,
      EditText editMerchantIdCard,
      EditText editMerchantName,
      EditText etOtherBankId,
      ImageView ivBankCard,
      ImageView ivBankCardSelect,
      ImageView ivConfirmation,
      ImageView ivConfirmationSelect,
      ImageView ivIdBack,
      ImageView ivIdBackSelect,
      ImageView ivIdFront,
      ImageView ivIdFrontSelect,
      ImageView ivOtherBankBranchNext,
      ImageView ivOtherBankLocationNext,
      ImageView ivOtherBankNameNext,
      ImageView ivOtherCredentialsSelectNext,
      LinearLayout llBackCardPanel,
      LinearLayout llCredentialsSelect,
      TextView llDownloadConfirmationTemplate,
      LinearLayout llFrontCardPanel,
      LinearLayout llMerchantIdCard,
      LinearLayout llMerchantName,
      LinearLayout llOtherBankBranch,
      LinearLayout llOtherBankId,
      LinearLayout llOtherBankLocation,
      LinearLayout llOtherBankMaster,
      LinearLayout llOtherBankName,
      LinearLayout llRoot,
      TextView textIdCardValidityDateDivide,
      TextView textIdCardValidityEndDate,
      TextView textIdCardValidityStartDate,
      TextView textIdCardValidityTitle,
      TextView textMerchantIdCardTitle,
      TextView textMerchantNameTitle,
      TextView textOtherBankBranch,
      TextView textOtherBankLocation,
      TextView textOtherBankLocationTitle,
      TextView textOtherBankName,
      TextView textOtherBankNameTitle,
      TextView tvBankCardUploadAgain,
      TextView tvConfirmationUploadAgain,
      TextView tvCredentialsType,
      TextView tvOtherBankIdTitle,
      TextView tvOtherBankMaster,
      TextView tvOtherBankMasterTitle,
      TextView tvUploadBackAgain,
      TextView tvUploadFrontAgain) {
    // Runs first, as Java requires, registering the binding component, root view and
    // observed-field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIdCardValidity = clIdCardValidity;
    this.cvBackCard = cvBackCard;
    this.cvBankCardFront = cvBankCardFront;
    this.cvFrontCard = cvFrontCard;
    this.cvSettleOthersConfirmation = cvSettleOthersConfirmation;
    this.editMerchantIdCard = editMerchantIdCard;
    this.editMerchantName = editMerchantName;
    this.etOtherBankId = etOtherBankId;
    this.ivBankCard = ivBankCard;
    this.ivBankCardSelect = ivBankCardSelect;
    this.ivConfirmation = ivConfirmation;
    this.ivConfirmationSelect = ivConfirmationSelect;
    this.ivIdBack = ivIdBack;
    this.ivIdBackSelect = ivIdBackSelect;
    this.ivIdFront = ivIdFront;
    this.ivIdFrontSelect = ivIdFrontSelect;
    this.ivOtherBankBranchNext = ivOtherBankBranchNext;
    this.ivOtherBankLocationNext = ivOtherBankLocationNext;
    this.ivOtherBankNameNext = ivOtherBankNameNext;
    this.ivOtherCredentialsSelectNext = ivOtherCredentialsSelectNext;
    this.llBackCardPanel = llBackCardPanel;
    this.llCredentialsSelect = llCredentialsSelect;
    this.llDownloadConfirmationTemplate = llDownloadConfirmationTemplate;
    this.llFrontCardPanel = llFrontCardPanel;
    this.llMerchantIdCard = llMerchantIdCard;
    this.llMerchantName = llMerchantName;
    this.llOtherBankBranch = llOtherBankBranch;
    this.llOtherBankId = llOtherBankId;
    this.llOtherBankLocation = llOtherBankLocation;
    this.llOtherBankMaster = llOtherBankMaster;
    this.llOtherBankName = llOtherBankName;
    this.llRoot = llRoot;
    this.textIdCardValidityDateDivide = textIdCardValidityDateDivide;
    this.textIdCardValidityEndDate = textIdCardValidityEndDate;
    this.textIdCardValidityStartDate = textIdCardValidityStartDate;
    this.textIdCardValidityTitle = textIdCardValidityTitle;
    this.textMerchantIdCardTitle = textMerchantIdCardTitle;
    this.textMerchantNameTitle = textMerchantNameTitle;
    this.textOtherBankBranch = textOtherBankBranch;
    this.textOtherBankLocation = textOtherBankLocation;
    this.textOtherBankLocationTitle = textOtherBankLocationTitle;
    this.textOtherBankName = textOtherBankName;
    this.textOtherBankNameTitle = textOtherBankNameTitle;
    this.tvBankCardUploadAgain = tvBankCardUploadAgain;
    this.tvConfirmationUploadAgain = tvConfirmationUploadAgain;
    this.tvCredentialsType = tvCredentialsType;
    this.tvOtherBankIdTitle = tvOtherBankIdTitle;
    this.tvOtherBankMaster = tvOtherBankMaster;
    this.tvOtherBankMasterTitle = tvOtherBankMasterTitle;
    this.tvUploadBackAgain = tvUploadBackAgain;
    this.tvUploadFrontAgain = tvUploadFrontAgain;
  }
}
