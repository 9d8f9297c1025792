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

  public final InformationPreviewCommissionNoT0NewBinding includeCommission;

  public final LinearLayout llHeaderInfo;

  public final TopBar topBar;

  public final TextView tvChildShopNo;

  public final TextView tvHeadMerchantId;

  public final TextView tvHeadMerchantName;

  public final TextView tvHeadMerchantNamePosition;

  public final TextView tvHeaderInfo;

  public final TextView tvTitleMerchantId;

  public final TextView viewAccountType;

  public final TextView viewBankAccount;

  public final TextView viewBankAccountTitle;

  public final TextView viewBankBranch;

  public final TextView viewBankHolder;

  public final TextView viewBankHolderTitle;

  public final TextView viewBankName;

  public final TextView viewChildShopNo;

  public final TextView viewIndustry;

  public final TextView viewMerchantAddress;

  public final TextView viewMerchantApplicant;

  public final TextView viewMerchantID;

  public final TextView viewMerchantLoginName;

  public final TextView viewMerchantMobile;

  public final TextView viewMerchantName;

  protected FragmentSaasSignedPreviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChildMerchantIdCopy,
      Button btnHeadMerchantNameJump,
      Button btnMerchantIdCopy,
      Button buttonDoCheck,
      InformationPreviewCommissionNoT0NewBinding includeCommission,
      LinearLayout llHeaderInfo,
      TopBar topBar,
      TextView tvChildShopNo,
      TextView tvHeadMerchantId,
      TextView tvHeadMerchantName,
      TextView tvHeadMerchantNamePosition,
      TextView tvHeaderInfo,
      TextView tvTitleMerchantId,
      TextView viewAccountType,
      TextView viewBankAccount,
      TextView viewBankAccountTitle,
      TextView viewBankBranch,
      TextView viewBankHolder,
      TextView viewBankHolderTitle,
      TextView viewBankName,
      TextView viewChildShopNo,
      TextView viewIndustry,
      TextView viewMerchantAddress,
      TextView viewMerchantApplicant,
      TextView viewMerchantID,
      TextView viewMerchantLoginName,
      TextView viewMerchantMobile,
      TextView viewMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChildMerchantIdCopy = btnChildMerchantIdCopy;
    this.btnHeadMerchantNameJump = btnHeadMerchantNameJump;
    this.btnMerchantIdCopy = btnMerchantIdCopy;
    this.buttonDoCheck = buttonDoCheck;
    this.includeCommission = includeCommission;
    this.llHeaderInfo = llHeaderInfo;
    this.topBar = topBar;
    this.tvChildShopNo = tvChildShopNo;
    this.tvHeadMerchantId = tvHeadMerchantId;
    this.tvHeadMerchantName = tvHeadMerchantName;
    this.tvHeadMerchantNamePosition = tvHeadMerchantNamePosition;
    this.tvHeaderInfo = tvHeaderInfo;
    this.tvTitleMerchantId = tvTitleMerchantId;
    this.viewAccountType = viewAccountType;
    this.viewBankAccount = viewBankAccount;
    this.viewBankAccountTitle = viewBankAccountTitle;
    this.viewBankBranch = viewBankBranch;
    this.viewBankHolder = viewBankHolder;
    this.viewBankHolderTitle = viewBankHolderTitle;
    this.viewBankName = viewBankName;
    this.viewChildShopNo = viewChildShopNo;
    this.viewIndustry = viewIndustry;
    this.viewMerchantAddress = viewMerchantAddress;
    this.viewMerchantApplicant = viewMerchantApplicant;
    this.viewMerchantID = viewMerchantID;
    this.viewMerchantLoginName = viewMerchantLoginName;
    this.viewMerchantMobile = viewMerchantMobile;
    this.viewMerchantName = viewMerchantName;
  }
}
