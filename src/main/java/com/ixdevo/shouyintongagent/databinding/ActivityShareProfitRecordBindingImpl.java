/*
 * Fills the two declared view fields from the inflated tree. mapBindings uses sViewsWithIds to put
 * the refresh container in slot 1 and the list in slot 2, and the root takes slot 0. No values are
 * bound, so mDirtyFlags only records whether a pass is pending: it is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityShareProfitRecordBindingImpl extends ActivityShareProfitRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3594);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        // This id comes from the R class of another module, so renaming it there breaks the
        // mapping here.
        sViewsWithIds.put(com.ixdevo.lib.permission.R.id.recyclerView, 2);
        AppMethodBeat.o(3594);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareProfitRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3588);
        AppMethodBeat.o(3588);
    }
    private ActivityShareProfitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the list first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        AppMethodBeat.i(3589);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is not in sViewsWithIds and reaches slot 0 through its tag, which is cleared
        // once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3589);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3591);
        synchronized(this) {
                // 0x1 is the only flag: a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3591);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
