/*
 * Binds this filter bottom-sheet layout, which has no variables or observed fields. mapBindings
 * finds a LinearLayout root and four TextViews once, and the TextViews are passed to the parent as
 * public fields. invalidateAll marks one pending pass, and executeBindings only clears that mark.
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

public class FragmentFilterBottomSheetNewBindingImpl extends FragmentFilterBottomSheetNewBinding {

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
        AppMethodBeat.i(3483);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 4, with tvCancel last at 4, although the constructor passes it
        // as the second argument.
        sViewsWithIds.put(R.id.tvAll, 1);
        sViewsWithIds.put(R.id.tvLimited, 2);
        sViewsWithIds.put(R.id.tvLimited2, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        AppMethodBeat.o(3483);
    }

    public FragmentFilterBottomSheetNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3476);
        AppMethodBeat.o(3476);
    }
    private FragmentFilterBottomSheetNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(3477);
        this.mDirtyFlags = -1L;
        // The root is kept privately because the parent exposes only the TextViews.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(3477);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3478);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3478);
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
        // Returns true for any id without storing anything, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
