/*
 * Binds a layout made of a single TabLayout root and exposes it as tabLayout with no data bound.
 * The constructor maps one slot, hands it to the superclass and schedules a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, which is 0x1 when a
 * rebind is due and is cleared to 0 once it runs.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TradeStorePartialDateTabLayoutNewBindingImpl extends TradeStorePartialDateTabLayoutNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because the root is the only view mapped, so no ids need slots.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public TradeStorePartialDateTabLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3623);
        AppMethodBeat.o(3623);
    }
    private TradeStorePartialDateTabLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[0]
            );
        AppMethodBeat.i(3625);
        this.mDirtyFlags = -1;
        // The root doubles as the tabLayout field, so its tag is cleared here once it has been
        // mapped.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3625);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3626);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3626);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(3626);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports the variable as set for any id yet stores nothing, since the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
