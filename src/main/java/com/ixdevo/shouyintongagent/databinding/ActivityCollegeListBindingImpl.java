/*
 * Binds a layout whose root LinearLayout wraps a second LinearLayout holding the included
 * partial_swipe_refresh layout, beside a title bar and a version TextView. The constructor
 * resolves five view slots with mapBindings and adopts the included binding as a child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to that child, and mDirtyFlags is only touched under the instance lock.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityCollegeListBindingImpl extends ActivityCollegeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(2938);
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1 (mboundView1), and its binding is stored in
        // slot 2, which is why the constructor casts bindings[2] to PartialSwipeRefreshBinding.
        sIncludes.setIncludes(1, 
            new String[] {"partial_swipe_refresh"},
            new int[] {2},
            new int[] {R.layout.partial_swipe_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.text_version, 4);
        AppMethodBeat.o(2938);
    }
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public ActivityCollegeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a five-element array indexed by the
        // slots declared above; 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2931);
        AppMethodBeat.o(2931);
    }
    private ActivityCollegeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included binding,
        // matched in onFieldChange.
        super(bindingComponent, root, 1
            , (PartialSwipeRefreshBinding) bindings[2]
            , (TextView) bindings[4]
            , (CustomTitleView) bindings[3]
            );
        AppMethodBeat.i(2932);
        this.mDirtyFlags = -1L;
        // Makes the included binding route its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.partialSwipeRefresh);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(2932);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2933);
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; e.g. after the constructor flags are 0x2,
                // and a later child change ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so it also has pending work when this
        // binding's pass runs.
        partialSwipeRefresh.invalidateAll();
        requestRebind();
        AppMethodBeat.o(2933);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(2934);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(2934);
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so pending work on either side yields
        // true.
        if (partialSwipeRefresh.hasPendingBindings()) {
            AppMethodBeat.o(2934);
            return true;
        }
        AppMethodBeat.o(2934);
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(2935);
        super.setLifecycleOwner(lifecycleOwner);
        partialSwipeRefresh.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(2935);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything; there are no variable fields to hold
        // a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(2936);
        switch (localFieldId) {
            case 0 :
                boolean result = onChangePartialSwipeRefresh((PartialSwipeRefreshBinding) object, fieldId);
                AppMethodBeat.o(2936);
                return result;
        }
        AppMethodBeat.o(2936);
        return false;
    }
    private boolean onChangePartialSwipeRefresh(PartialSwipeRefreshBinding PartialSwipeRefresh, int fieldId) {
        // Only fieldId 0 marks the child dirty (bit 0x1) and returns true to ask for a rebind; any
        // other field id returns false and changes nothing.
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
        AppMethodBeat.i(2937);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own, so its only work is flushing the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(partialSwipeRefresh);
        AppMethodBeat.o(2937);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): partialSwipeRefresh
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
