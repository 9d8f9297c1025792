/*
 * Binds a layout whose root view is itself the TextView: mapBindings fills a one-slot array and
 * slot 0 becomes valueText. With no includes, id'd views, variables or observed fields, the dirty
 * mask holds only the 0x1 bit that invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemChurnBody1BindingImpl extends ItemChurnBody1Binding {

    /**
     * Both are null because the layout has no includes and no views that carry only an id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemChurnBody1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root, which is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2920);
        AppMethodBeat.o(2920);
    }
    private ItemChurnBody1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        AppMethodBeat.i(2922);
        this.mDirtyFlags = -1L;
        // The root is valueText, so its tag is cleared here and then reused by setRootTag to store
        // this binding.
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(2922);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2924);
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(2924);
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
        // No variables are declared, so nothing is stored for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the TextView; this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags;
}
