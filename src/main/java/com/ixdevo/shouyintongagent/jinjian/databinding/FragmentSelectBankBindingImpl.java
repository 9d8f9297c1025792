/*
 * Binds the bank-selection fragment layout. The public constructor has mapBindings gather six
 * views into an array by id. The private constructor passes them to FragmentSelectBankBinding in
 * that class's parameter order. With no includes, no observed fields and no stored variables, the
 * only state is mDirtyFlags: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentSelectBankBindingImpl extends FragmentSelectBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36632);
        // No included layouts, so mapBindings fills slots only from the root tag and the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.topBar, 1);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.etSearch, 2);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvSearch, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.recyclerView, 5);
        AppMethodBeat.o(36632);
    }

    public FragmentSelectBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers slot 0 for the root view plus slots 1 to 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36621);
        AppMethodBeat.o(36621);
    }
    private FragmentSelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.ixdevo.shouyintongagent.widget.CommonEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(36625);
        this.mDirtyFlags = -1L;
        // rootLayout is the root view itself (slot 0). Clearing its tag removes the marker
        // mapBindings read, and setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36625);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36627);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it immediately.
        requestRebind();
        AppMethodBeat.o(36627);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the dirty bit, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x0L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
