/*
 * Binds a layout with a LinearLayout root, a top bar and a RecyclerView. mapBindings fills three
 * slots (root, top bar, list) from the id table, and the constructor passes the list and the top
 * bar to the superclass in that order. Without variables or observed fields, a rebind only clears
 * the single pending flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentBranchManmgeBrandBindingImpl extends FragmentBranchManmgeBrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * top_bar takes slot 1 and rv_select_brand_recycler slot 2; the recycler's id differs from its
     * field name recyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3590);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.rv_select_brand_recycler, 2);
        AppMethodBeat.o(3590);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * 0x1 marks a pending rebind, and 0 means none is pending.
     */
    private long mDirtyFlags;

    public FragmentBranchManmgeBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 = root + two id slots, enough for the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3580);
        AppMethodBeat.o(3580);
    }

    private FragmentBranchManmgeBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 2 comes before the top bar from slot 1 because that is the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
        );
        AppMethodBeat.i(3583);
        Object[] bindings1 = bindings;

        // Fully dirty until invalidateAll sets 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings1[0];
        // Removes the layout tag from the root after mapBindings has matched it.
        this.mboundView0.setTag(null);

        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3583);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3585);
        synchronized (this) {
            // Only one flag exists, so it is assigned directly.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3585);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; any id returns true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there are no changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is all the rebind does.
            this.mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
