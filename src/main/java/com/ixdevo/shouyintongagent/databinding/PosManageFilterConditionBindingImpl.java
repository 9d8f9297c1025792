/*
 * Binds the POS-management filter-condition layout: it maps the layout's views into typed fields,
 * registers the included reset-and-confirm bottom bar as a child binding, and keeps a two-bit
 * dirty mask so each rebind also flushes that child. Construction runs mapBindings, then the
 * private constructor, then invalidateAll. Later changes in the bottom bar arrive through
 * onFieldChange, set a dirty bit and lead to executeBindings. No layout variables are bound, so
 * each bind pass only clears the mask and runs the bottom bar's own bindings. AppMethodBeat.i/o
 * pairs bracket methods for tracing, with o called before every return and rethrow.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 机具管理-筛选条件界面
 */
public class PosManageFilterConditionBindingImpl extends PosManageFilterConditionBinding {
    /**
     * Slot 1, the inner LinearLayout, holds one include: the partial_bottom_bar_reset_and_confirm
     * layout, whose binding lands in slot 2 of the 12-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in that array; slots 0 and 1 are absent because mapBindings
     * finds those two views by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3266);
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
        AppMethodBeat.o(3266);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit 0x1 marks a change reported by the bottom bar and 0x2 a full invalidation; -1 keeps
     * every bit set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PosManageFilterConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before this(...) can pass its result, so slot 2 already holds the
        // bottom-bar binding when the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3252);
        AppMethodBeat.o(3252);
    }
    private PosManageFilterConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the bottom bar. Slots
        // are passed in the superclass parameter order, so slot 10 goes fourth, after slots 2, 3
        // and 5.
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
        AppMethodBeat.i(3254);
        this.mDirtyFlags = -1L;
        // Registers the include as observed field 0, so its invalidations reach onFieldChange
        // here.
        setContainedBinding(this.bottomBarResetAndConfirm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that let mapBindings locate slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first executeBindings.
        invalidateAll();
        AppMethodBeat.o(3254);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3256);
        try {
            synchronized(this) {
                    // Assigns rather than ORs, so any pending 0x1 is absorbed into the
                    // full-invalidation bit.
                    mDirtyFlags = 0x2L;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3256);
            throw e;
        }
        // The child is invalidated as well, because this binding refreshes it only through
        // executeBindingsOn.
        bottomBarResetAndConfirm.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3256);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3258);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3258);
                    return true;
                }
            }
        }catch (Throwable e){
            AppMethodBeat.o(3258);
            throw e;
        }
        // Pending work in the bottom bar counts as pending here even when this binding's own mask
        // is zero.
        if (bottomBarResetAndConfirm.hasPendingBindings()) {
            AppMethodBeat.o(3258);
            return true;
        }
        AppMethodBeat.o(3258);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing for any id and returns true without side effects.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3260);
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the bottom-bar binding.
        bottomBarResetAndConfirm.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3260);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3262);
        // Only local field 0, the bottom bar, is observed; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                {
                    boolean _result = this.onBottomBarChanged((com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding) object, fieldId);
                    AppMethodBeat.o(3262);
                    return _result;
                }
        }
        AppMethodBeat.o(3262);
        return false;
    }
    private boolean onBottomBarChanged(com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBinding BottomBar, int fieldId) {
        // fieldId 0 is the data-binding all-properties id. Only that case sets 0x1 and returns
        // true to ask for a rebind.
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
        AppMethodBeat.i(3264);
        try {
            synchronized(this) {
                // The mask is cleared before the child is flushed, so a change reported during
                // executeBindingsOn sets a fresh bit and schedules another pass.
                mDirtyFlags = 0;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3264);
            throw e;
        }
        // Runs the bottom bar's pending bindings synchronously within this pass.
        executeBindingsOn(bottomBarResetAndConfirm);
        AppMethodBeat.o(3264);
    }
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
