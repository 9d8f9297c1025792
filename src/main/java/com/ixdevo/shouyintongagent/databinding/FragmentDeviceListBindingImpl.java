/*
 * Binds the device-list fragment layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. mapBindings finds both views once, and they are handed to the parent binding as
 * public fields. The layout has no variables and observes no fields, so the dirty-flag cycle is
 * minimal. The constructor calls invalidateAll, which sets one bit and requests a rebind, and
 * executeBindings only clears that bit.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; only 0x1 is ever set here.
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(3794);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to slot 1; slot 0 is the root SwipeRefreshLayout, as the cast in
        // the private constructor shows.
        sViewsWithIds.put(R.id.recycler_view, 1);
        AppMethodBeat.o(3794);
    }

    public FragmentDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed, root at 0 and RecyclerView at 1; sIncludes is null because no
        // layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3789);
        AppMethodBeat.o(3789);
    }
    private FragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        AppMethodBeat.i(3790);
        this.mDirtyFlags = -1L;
        // Removes the layout tag that mapBindings used to locate this view, now that it is
        // resolved.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set just above with 0x1 and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(3790);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3792);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3792);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views, so clearing the flags is the whole pass and makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
