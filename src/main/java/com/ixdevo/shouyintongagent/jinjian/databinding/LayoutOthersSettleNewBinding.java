/*
 * Gives callers typed references to sixty views of one form layout. The views are buttons and
 * radio controls, image views, FrameLayout pairs, LinearLayout rows, editable fields and read-only
 * labels. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then copies each view into its final field. The concrete binding in the next
 * file supplies every view by casting a slot from its bindings array. Because of that, the
 * parameter order here and the order of its casts must stay in step.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.jinjian.widget.SettleNonlegalLinearLayout;

/**
 * The views of layout_others_settle_new.xml that its callers read.
 */
public abstract class LayoutOthersSettleNewBinding extends ViewDataBinding {
  public final Button btnSelectAuth;

  /**
   * The four ImageView fields are filled from views whose ids differ from these names:
   * ivOtherBankCard, ivIdOtherBack, ivIdOtherFront and ivOtherConfirmation. Search the layout by
   * those ids, not by the field names.
   */
  public final ImageView imageBankCard;

  public final ImageView imageIdCardBack;

  public final ImageView imageIdCardFront;

  public final ImageView imageSettleAuth;

  public final LinearLayout layoutAuthLetter;

  public final LinearLayout layoutAuthMode;

  /**
   * Typed as RadioGroup, so checking one of its direct RadioButton children unchecks the others.
   */
  public final RadioGroup layoutAuthType;

  /**
   * The Preview and Upload FrameLayouts come in pairs, one pair each for bank card, ID back, ID
   * front and settle auth. Each Upload field receives the view whose id ends in Select, for
   * example ivOtherBankCardSelect for layoutBankCardUpload.
   */
  public final FrameLayout layoutBankCardPreview;

  public final FrameLayout layoutBankCardUpload;

  /**
   * Filled from the view with id llCredentialsSelect.
   */
  public final LinearLayout layoutCertificateType;

  public final LinearLayout layoutElectronicContract;

  public final FrameLayout layoutIdCardBackPreview;

  public final FrameLayout layoutIdCardBackUpload;

  public final FrameLayout layoutIdCardFrontPreview;

  public final FrameLayout layoutIdCardFrontUpload;

  /**
   * This is the only field of a project widget type. The view at this slot must be that exact
   * class, or the cast in the concrete binding throws ClassCastException during construction.
   */
  public final SettleNonlegalLinearLayout layoutNonLegalContent;

  public final LinearLayout layoutNonLegalSettle;

  public final LinearLayout layoutSettleAuth;

  public final FrameLayout layoutSettleAuthPreview;

  public final FrameLayout layoutSettleAuthUpload;

  /**
   * Typed as TextView, unlike the ll-prefixed LinearLayout fields that follow, so LinearLayout
   * methods are not available on it.
   */
  public final TextView llDownloadConfirmationTemplate;

  public final LinearLayout llOtherBankBranch;

  public final LinearLayout llOtherBankLocation;

  public final LinearLayout llOtherBankName;

  public final RadioButton radioAuthLetter;

  public final RadioButton radioContractSign;

  /**
   * The row fields are LinearLayout containers. Hiding one hides every child view inside it.
   */
  public final LinearLayout rowBankCard;

  public final LinearLayout rowCertificateType;

  public final LinearLayout rowHolderName;

  public final LinearLayout rowIdCardNo;

  public final LinearLayout rowIdCardValidity;

  /**
   * Only textBankCardNo, textHolderName, textIdCardName and textIdCardNo are typed as EditText.
   * The remaining text fields are plain TextView, so EditText methods exist only on those four.
   */
  public final TextView textBankArea;

  public final EditText textBankCardNo;

  public final TextView textBankName;

  public final TextView textBankSite;

  public final TextView textCertificateType;

  /**
   * The contract labels sit at slots 16 to 22, but the concrete binding passes them in parameter
   * order (18, 16, 17, 20, 21, 22, 19). A new field must therefore be matched by id, not by its
   * neighbour's index.
   */
  public final TextView textContractCreateTime;

  public final TextView textContractId;

  public final TextView textContractMerchantName;

  public final TextView textContractSignedBy;

  public final TextView textContractSignedStatus;

  public final TextView textContractSignedTime;

  public final TextView textContractStatus;

  public final EditText textHolderName;

  public final EditText textIdCardName;

  public final EditText textIdCardNo;

  /**
   * The end date comes before the start date in the parameter list, and the concrete binding
   * matches this by passing slot 56 and then slot 55. Keep that pairing if either field moves.
   */
  public final TextView textIdCardValidityEndDate;

  public final TextView textIdCardValidityStartDate;

  public final TextView textSignContract;

  public final TextView tvOtherBankCardUploadAgain;

  public final TextView tvOtherConfirmationUploadAgain;

  public final TextView tvUploadOtherBackAgain;

  public final TextView tvUploadOtherFrontAgain;

  /**
   * Filled from the view with id auth_copy.
   */
  public final TextView authCopy;

  public final RadioButton changeSettle;

  public final RadioButton noChangeSettle;

  public final TextView textBankNameTitle;

  public final TextView textBankLocationTitle;

  public final TextView textBankCardNoLabel;

