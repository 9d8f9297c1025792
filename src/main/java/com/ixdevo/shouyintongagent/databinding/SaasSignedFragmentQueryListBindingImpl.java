/*
 * Concrete binding for the list screen whose only job is to keep an included swipe-refresh layout
 * binding in step with this one. The static tables put the include in slot 1 and the TopBar in
 * slot 2 of a 3-slot array, with the root in slot 0. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to the included binding alongside this binding's own
 * dirty flags. Changes in the included binding come back through local slot 0.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class SaasSignedFragmentQueryListBindingImpl extends SaasSignedFragmentQueryListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3678);
        // Sized to the 3 binding slots. The entry at index 0 states that the root contains one
        // partial_swipe_refresh include, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"partial_swipe_refresh"},
            new int[] {1},
            new int[] {com.ixdevo.shouyintongagent.R.layout.partial_swipe_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        AppMethodBeat.o(3678);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SaasSignedFragmentQueryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3667);
        AppMethodBeat.o(3667);
    }
    private SaasSignedFragmentQueryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the included binding and matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) bindings[1]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[2]
            );
        AppMethodBeat.i(3668);
        this.mDirtyFlags = -1L;
        // Sets this binding as the container of the included binding, so a rebind that the
        // included binding requests is carried out through this one.
        setContainedBinding(this.partialSwipeRefresh);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3668);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3669);
            synchronized(this) {
                    // 0x2 marks a full invalidate, and the included binding is invalidated too, so
                    // both refresh on the next pass.
                    mDirtyFlags = 0x2L;
            }
            partialSwipeRefresh.invalidateAll();
            requestRebind();
            AppMethodBeat.o(3669);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(3670);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3670);
                    return true;
                }
            }
            // Pending work in the included binding also counts, because this binding runs that
            // work from executeBindings.
            if (partialSwipeRefresh.hasPendingBindings()) {
                AppMethodBeat.o(3670);
                return true;
            }
            AppMethodBeat.o(3670);
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
            AppMethodBeat.i(3672);
            super.setLifecycleOwner(lifecycleOwner);
            // Passing the owner down lets the included layout observe with the same lifecycle as
            // this screen.
            partialSwipeRefresh.setLifecycleOwner(lifecycleOwner);
            AppMethodBeat.o(3672);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3674);
        boolean updated = false;
        switch (localFieldId) {
            case 0 :
                updated = onChangePartialRefresh((com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(3674);
        return updated;
    }
    private boolean onChangePartialRefresh(com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding PartialRefresh, int fieldId) {
        // fieldId 0 means the included binding changed as a whole; setting 0x1 and returning true
        // schedules a rebind of this screen.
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
        try {
            AppMethodBeat.i(3677);
            // This binding has no expressions of its own, so the flags are just cleared before the
            // included binding's pending work is executed.
            synchronized(this) {
                mDirtyFlags = 0;
            }
            executeBindingsOn(partialSwipeRefresh);
            AppMethodBeat.o(3677);
        } catch (Throwable th) {
            throw th;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
