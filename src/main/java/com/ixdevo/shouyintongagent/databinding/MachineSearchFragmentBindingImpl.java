/*
 * Binds the machine search layout's six id-bearing views and its root LinearLayout. mapBindings
 * walks the view tree into a seven-slot array, one slot for the root plus one per id, and the
 * private constructor casts and reorders those slots into MachineSearchFragmentBinding's
 * parameters. A dirty flag tracks whether a rebind is pending.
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

import com.ixdevo.shouyintongagent.R;

public class MachineSearchFragmentBindingImpl extends MachineSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_store_count takes slot 1 and btn_known slot 6; the constructor below reads those
        // indices, so both places change together.
        sViewsWithIds.put(R.id.text_store_count, 1);
        sViewsWithIds.put(R.id.ll_has_bound_machine, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ll_no_bound, 5);
        sViewsWithIds.put(R.id.btn_known, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to 0x1 by the constructor's invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags = -1;

    public MachineSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MachineSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[6] is btn_known, cast to Button and passed first as btnKnown;
        // bindings[3] becomes swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Returns false for any id; this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so a rebind just clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
