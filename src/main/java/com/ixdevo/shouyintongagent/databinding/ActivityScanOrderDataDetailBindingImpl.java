/*
 * Binds a layout whose root is a LinearLayout holding one identified FrameLayout, found in a
 * single mapBindings pass and passed to the parent. No variables or observable fields are bound,
 * so rebinding only clears the dirty flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityScanOrderDataDetailBindingImpl extends ActivityScanOrderDataDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;

    static {
        AppMethodBeat.i(3499);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout takes slot 1 of the bindings array; slot 0 is the root LinearLayout,
        // hence the array size of 2 below.
        sViewsWithIds.put(R.id.layoutContent, 1);
        AppMethodBeat.o(3499);
    }

    public ActivityScanOrderDataDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3495);
        AppMethodBeat.o(3495);
    }
    private ActivityScanOrderDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        AppMethodBeat.i(3496);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 above with bit 1 and schedules the first rebind through
        // requestRebind.
        invalidateAll();
        AppMethodBeat.o(3496);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3498);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(3498);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still owed; executeBindings is the only method
            // here that resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable ID without storing anything, because the class has no
        // variable fields.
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
