/*
 * Binds a layout whose root is a ConstraintLayout. Three ids map to slots 1 to 3, and the
 * constructor passes those slots in reverse to the parent's recyclerView, toolBar and viewEmpty
 * parameters. Only a dirty flag is kept, set by invalidateAll and cleared by executeBindings,
 * because no variables or observables are bound.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityAgentMonthlyDetailBindingImpl extends ActivityAgentMonthlyDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3022);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewEmpty, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        AppMethodBeat.o(3022);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityAgentMonthlyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3017);
        AppMethodBeat.o(3017);
    }
    private ActivityAgentMonthlyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to recyclerView, 2 to toolBar and 1 to viewEmpty. viewEmpty is cast only to
        // View, so any widget with that id fits.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (CustomTitleView) bindings[2]
            , (View) bindings[1]
            );
        AppMethodBeat.i(3019);
        this.mDirtyFlags = -1;
        // This cast needs the root to be a ConstraintLayout, unlike the LinearLayout roots of the
        // other bindings here; any other root type throws ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3019);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3020);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3020);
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
