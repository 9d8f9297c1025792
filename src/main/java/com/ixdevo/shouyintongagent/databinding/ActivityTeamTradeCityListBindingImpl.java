/*
 * Wires up a layout whose root LinearLayout holds a toolbar and an inner LinearLayout that
 * contains an included swipe-refresh layout. The public constructor scans the view tree into a
 * four-slot array. The private constructor hands slots 2 and 3 to the parent type and keeps slots
 * 0 and 1. Dirty state lives in mDirtyFlags under the instance lock, and invalidateAll,
 * onFieldChange and executeBindings set or clear it. Invalidation, pending checks, the lifecycle
 * owner and rebinding are all forwarded to the included binding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.BR;
import com.ixdevo.shouyintongagent.R;

public class ActivityTeamTradeCityListBindingImpl extends ActivityTeamTradeCityListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4032);
        // Four slots match the count passed to mapBindings. The include rule says the view in slot
        // 1 holds one partial_swipe_refresh layout, and that layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{"partial_swipe_refresh"}, new int[]{2}, new int[]{R.layout.partial_swipe_refresh});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view captured by resource id, into slot 3.
        sViewsWithIds.put(R.id.tool_bar, 3);
        AppMethodBeat.o(4032);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    // bit 0: included refresh layout changed, bit 1: everything invalidated
    private long mDirtyFlags;
    public ActivityTeamTradeCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4019);
        AppMethodBeat.o(4019);
    }
    private ActivityTeamTradeCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) bindings[2]
                , (com.ixdevo.base.widget.CustomTitleView) bindings[3]
        );
        AppMethodBeat.i(4020);
        // Starting at -1 sets every bit until invalidateAll below replaces it with the
        // full-invalidate bit.
        this.mDirtyFlags = -1;
        // Makes this binding the container of the included one, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.partialSwipeRefresh);

        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the two layouts are cleared once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4020);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4021);
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bit 0 is replaced by the
            // full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so both are rebound on the next pass.
        partialSwipeRefresh.invalidateAll();
        requestRebind();
        AppMethodBeat.o(4021);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(4022);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(4022);
                return true;
            }
        }
        // Own flags are clear at this point, but a pending change in the included layout still
        // counts.
        if (partialSwipeRefresh.hasPendingBindings()) {
            AppMethodBeat.o(4022);
            return true;
        }
        AppMethodBeat.o(4022);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(4029);
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is ignored and returns
                // false.
                boolean result = onPartialRefreshChange((com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) object, fieldId);
                AppMethodBeat.o(4029);
                return result;
        }
        AppMethodBeat.o(4029);
        return false;
    }
    private boolean onPartialRefreshChange(com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding PartialRefresh, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true to request a rebind. A
        // change to a single field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4026);
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-bound observers follow this
        // screen.
        partialSwipeRefresh.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(4026);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(4031);
        synchronized (this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the pass sets a new bit and is not lost.
            mDirtyFlags = 0;
        }

        // rebind the included refresh layout
        executeBindingsOn(partialSwipeRefresh);

        AppMethodBeat.o(4031);
    }
}
