/*
 * Binds the preview-information layout, which nests one included layout, using androidx data
 * binding. The static tables tell mapBindings to place most views by id and to inflate the include
 * inside slot 1 as its own binding at slot 2. The private constructor exposes both to the
 * superclass and links the child through setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and also on includeCommission.
 * The child is observed as local field 0, so a full change inside it sets flag 0x1 here.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.BR;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentSaasSignedPreviewInfoBindingImpl extends FragmentSaasSignedPreviewInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36596);
        // Sized to the same 30 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1, the container LinearLayout, holds an include of the layout
        // information_preview_commission_no_t0_new. Its binding object, not a view, is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"information_preview_commission_no_t0_new"},
            new int[] {2},
            new int[] {R.layout.information_preview_commission_no_t0_new});
        // Ids start at slot 3 because slots 0, 1 and 2 hold the root, the container and the
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.viewMerchantLoginName, 4);
        sViewsWithIds.put(R.id.tvTitleMerchantId, 5);
        sViewsWithIds.put(R.id.viewMerchantID, 6);
        sViewsWithIds.put(R.id.btnMerchantIdCopy, 7);
        sViewsWithIds.put(R.id.tvChildShopNo, 8);
        sViewsWithIds.put(R.id.viewChildShopNo, 9);
        sViewsWithIds.put(R.id.btnChildMerchantIdCopy, 10);
        sViewsWithIds.put(R.id.viewMerchantMobile, 11);
        sViewsWithIds.put(R.id.viewMerchantName, 12);
        sViewsWithIds.put(R.id.viewMerchantApplicant, 13);
        sViewsWithIds.put(R.id.viewIndustry, 14);
        sViewsWithIds.put(R.id.viewMerchantAddress, 15);
        sViewsWithIds.put(R.id.viewAccountType, 16);
        sViewsWithIds.put(R.id.viewBankAccountTitle, 17);
        sViewsWithIds.put(R.id.viewBankAccount, 18);
        sViewsWithIds.put(R.id.viewBankHolderTitle, 19);
        sViewsWithIds.put(R.id.viewBankHolder, 20);
        sViewsWithIds.put(R.id.viewBankName, 21);
        sViewsWithIds.put(R.id.viewBankBranch, 22);
        sViewsWithIds.put(R.id.tv_header_info, 23);
        sViewsWithIds.put(R.id.ll_header_info, 24);
        sViewsWithIds.put(R.id.tvHeadMerchantNamePosition, 25);
        sViewsWithIds.put(R.id.tvHeadMerchantName, 26);
        sViewsWithIds.put(R.id.btnHeadMerchantNameJump, 27);
        sViewsWithIds.put(R.id.tvHeadMerchantId, 28);
        sViewsWithIds.put(R.id.buttonDoCheck, 29);
        AppMethodBeat.o(36596);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 is the view that holds the include; it is kept here only so its tag can be cleared.
     */
    private final android.widget.LinearLayout containerLayout;

    public FragmentSaasSignedPreviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 30 slots cover indexes 0 to 29, the highest being buttonDoCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36577);
        AppMethodBeat.o(36577);
    }
    private FragmentSaasSignedPreviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field is includeCommission,
        // which onFieldChange numbers 0. bindings[2] is cast to the included binding type, not to
        // a View.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[29]
            , (com.ixdevo.shouyintongagent.jinjian.databinding.InformationPreviewCommissionNoT0NewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        AppMethodBeat.i(36580);
        this.mDirtyFlags = -1;
        // Makes this binding the container of the included one before invalidateAll below runs.
        // That way, rebind requests from the child are routed through this binding.
        setContainedBinding(this.includeCommission);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36580);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(36583);
            synchronized(this) {
                    // Sets flag 1 (0x2), the general invalidate flag, and leaves 0x1 for changes
                    // reported by the child.
                    mDirtyFlags = 0x2L;
            }
            // Invalidates the child too, so a full rebind also refreshes the included layout.
            includeCommission.invalidateAll();
            requestRebind();
            AppMethodBeat.o(36583);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(36585);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        AppMethodBeat.o(36585);
                        return true;
                    }
            }
            // Own flags are zero at this point, so the answer depends on the child. A pending bind
            // in the included layout counts as pending for the whole screen.
            if (includeCommission.hasPendingBindings()) {
                AppMethodBeat.o(36585);
                return true;
            }
            AppMethodBeat.o(36585);
            return false;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(36587);
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both bindings use one lifecycle.
        includeCommission.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(36587);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(36588);
        // Only local field 0 exists; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeIncludeCommission((com.ixdevo.shouyintongagent.jinjian.databinding.InformationPreviewCommissionNoT0NewBinding) object, fieldId);
                AppMethodBeat.o(36588);
                return result;
        }
        AppMethodBeat.o(36588);
        return false;
    }
    private boolean onChangeIncludeCommission(com.ixdevo.shouyintongagent.jinjian.databinding.InformationPreviewCommissionNoT0NewBinding includeCommission, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the child changed: flags go from 0 to 0x1 and the
            // method returns true, which asks for a rebind. Any other field id returns false and
            // leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(36591);
            synchronized(this) {
                // Flags are cleared before the child runs, because this layout has no expressions
                // of its own.
                mDirtyFlags = 0;
            }
            // Runs the included binding's pending bindings now, as part of this same pass.
            executeBindingsOn(includeCommission);
            AppMethodBeat.o(36591);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCommission
        flag 1 (0x2L): null
    flag mapping end*/
}
