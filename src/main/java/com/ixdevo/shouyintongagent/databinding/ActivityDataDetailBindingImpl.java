/*
 * Binds a layout of a root LinearLayout holding a TabLayout and a NoneScrollViewPager, both found
 * by id, with no includes, variables or observed fields. The constructor maps three slots and
 * passes slots 1 and 2 to the parent in that order. Afterwards only mDirtyFlags changes:
 * invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.NoneScrollViewPager;

public class ActivityDataDetailBindingImpl extends ActivityDataDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3953);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tabLayout gets slot 1 and viewPager slot 2, the same order in which the parent
        // constructor takes them.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        AppMethodBeat.o(3953);
    }
    private final LinearLayout mboundView0;

    public ActivityDataDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the tab layout and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3946);
        AppMethodBeat.o(3946);
    }
    private ActivityDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (NoneScrollViewPager) bindings[2]
            );
        AppMethodBeat.i(3948);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag left for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 written just above with 0x1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(3948);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3950);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3950);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidate-all pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
