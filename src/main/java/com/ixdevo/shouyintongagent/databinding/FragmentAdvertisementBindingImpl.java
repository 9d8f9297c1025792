/*
 * Binds a layout whose ConstraintLayout root contains one identified banner view. mapBindings
 * returns two slots, root then banner, and the banner is handed to the superclass. With no
 * variables or observed fields, the one dirty bit only marks a requested rebind, and
 * executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentAdvertisementBindingImpl extends FragmentAdvertisementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.banner takes slot 1, after the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3485);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        AppMethodBeat.o(3485);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Holds 0x1 while a rebind is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public FragmentAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 covers slot 0 for the root and slot 1 for the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3479);
        AppMethodBeat.o(3479);
    }

    private FragmentAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count, which keeps onFieldChange from ever being involved.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
        );
        AppMethodBeat.i(3480);
        Object[] bindings1 = bindings;

        // Starts fully dirty until invalidateAll sets it to 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (ConstraintLayout) bindings1[0];
        // Clears the root's layout tag once mapBindings has matched it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3480);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3481);
        synchronized (this) {
            // A plain assignment is enough because only one flag exists.
            this.mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later, not inline.
        requestRebind();
        AppMethodBeat.o(3481);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any id, and the result is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock ends the pending state; there are no views to update.
            this.mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
