/*
 * Implements the merchant-POS filter binding. The public constructor has mapBindings walk the
 * inflated layout into 12 slots; the private one casts those slots into the base class's view
 * fields and registers the bottom-bar include as observed field 0. A dirty mask records either a
 * full invalidation (0x2) or a bottom-bar change (0x1), and invalidateAll, onFieldChange and
 * executeBindings share it under the instance lock. Binding passes set no view values: they only
 * clear the mask and flush the bottom bar through executeBindingsOn.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 商户机具-筛选页面
 */
public class PosManageFragmentMerchantPosFilterBindingImpl extends PosManageFragmentMerchantPosFilterBinding {
    /**
     * One include, under the LinearLayout in slot 1: partial_bottom_bar_reset_and_confirm, whose
     * binding goes into slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for the views found by id; slot 4 is text_condition_pos_type and slots 6 to
     * 11 are the input rows.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3889);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"partial_bottom_bar_reset_and_confirm"},
            new int[] {2},
            new int[] {com.ixdevo.shouyintongagent.R.layout.partial_bottom_bar_reset_and_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.date_filter, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.text_condition_pos_type, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.grid_pos_type, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.input_pos_number, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.input_pos_sn, 7);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.input_pos_manufacturers_name, 8);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.input_pos_manufacturers_number, 9);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.input_pos_direct_agent, 10);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.input_pos_salesman_account, 11);
        AppMethodBeat.o(3889);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts all-ones so every bit reads dirty until the constructor's invalidateAll replaces the
     * mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PosManageFragmentMerchantPosFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: two tagged LinearLayouts, the include, and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3875);
        AppMethodBeat.o(3875);
    }
    private PosManageFragmentMerchantPosFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: bindings[10]
        // (input_pos_direct_agent) becomes inputPosDirectAgent, fourth, and bindings[4] becomes
        // textConditionPosType, last.
        super(bindingComponent, root, 1
            , (com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding) bindings[2]
            , (com.ixdevo.android.jinjianbao.widget.customView.DateFilterView) bindings[3]
            , (androidx.gridlayout.widget.GridLayout) bindings[5]
            , (com.ixdevo.android.jinjianbao.widget.customView.InputItemView) bindings[10]
            , (com.ixdevo.android.jinjianbao.widget.customView.InputItemView) bindings[8]
            , (com.ixdevo.android.jinjianbao.widget.customView.InputItemView) bindings[9]
            , (com.ixdevo.android.jinjianbao.widget.customView.InputItemView) bindings[6]
            , (com.ixdevo.android.jinjianbao.widget.customView.InputItemView) bindings[11]
            , (com.ixdevo.android.jinjianbao.widget.customView.InputItemView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(3877);
        this.mDirtyFlags = -1L;
        // This has to come after super(...), which assigns bottomBar; registering the include ties
        // the child's invalidation back to onFieldChange.
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Also invalidates bottomBar and requests the first bind, once every field above is set.
        invalidateAll();
        AppMethodBeat.o(3877);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3880);
        try {
            synchronized(this) {
                    // A plain assignment, so a pending 0x1 is dropped; 0x2 already forces a full
                    // pass.
                    mDirtyFlags = 0x2L;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3880);
            throw e;
        }
        bottomBar.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3880);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3882);
        try {
            synchronized(this) {
                // Any set bit, including the 0x2 left by construction, means a bind is still due.
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3882);
                    return true;
                }
            }
        }catch (Throwable e){
            AppMethodBeat.o(3882);
            throw e;
        }
        // Falls through to the child, so a pending bottom-bar bind keeps this binding pending.
        if (bottomBar.hasPendingBindings()) {
            AppMethodBeat.o(3882);
            return true;
        }
        AppMethodBeat.o(3882);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every call returns true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3883);
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3883);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3884);
        // localFieldId 0 is the only observed field, the one registered by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                {
                    boolean _result = this.onBottomBarChanged((com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding) object, fieldId);
                    AppMethodBeat.o(3884);
                    return _result;
                }
        }
        AppMethodBeat.o(3884);
        return false;
    }
    private boolean onBottomBarChanged(com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding BottomBar, int fieldId) {
        // Only the all-properties notification (id 0) marks 0x1; any specific property id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3887);
        try {
            synchronized(this) {
                // The mask is zeroed under the lock first; a child change that arrives while
                // executeBindingsOn runs sets a new bit and stays pending.
                mDirtyFlags = 0;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3887);
            throw e;
        }
        executeBindingsOn(bottomBar);
        AppMethodBeat.o(3887);
    }
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
