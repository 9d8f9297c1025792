/*
 * Binds the query screen layout into typed fields without binding any data to them. The layout
 * holds a title bar, an order-id field, two tab entries with filter icons and a view pager.
 * mapBindings fills 9 slots: slot 0 is the root LinearLayout, found by its tag, and slots 1 to 8
 * come from the id map. The dirty mask uses a single bit, which invalidateAll sets and
 * executeBindings clears without setting any view values.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class QueryFragmentBindingImpl extends QueryFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3546);
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tool_bar, 1);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.edit_order_id, 2);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ll_tab_layout, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.checked_tab_apply, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.image_tab_apply_filter, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.checked_tab_wait_handle, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.image_tab_wait_handle_filter, 7);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.view_pager_merchant, 8);
        AppMethodBeat.o(3546);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used, and it means a full invalidation.
     */
    private long mDirtyFlags;

    public QueryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3533);
        AppMethodBeat.o(3533);
    }
    private QueryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no field changes are tracked and onFieldChange returns false.
        // Slots are cast in the superclass parameter order: bindings[4] (checked_tab_apply) comes
        // first and bindings[1] (tool_bar) second to last.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager) bindings[8]
            );
        AppMethodBeat.i(3535);
        // Overwritten at once by invalidateAll, which sets 0x1 and schedules the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3535);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3538);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3538);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(3538);
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
