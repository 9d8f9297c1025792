/*
 * Binds the multi-user dialog layout. The static table puts the list's id in slot 1 of the array
 * mapBindings fills, with the root LinearLayout in slot 0, and the constructor hands the list to
 * the base class. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class DialogMultiUserBindingImpl extends DialogMultiUserBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(19168);
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_multi_user goes to slot 1, which becomes recyclerView.
        sViewsWithIds.put(R.id.rv_multi_user, 1);
        AppMethodBeat.o(19168);
    }

    private long mDirtyFlags;

    // views
    private final android.widget.LinearLayout rootLayout;

    public DialogMultiUserBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Two slots: the root LinearLayout at 0 and the list at 1.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(18246);
        AppMethodBeat.o(18246);
    }
    private DialogMultiUserBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        AppMethodBeat.i(18248);
        // The -1 is overwritten to 1 by invalidateAll, which also schedules the first rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(18248);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(18252);
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(18252);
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
            // Resetting to 0 ends the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
