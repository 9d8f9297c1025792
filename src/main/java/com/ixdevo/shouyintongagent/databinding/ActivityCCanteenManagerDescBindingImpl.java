/*
 * Binds a layout whose root is a LinearLayout holding four TextViews that have ids, with no
 * variables and no observed fields. The public constructor runs mapBindings over the root, which
 * fills a five-slot array: slot 0 is the root and slots 1 to 4 come from sViewsWithIds. The
 * private constructor then hands those slots to the base class, tags the root and calls
 * invalidateAll. Since nothing is bound, each rebind only clears mDirtyFlags.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCCanteenManagerDescBindingImpl extends ActivityCCanteenManagerDescBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3403);
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; the numbers must stay
        // within 1 to 4 because the array is sized 5 and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_canteen_manager_type_desc, 1);
        sViewsWithIds.put(R.id.text_canteen_manager_desc1, 2);
        sViewsWithIds.put(R.id.text_canteen_manager_desc2, 3);
        sViewsWithIds.put(R.id.text_canteen_manager_desc3, 4);
        AppMethodBeat.o(3403);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCCanteenManagerDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3398);
        AppMethodBeat.o(3398);
    }
    private ActivityCCanteenManagerDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbering: slot 2 goes
        // first and slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(3399);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(3399);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3400);
        try {
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3400);
                throw th;
        }
        requestRebind();
        AppMethodBeat.o(3400);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
