/*
 * Locates a TabLayout and a ViewPager2 inside a root LinearLayout in one mapBindings pass and
 * hands them to the parent. With no variables or observable fields, the single dirty bit only
 * marks that the first rebind is pending, and executeBindings just clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityScanRateWithD0BindingImpl extends ActivityScanRateWithD0Binding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;

    static {
        AppMethodBeat.i(3401);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the two views; slot 0 is the root LinearLayout, so the array passed
        // to mapBindings has 3 slots.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        AppMethodBeat.o(3401);
    }

    public ActivityScanRateWithD0BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3395);
        AppMethodBeat.o(3395);
    }
    private ActivityScanRateWithD0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        AppMethodBeat.i(3396);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding left on the root layout; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3396);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3397);
        synchronized(this) {
                // Replaces the constructor's -1 with bit 1; hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(3397);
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
        // No observable fields are tracked, so no change ever marks this binding dirty.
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
