/*
 * Binds a layout that has no data variables or included layouts, so it only places three views
 * into slots and tracks a single dirty bit. mapBindings fills slot 0 with the root
 * ConstraintLayout and slots 1 and 2 through the id table. invalidateAll sets the bit and requests
 * a bind, and executeBindings clears it without touching any view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentSelectPolicyBindingImpl extends FragmentSelectPolicyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3554);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 1 becomes the
        // TextView and slot 2 the Flow.
        sViewsWithIds.put(R.id.tvSelectPolicy, 1);
        sViewsWithIds.put(R.id.flowPolicy, 2);
        AppMethodBeat.o(3554);
    }

    public FragmentSelectPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3551);
        AppMethodBeat.o(3551);
    }
    private FragmentSelectPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never has a field change to
        // record.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(3552);
        // invalidateAll below replaces the -1 with 0x1, which keeps hasPendingBindings true until
        // the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3552);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3553);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3553);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3553);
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

    /**
     * Only clears the bit, because with no variables there is nothing to write.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
