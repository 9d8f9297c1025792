/*
 * Concrete binding for a LinearLayout root that includes partial_swipe_refresh and holds a
 * CustomTitleView, with no variables of its own. mapBindings fills three slots: the root, the
 * included layout's binding in slot 1 and the title view in slot 2. The included binding is
 * observed as local field 0, so its changes set bit 0x1 of mDirtyFlags, while invalidateAll uses
 * bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on
 * to the included binding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCollegeCContractorListBindingImpl extends ActivityCollegeCContractorListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3420);
        // Size 3 matches the slot count; setIncludes says the view in slot 0 contains one include
        // of partial_swipe_refresh whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"partial_swipe_refresh"}
            , new int[] {1}
            , new int[] {R.layout.partial_swipe_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        AppMethodBeat.o(3420);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCollegeCContractorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3412);
        AppMethodBeat.o(3412);
    }
    private ActivityCollegeCContractorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) bindings[1]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[2]
            );
        AppMethodBeat.i(3414);
        this.mDirtyFlags = -1L;
        // Registers the included binding as observed so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.partialSwipeRefresh);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3414);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3415);
        try {
            synchronized(this) {
                    // Bit 0x2 marks this binding itself dirty; bit 0x1 stays free for changes
                    // reported by the included binding.
                    mDirtyFlags = 2L;
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3415);
                throw th;
        }
        // The included binding is invalidated too, so one call refreshes both levels.
        partialSwipeRefresh.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3415);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3416);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3416);
                    return true;
                }
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3416);
                throw th;
        }
        // Reached only when this binding's own flags are 0; pending work in the included layout
        // still counts as pending here.
        if (partialSwipeRefresh.hasPendingBindings()) {
            AppMethodBeat.o(3416);
            return true;
        }
        AppMethodBeat.o(3416);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3417);
        super.setLifecycleOwner(lifecycleOwner);
        partialSwipeRefresh.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3417);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3418);
        boolean result;
        switch (localFieldId) {
            case 0 :
                result = onChangePartialSwipeRefresh((com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) object, fieldId);
                AppMethodBeat.o(3418);
                return result;
        }
        AppMethodBeat.o(3418);
        return false;
    }
    private boolean onChangePartialSwipeRefresh(com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding PartialSwipeRefresh, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // After invalidateAll the flags are 2; a whole-binding change of the included
                    // layout ORs in 1, giving 3, and executeBindings later resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3419);
        try {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3419);
                throw th;
        }
        // Runs any pending work of the included binding in the same pass as this one.
        executeBindingsOn(partialSwipeRefresh);
        AppMethodBeat.o(3419);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
