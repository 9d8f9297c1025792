/*
 * Binds a layout whose root LinearLayout directly contains the included partial_swipe_refresh
 * layout, plus a title bar found by id. The constructor maps three slots, adopts the included
 * binding as a child and stores itself on the root. Invalidation, pending checks, lifecycle owner
 * and binding passes are all forwarded to that child, with mDirtyFlags guarded by the instance
 * lock.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityCollegeManagerListBindingImpl extends ActivityCollegeManagerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3211);
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include is a direct child of the root LinearLayout; its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"partial_swipe_refresh"},
            new int[] {1},
            new int[] {R.layout.partial_swipe_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        AppMethodBeat.o(3211);
    }
    private final LinearLayout mboundView0;

    public ActivityCollegeManagerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the included binding, and 2 the title bar found by
        // R.id.tool_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3203);
        AppMethodBeat.o(3203);
    }
    private ActivityCollegeManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (PartialSwipeRefreshBinding) bindings[1]
            , (CustomTitleView) bindings[2]
            );
        AppMethodBeat.i(3205);
        this.mDirtyFlags = -1L;
        // From here the child's rebind requests go through this binding.
        setContainedBinding(this.partialSwipeRefresh);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be fetched from that view.
        setRootTag(root);
        // Replaces the -1 with 0x2 and invalidates the child, so the first pass binds both.
        invalidateAll();
        AppMethodBeat.o(3205);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3206);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        partialSwipeRefresh.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3206);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3207);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3207);
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; the child's pending state then decides
        // the result.
        if (partialSwipeRefresh.hasPendingBindings()) {
            AppMethodBeat.o(3207);
            return true;
        }
        AppMethodBeat.o(3207);
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3208);
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with the same lifecycle.
        partialSwipeRefresh.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3208);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3209);
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; e.g. a change with fieldId 0 turns flags
                // 0x0 into 0x1 and returns true.
                boolean result = onChangePartialSwipeRefresh((PartialSwipeRefreshBinding) object, fieldId);
                AppMethodBeat.o(3209);
                return result;
        }
        AppMethodBeat.o(3209);
        return false;
    }
    private boolean onChangePartialSwipeRefresh(PartialSwipeRefreshBinding PartialSwipeRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3210);
        synchronized(this) {
            // The flags are cleared before the child is flushed, so any bit set during the flush
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(partialSwipeRefresh);
        AppMethodBeat.o(3210);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): partialSwipeRefresh
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
