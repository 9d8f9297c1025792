/*
 * Looks up two password rows and a submit view by id and passes them to the base binding. With no
 * variables or observed fields, invalidateAll only sets bit 0x1, and executeBindings only clears
 * it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        AppMethodBeat.i(3982);
        // The ids take array slots 1 to 3 in the order they are put here, and slot 0 holds the
        // root layout.
        viewIdMap.put(R.id.cuPassword, 1);
        viewIdMap.put(R.id.cuPasswordConform, 2);
        viewIdMap.put(R.id.tvSubmit, 3);
        AppMethodBeat.o(3982);
    }
    private long mDirtyFlags;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
        AppMethodBeat.i(3971);
        AppMethodBeat.o(3971);
    }
    private ActivityModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots go in order, 1, 2, then 3, which matches the password, confirm and submit
        // parameters of the base constructor.
        super(bindingComponent, root, 0
            , (com.ixdevo.shouyintongagent.widget.CustomUniversalLayout) bindings[1]
            , (com.ixdevo.shouyintongagent.widget.CustomUniversalLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(3974);
        // Overwritten by invalidateAll at the end of this constructor, so -1 is never read.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that code holding only the view can get the binding
        // back.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3974);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3975);
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind, the whole
                // layout, and hasPendingBindings just tests for non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3975);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
