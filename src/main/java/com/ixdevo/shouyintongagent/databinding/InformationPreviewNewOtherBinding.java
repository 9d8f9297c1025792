/*
 * Declares the binding type for a preview layout made of seventeen CustomInformationPreviewItem
 * rows covering store, merchant, settlement and bank details. The only state is one public final
 * reference per row, assigned once in the protected constructor, so callers fill each row through
 * these fields instead of looking views up. A subclass must map the layout's views and pass them
 * in the constructor's parameter order; InformationPreviewNewBindingImpl then holds an instance as
 * its includeOther child.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the dirty-flag logic, invalidation and execution are supplied by the
 * implementation subclass.
 */
public abstract class InformationPreviewNewOtherBinding extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor, so it points to the same view for the
     * life of the binding.
     */
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem headStoreId;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem settlementObject;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem storeType;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem accountType;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankAccount;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankBranch;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankHolder;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankName;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem industry;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantAddress;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantApplicant;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantId;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantLoginName;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantMobile;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantName;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantWx;
    public final com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem openingTime;

    /**
     * All seventeen rows share one type, so passing slots in the wrong order would not fail any
     * cast; it would quietly wire a field to the wrong row, which means the subclass's argument
     * order must follow this parameter list exactly.
     */
    protected InformationPreviewNewOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem headStoreId
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem settlementObject
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem storeType
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem accountType
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankAccount
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankBranch
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankHolder
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem bankName
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem industry
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantAddress
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantApplicant
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantId
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantLoginName
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantMobile
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantName
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem merchantWx
        , com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem openingTime
    ) {
        // The local field count goes straight to ViewDataBinding; the implementation passes 0
        // because the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headStoreId = headStoreId;
        this.settlementObject = settlementObject;
        this.storeType = storeType;
        this.accountType = accountType;
        this.bankAccount = bankAccount;
        this.bankBranch = bankBranch;
        this.bankHolder = bankHolder;
        this.bankName = bankName;
        this.industry = industry;
        this.merchantAddress = merchantAddress;
        this.merchantApplicant = merchantApplicant;
        this.merchantId = merchantId;
        this.merchantLoginName = merchantLoginName;
        this.merchantMobile = merchantMobile;
        this.merchantName = merchantName;
        this.merchantWx = merchantWx;
        this.openingTime = openingTime;
    }
}
