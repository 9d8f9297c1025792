/*
 * Gives typed access to nine text views of a details layout: five title and value pairs minus one
 * title. The rows are placed in slots 1 to 9 by sViewsWithIds, and the root is placed in slot 0.
 * The private constructor passes them to the parent in its own parameter order. No data is bound,
 * so the only state is the pending flag that invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityStoreMaintenanceDetailsBindingImpl extends ActivityStoreMaintenanceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3698);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_maintain_num, 1);
        sViewsWithIds.put(R.id.tv_maintainer_title, 2);
        sViewsWithIds.put(R.id.tv_maintainer, 3);
        sViewsWithIds.put(R.id.tv_servicing_time_title, 4);
        sViewsWithIds.put(R.id.tv_servicing_time, 5);
        sViewsWithIds.put(R.id.tv_servicing_contents_title, 6);
        sViewsWithIds.put(R.id.tv_servicing_contents, 7);
        sViewsWithIds.put(R.id.tv_servicing_address_title, 8);
        sViewsWithIds.put(R.id.tv_servicing_address, 9);
        AppMethodBeat.o(3698);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreMaintenanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3693);
        AppMethodBeat.o(3693);
    }
    private ActivityStoreMaintenanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order; for example, bindings[3] (tv_maintainer)
        // comes before bindings[2] (its title). Changing a slot means rechecking every cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(3695);
        // Every bit is set only until invalidateAll narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root reaches slot 0 by its tag, not an id, and the tag is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3695);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3696);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3696);
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound, so resetting the flags is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
