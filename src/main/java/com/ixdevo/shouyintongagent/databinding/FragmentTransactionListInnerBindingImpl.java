/*
 * Implements the inner transaction list binding. Slot 1 holds the SwipeRefreshLayout and slot 2
 * the RecyclerView; mapBindings fills them from the inflated tree, and the private constructor
 * passes them to the base class. Slot 0 is kept as the root ConstraintLayout. With no variables or
 * observed fields, the dirty flag only records whether the initial rebind is still pending.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentTransactionListInnerBindingImpl extends FragmentTransactionListInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(3322);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        AppMethodBeat.o(3322);
    }

    public FragmentTransactionListInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two mapped ids; slot 2 is passed as the first base
        // parameter, so the table order and the argument order differ.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3316);
        AppMethodBeat.o(3316);
    }
    private FragmentTransactionListInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, so onFieldChange never gets a field to report and
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        AppMethodBeat.i(3317);
        // -1 marks everything dirty; invalidateAll then sets exactly 0x1 and requests the rebind
        // that executeBindings later clears.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3317);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3318);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3318);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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
