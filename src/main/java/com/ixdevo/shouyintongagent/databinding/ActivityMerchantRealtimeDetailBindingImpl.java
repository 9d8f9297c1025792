/*
 * Concrete binding for the realtime detail layout. mapBindings fills four slots: slot 0 is the
 * ConstraintLayout root and slots 1 to 3 come from the three ids below. The constructor passes
 * slots 3, 2 and 1 to the superclass as the recycler view, title view and empty view. No variables
 * exist, so a binding pass only clears the bit set by invalidateAll.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityMerchantRealtimeDetailBindingImpl extends ActivityMerchantRealtimeDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(3257);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewEmpty, 1);
        // The tool_bar id fills slot 2, which ends up in the titleView field.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        AppMethodBeat.o(3257);
    }

    public ActivityMerchantRealtimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3248);
        AppMethodBeat.o(3248);
    }
    private ActivityMerchantRealtimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[2]
            , (android.view.View) bindings[1]
            );
        AppMethodBeat.i(3249);
        // Replaced by 0x1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null); 
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3249);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3250);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3250);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variables are stored. true is returned for any id and the object is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a pass does. hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}
