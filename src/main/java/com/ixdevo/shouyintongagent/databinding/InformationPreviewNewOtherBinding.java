package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InformationPreviewNewOtherBinding extends ViewDataBinding {

    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem previewViewHeadStoreId;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem previewViewSettlementObject;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem previewViewStoreType;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewAccountType;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankAccount;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankBranch;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankHolder;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankName;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewIndustry;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantAddress;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantApplicant;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantID;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantLoginName;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantMobile;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantName;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantWx;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewOpeningTime;

    /**
     * Seventeen views of the same type arrive by position, so swapping two parameters still
     * compiles but wires the wrong view. The order must match the casts in the subclass
     * constructor.
     */
    protected InformationPreviewNewOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem previewViewHeadStoreId
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem previewViewSettlementObject
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem previewViewStoreType
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewAccountType
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankAccount
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankBranch
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankHolder
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewBankName
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewIndustry
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantAddress
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantApplicant
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantID
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantLoginName
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantMobile
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantName
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewMerchantWx
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem viewOpeningTime
    ) {
        // The field count is passed through unchanged; the one subclass shown passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.previewViewHeadStoreId = previewViewHeadStoreId;
        this.previewViewSettlementObject = previewViewSettlementObject;
        this.previewViewStoreType = previewViewStoreType;
        this.viewAccountType = viewAccountType;
        this.viewBankAccount = viewBankAccount;
        this.viewBankBranch = viewBankBranch;
        this.viewBankHolder = viewBankHolder;
        this.viewBankName = viewBankName;
        this.viewIndustry = viewIndustry;
        this.viewMerchantAddress = viewMerchantAddress;
        this.viewMerchantApplicant = viewMerchantApplicant;
        this.viewMerchantID = viewMerchantID;
        this.viewMerchantLoginName = viewMerchantLoginName;
        this.viewMerchantMobile = viewMerchantMobile;
        this.viewMerchantName = viewMerchantName;
        this.viewMerchantWx = viewMerchantWx;
        this.viewOpeningTime = viewOpeningTime;
    }
}
