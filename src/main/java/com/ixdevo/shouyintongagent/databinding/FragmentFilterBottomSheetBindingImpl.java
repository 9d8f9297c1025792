/*
 * Binds the filter bottom-sheet layout, which has no variables or observed fields. mapBindings
 * finds a LinearLayout root and three TextViews once, and the TextViews are handed to the parent
 * as public fields. The dirty flag only records that an initial pass is due, and executeBindings
 * clears it without touching any view.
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

public class FragmentFilterBottomSheetBindingImpl extends FragmentFilterBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; only 0x1 is ever set.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(3762);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3, but the constructor passes them as tvAll, tvCancel,
        // tvLimited, so tvCancel comes from slot 3 although it is the second argument.
        sViewsWithIds.put(R.id.tvAll, 1);
        sViewsWithIds.put(R.id.tvLimited, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        AppMethodBeat.o(3762);
    }

    public FragmentFilterBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3756);
        AppMethodBeat.o(3756);
    }
    private FragmentFilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(3759);
        this.mDirtyFlags = -1L;
        // The root is kept privately because it is not one of the parent's public fields.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(3759);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3760);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3760);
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
        // No variables exist, yet every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
