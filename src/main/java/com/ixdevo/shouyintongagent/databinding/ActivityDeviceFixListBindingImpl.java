/*
 * Builds the list-screen binding. Five ids map to slots 1 to 5, mapBindings fills a six-slot array
 * with the LinearLayout root in slot 0, and the private constructor passes the slots to the base
 * fields. One dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding
 * state, since there are no variables or observed fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityDeviceFixListBindingImpl extends ActivityDeviceFixListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4034);
        sIncludes = null;
        // Slots follow the id list, from swipe_refresh_layout at 1 to btnAddFix at 5. The casts
        // below rely on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.rlNoneAdd, 3);
        sViewsWithIds.put(R.id.tvNew, 4);
        sViewsWithIds.put(R.id.btnAddFix, 5);
        AppMethodBeat.o(4034);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDeviceFixListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus five mapped ids. The trace markers can only follow
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3989);
        AppMethodBeat.o(3989);
    }

    private ActivityDeviceFixListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken in the base constructor's order: slot 5 (btnAddFix), slot 2
        // (recycler_view), slot 3 (rlNoneAdd), slot 1 (swipe_refresh_layout) and slot 4 (tvNew).
        // rlNoneAdd is a LinearLayout like the root but is a separate view in slot 3.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[4]
        );
        AppMethodBeat.i(3990);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view for
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which executeBindings later clears.
        invalidateAll();
        AppMethodBeat.o(3990);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3991);
        synchronized (this) {
            // One bit replaces the all-ones starting value; only non-zero matters.
            pendingFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3991);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so every id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable is tracked and nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag completes the rebind; no views are updated.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    // dirty flag
    private long pendingFlags = 0xffffffffffffffffL;
}
