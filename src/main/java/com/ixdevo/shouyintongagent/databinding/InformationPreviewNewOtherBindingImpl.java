/*
 * Concrete binding for the seventeen-row preview layout: mapBindings fills an 18-slot array with
 * the root LinearLayout in slot 0 and each id'd row in slots 1 to 17, and the private constructor
 * hands those slots to the superclass in its parameter order. The layout has no includes,
 * variables or observed fields, so the dirty mask holds a single invalidate bit. invalidateAll
 * sets that bit and requests a rebind, hasPendingBindings reports it, and executeBindings only
 * clears it. As the includeOther child of InformationPreviewNewBindingImpl, it receives
 * invalidation and pending-binding checks forwarded by that parent.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class InformationPreviewNewOtherBindingImpl extends InformationPreviewNewOtherBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(2954);
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Each row id gets its own slot from 1 to 17; slot 0 is left for the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewMerchantLoginName, 1);
        sViewsWithIds.put(R.id.viewMerchantID, 2);
        sViewsWithIds.put(R.id.viewMerchantMobile, 3);
        sViewsWithIds.put(R.id.preview_view_store_type, 4);
        sViewsWithIds.put(R.id.preview_view_head_store_id, 5);
        sViewsWithIds.put(R.id.viewMerchantName, 6);
        sViewsWithIds.put(R.id.viewMerchantApplicant, 7);
        sViewsWithIds.put(R.id.viewMerchantAddress, 8);
        sViewsWithIds.put(R.id.view_industry, 9);
        sViewsWithIds.put(R.id.viewMerchantWx, 10);
        sViewsWithIds.put(R.id.viewOpeningTime, 11);
        sViewsWithIds.put(R.id.viewAccountType, 12);
        sViewsWithIds.put(R.id.preview_view_settlement_object, 13);
        sViewsWithIds.put(R.id.viewBankAccount, 14);
        sViewsWithIds.put(R.id.viewBankHolder, 15);
        sViewsWithIds.put(R.id.viewBankName, 16);
        sViewsWithIds.put(R.id.viewBankBranch, 17);
        AppMethodBeat.o(2954);
    }
    private final android.widget.LinearLayout mboundView0;

    public InformationPreviewNewOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus seventeen rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2943);
        AppMethodBeat.o(2943);
    }
    private InformationPreviewNewOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has ids to handle. The slots follow the
        // superclass parameter order, not slot numbers: for example slot 5
        // (preview_view_head_store_id) goes first to headStoreId and slot 13 second to
        // settlementObject.
        super(bindingComponent, root, 0
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[5]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[13]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[4]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[12]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[14]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[17]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[15]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[16]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[9]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[8]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[7]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[2]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[1]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[3]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[6]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[10]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomInformationPreviewItem) bindings[11]
            );
        AppMethodBeat.i(2946);
        // -1 marks every bit dirty until invalidateAll narrows the mask to its one real bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root LinearLayout; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(2946);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2948);
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(2948);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own mask decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so nothing is stored and every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report returns false and marks nothing
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the mask makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags;
}
