/*
 * Binds a layout whose one id-mapped view, a RecyclerView, lands in slot 1 and becomes the
 * parent's recyclerView field. With no variables or observables, a single dirty flag is the only
 * state. invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it back to 0.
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

public class ActivityActiveMerchantHistoryBindingImpl extends ActivityActiveMerchantHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket code for Matrix method tracing and leave the
        // binding's state alone.
        AppMethodBeat.i(3890);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_active_history, 1);
        AppMethodBeat.o(3890);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityActiveMerchantHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3814);
        AppMethodBeat.o(3814);
    }
    private ActivityActiveMerchantHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        AppMethodBeat.i(3815);
        // Overwritten with 1 by invalidateAll two statements later.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3815);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3816);
        // After construction, each read and write of the flag takes this object's lock, so
        // invalidateAll and a later executeBindings never interleave on it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3816);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
