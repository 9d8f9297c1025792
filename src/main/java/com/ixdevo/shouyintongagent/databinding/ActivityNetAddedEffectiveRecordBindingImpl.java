/*
 * Locates the pull-to-refresh layout and the list in the inflated record layout and passes them to
 * the base binding. The class has no variables, so binding state is one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityNetAddedEffectiveRecordBindingImpl extends ActivityNetAddedEffectiveRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        AppMethodBeat.i(3999);
        viewIdMap.put(R.id.swipe_refresh_layout, 1);
        // The list id comes from the R class of the com.ixdevo.lib.permission package, not this
        // module's R. The list is found only if the layout uses that same id value.
        viewIdMap.put(com.ixdevo.lib.permission.R.id.recyclerView, 2);
        AppMethodBeat.o(3999);
    }
    private long mDirtyFlags;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityNetAddedEffectiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0, the refresh layout in 1 and the list in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
        AppMethodBeat.i(3994);
        AppMethodBeat.o(3994);
    }
    private ActivityNetAddedEffectiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the list) comes first because the base constructor takes recyclerView before
        // swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        AppMethodBeat.i(3996);
        // Never read, because invalidateAll at the end of the constructor sets 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag now that the root has been found, leaving the tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3996);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3997);
        synchronized(this) {
                // One bit is enough because there is nothing finer than "rebind everything" to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3997);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing a value, since no variable fields exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered with a count of 0, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views take expression values, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
