/*
 * Binds a layout made of a root LinearLayout and one RecyclerView found by id, with no includes or
 * variables. The constructor maps two slots, hands slot 1 to the parent, clears the root's tag and
 * stores the binding on the root. After that, mDirtyFlags only tracks whether an invalidate-all
 * pass is still outstanding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCurrentActiviteBindingImpl extends ActivityCurrentActiviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3807);
        // Null, because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecycler, 1);
        AppMethodBeat.o(3807);
    }
    private final LinearLayout mboundView0;

    public ActivityCurrentActiviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3797);
        AppMethodBeat.o(3797);
    }
    private ActivityCurrentActiviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        AppMethodBeat.i(3799);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x1 set, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
        AppMethodBeat.o(3799);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3800);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3800);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word matters; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, any change report returns false without touching the flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step; the RecyclerView receives no bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
