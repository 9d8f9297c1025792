/*
 * Finds the two identified TextViews of a LinearLayout-rooted layout and hands them to the
 * superclass fields. The static table puts tvBillingInformation in slot 1 and tvExpressAddress in
 * slot 2 of a 3-slot array that mapBindings fills, with the root in slot 0. No variables or
 * observable fields are bound, so the only state is dirtyFlags. invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityWithdrawalProfitTipsBindingImpl extends ActivityWithdrawalProfitTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3267);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBillingInformation, 1);
        sViewsWithIds.put(R.id.tvExpressAddress, 2);
        AppMethodBeat.o(3267);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWithdrawalProfitTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one root slot plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3259);
        AppMethodBeat.o(3259);
    }
    private ActivityWithdrawalProfitTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must stay first and slot 2 second to match the superclass parameters, since both
        // are TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(3261);
        // All bits are set until invalidateAll below narrows the flag to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root, and setRootTag then links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3261);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3263);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
        AppMethodBeat.o(3263);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is queued, and that holds from construction until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to do with variable id
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so only invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only clears the flag, since no view values are bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
