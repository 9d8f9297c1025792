/*
 * Binds a layout whose only view is its root LinearLayout, held privately as mboundView0 rather
 * than exposed. Construction maps one slot, clears the root's tag, records the root tag and marks
 * the binding dirty. Each later rebind just resets mDirtyFlags to 0, since nothing is bound.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TransparentLayoutBindingImpl extends TransparentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    public TransparentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3363);
        AppMethodBeat.o(3363);
    }
    private TransparentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view fields are passed up, as the abstract base declares none.
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(3364);
        // Starts fully dirty so hasPendingBindings is true from the first moment; invalidateAll
        // then narrows it to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3364);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3366);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            // The trace exit call is repeated in the catch so each entry call stays paired with an
            // exit even if the lock block throws.
            AppMethodBeat.o(3366);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(3366);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, since there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
