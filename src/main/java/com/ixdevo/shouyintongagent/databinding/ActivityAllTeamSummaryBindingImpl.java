/*
 * Binds a layout whose root is a LinearLayout holding one included swipe-refresh layout, and
 * exposes no variables or observable fields. The public constructor lets mapBindings walk the view
 * tree into a two-slot array, with slot 0 the root and slot 1 the include. The private constructor
 * then adopts those slots. Invalidation, pending-binding checks, the lifecycle owner and rebinding
 * are each forwarded to the included swipe binding so both levels stay in step. mDirtyFlags, read
 * and written under synchronized(this), records whether this level still owes a pass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityAllTeamSummaryBindingImpl extends ActivityAllTeamSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket a block under the same id for Matrix method
        // tracing; each normal return in this class calls o before leaving.
        AppMethodBeat.i(3437);
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root view (index 0) contains one include whose binding lands in slot 1; the array
        // size of 2 matches the 2 passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"partial_swipe_refresh_no_top_padding"},
            new int[] {1},
            new int[] {R.layout.partial_swipe_refresh_no_top_padding});
        // Null because no view beyond the root and the include is referenced by id.
        sViewsWithIds = null;
        AppMethodBeat.o(3437);
    }
    @NonNull
    private final PartialSwipeRefreshNoTopPaddingBinding swipe;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAllTeamSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires this(...) to come first, so the trace marks below run only after all
        // mapping and setup have finished.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3429);
        AppMethodBeat.o(3429);
    }
    private ActivityAllTeamSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(3431);
        this.mDirtyFlags = -1L;
        // Slot 1 holds the include's own binding object rather than a View, hence the cast to
        // PartialSwipeRefreshNoTopPaddingBinding.
        this.swipe = (PartialSwipeRefreshNoTopPaddingBinding) bindings[1];
        // Marks swipe as contained in this binding so its rebinds are driven from here.
        setContainedBinding(this.swipe);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from -1L and then calling invalidateAll guarantees a first pass that also
        // reaches the included binding.
        invalidateAll();
        AppMethodBeat.o(3431);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3433);
            synchronized(this) {
                    // 0x1 is the only flag bit; setting it under the lock marks the whole layout
                    // dirty.
                    mDirtyFlags = 0x1L;
            }
            // The child must be invalidated too, or executeBindingsOn(swipe) would find nothing to
            // refresh.
            swipe.invalidateAll();
            requestRebind();
            AppMethodBeat.o(3433);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(3434);
            synchronized(this) {
                // This level is checked before the child; either one being dirty means a pass is
                // pending.
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3434);
                    return true;
                }
            }
            if (swipe.hasPendingBindings()) {
                AppMethodBeat.o(3434);
                return true;
            }
            AppMethodBeat.o(3434);
            return false;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        try {
            AppMethodBeat.i(3435);
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included layout observes the same lifecycle as this one.
            swipe.setLifecycleOwner(lifecycleOwner);
            AppMethodBeat.o(3435);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(3436);
            synchronized(this) {
                // Cleared before the child runs, so an invalidateAll arriving after this point
                // stays recorded for the next pass.
                mDirtyFlags = 0;
            }
            // Brings the included binding up to date; this layout has no expressions of its own.
            executeBindingsOn(swipe);
            AppMethodBeat.o(3436);
        } catch (Throwable ex) {
            throw ex;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