  /**
   * Sixty views follow the three ViewDataBinding arguments. Each one is stored unchanged, so a
   * view absent from the inflated tree arrives as null and stays null.
   */
  protected LayoutOthersSettleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectAuth,
      ImageView imageBankCard,
      ImageView imageIdCardBack,
      ImageView imageIdCardFront,
      ImageView imageSettleAuth,
      LinearLayout layoutAuthLetter,
      LinearLayout layoutAuthMode,
      RadioGroup layoutAuthType,
      FrameLayout layoutBankCardPreview,
      FrameLayout layoutBankCardUpload,
      LinearLayout layoutCertificateType,
      LinearLayout layoutElectronicContract,
      FrameLayout layoutIdCardBackPreview,
      FrameLayout layoutIdCardBackUpload,
      FrameLayout layoutIdCardFrontPreview,
      FrameLayout layoutIdCardFrontUpload,
      SettleNonlegalLinearLayout layoutNonLegalContent,
      LinearLayout layoutNonLegalSettle,
      LinearLayout layoutSettleAuth,
      FrameLayout layoutSettleAuthPreview,
      FrameLayout layoutSettleAuthUpload,
      TextView llDownloadConfirmationTemplate,
      LinearLayout llOtherBankBranch,
      LinearLayout llOtherBankLocation,
      LinearLayout llOtherBankName,
      RadioButton radioAuthLetter,
      RadioButton radioContractSign,
      LinearLayout rowBankCard,
      LinearLayout rowCertificateType,
      LinearLayout rowHolderName,
      LinearLayout rowIdCardNo,
      LinearLayout rowIdCardValidity,
      TextView textBankArea,
      EditText textBankCardNo,
      TextView textBankName,
      TextView textBankSite,
      TextView textCertificateType,
      TextView textContractCreateTime,
      TextView textContractId,
      TextView textContractMerchantName,
      TextView textContractSignedBy,
      TextView textContractSignedStatus,
      TextView textContractSignedTime,
      TextView textContractStatus,
      EditText textHolderName,
      EditText textIdCardName,
      EditText textIdCardNo,
      TextView textIdCardValidityEndDate,
      TextView textIdCardValidityStartDate,
      TextView textSignContract,
      TextView tvOtherBankCardUploadAgain,
      TextView tvOtherConfirmationUploadAgain,
      TextView tvUploadOtherBackAgain,
      TextView tvUploadOtherFrontAgain,
      TextView authCopy,
      RadioButton changeSettle,
      RadioButton noChangeSettle,
      TextView textBankNameTitle,
      TextView textBankLocationTitle,
      TextView textBankCardNoLabel) {
    // ViewDataBinding is set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAuth = btnSelectAuth;
    this.imageBankCard = imageBankCard;
    this.imageIdCardBack = imageIdCardBack;
    this.imageIdCardFront = imageIdCardFront;
    this.imageSettleAuth = imageSettleAuth;
    this.layoutAuthLetter = layoutAuthLetter;
    this.layoutAuthMode = layoutAuthMode;
    this.layoutAuthType = layoutAuthType;
    this.layoutBankCardPreview = layoutBankCardPreview;
    this.layoutBankCardUpload = layoutBankCardUpload;
    this.layoutCertificateType = layoutCertificateType;
    this.layoutElectronicContract = layoutElectronicContract;
    this.layoutIdCardBackPreview = layoutIdCardBackPreview;
    this.layoutIdCardBackUpload = layoutIdCardBackUpload;
    this.layoutIdCardFrontPreview = layoutIdCardFrontPreview;
    this.layoutIdCardFrontUpload = layoutIdCardFrontUpload;
    this.layoutNonLegalContent = layoutNonLegalContent;
    this.layoutNonLegalSettle = layoutNonLegalSettle;
    this.layoutSettleAuth = layoutSettleAuth;
    this.layoutSettleAuthPreview = layoutSettleAuthPreview;
    this.layoutSettleAuthUpload = layoutSettleAuthUpload;
    this.llDownloadConfirmationTemplate = llDownloadConfirmationTemplate;
    this.llOtherBankBranch = llOtherBankBranch;
    this.llOtherBankLocation = llOtherBankLocation;
    this.llOtherBankName = llOtherBankName;
    this.radioAuthLetter = radioAuthLetter;
    this.radioContractSign = radioContractSign;
    this.rowBankCard = rowBankCard;
    this.rowCertificateType = rowCertificateType;
    this.rowHolderName = rowHolderName;
    this.rowIdCardNo = rowIdCardNo;
    this.rowIdCardValidity = rowIdCardValidity;
    this.textBankArea = textBankArea;
    this.textBankCardNo = textBankCardNo;
    this.textBankName = textBankName;
    this.textBankSite = textBankSite;
    this.textCertificateType = textCertificateType;
    this.textContractCreateTime = textContractCreateTime;
    this.textContractId = textContractId;
    this.textContractMerchantName = textContractMerchantName;
    this.textContractSignedBy = textContractSignedBy;
    this.textContractSignedStatus = textContractSignedStatus;
    this.textContractSignedTime = textContractSignedTime;
    this.textContractStatus = textContractStatus;
    this.textHolderName = textHolderName;
    this.textIdCardName = textIdCardName;
    this.textIdCardNo = textIdCardNo;
    this.textIdCardValidityEndDate = textIdCardValidityEndDate;
    this.textIdCardValidityStartDate = textIdCardValidityStartDate;
    this.textSignContract = textSignContract;
    this.tvOtherBankCardUploadAgain = tvOtherBankCardUploadAgain;
    this.tvOtherConfirmationUploadAgain = tvOtherConfirmationUploadAgain;
    this.tvUploadOtherBackAgain = tvUploadOtherBackAgain;
    this.tvUploadOtherFrontAgain = tvUploadOtherFrontAgain;
    this.authCopy = authCopy;
    this.changeSettle = changeSettle;
    this.noChangeSettle = noChangeSettle;
    this.textBankNameTitle = textBankNameTitle;
    this.textBankLocationTitle = textBankLocationTitle;
    this.textBankCardNoLabel = textBankCardNoLabel;
  }
}
