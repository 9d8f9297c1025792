/*
 * Implements the wrapper binding. The static table sends tabLayout to slot 1 and viewPager to slot
 * 2, and mapBindings fills a three-slot array from the inflated root. The private constructor
 * casts those slots into the base fields and keeps slot 0 as the root LinearLayout. Rebinding
 * follows one flag bit, which invalidateAll sets and executeBindings clears, since no variables or
 * fields are bound.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentTransactionListWarpperBindingImpl extends FragmentTransactionListWarpperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket each block with a matching number; keep them
        // paired, including before every return, when editing.
        AppMethodBeat.i(3265);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        AppMethodBeat.o(3265);
    }

    public FragmentTransactionListWarpperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3251);
        AppMethodBeat.o(3251);
    }
    private FragmentTransactionListWarpperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.ixdevo.shouyintongagent.widget.NoneScrollViewPager) bindings[2]
            );
        AppMethodBeat.i(3253);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3253);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3255);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass.
        requestRebind();
        AppMethodBeat.o(3255);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
