/*
 * Concrete binding that maps two TabLayouts, a TextView and a RecyclerView under a LinearLayout
 * root and binds no data. mapBindings fills a five-slot array. The private constructor passes
 * slots 4, 2, 1 and 3 to the base as recyclerView, reduceTabs, userTabs and tips, then tags the
 * root and calls invalidateAll. Each later rebind only clears mDirtyFlags.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityChurnBindingImpl extends ActivityChurnBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3809);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tlUser takes slot 1 and tlReduce slot 2, so userTabs gets slot 1 and reduceTabs slot 2;
        // swapping these entries would swap the two tab bars.
        sViewsWithIds.put(R.id.tlUser, 1);
        sViewsWithIds.put(R.id.tlReduce, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        AppMethodBeat.o(3809);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityChurnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the slot array to hold the root plus the four ids above; an id mapped
        // to 5 or more would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3801);
        AppMethodBeat.o(3801);
    }
    private ActivityChurnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(3802);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3802);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3803);
        try {
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3803);
                throw th;
        }
        requestRebind();
        AppMethodBeat.o(3803);
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so only this object's flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
