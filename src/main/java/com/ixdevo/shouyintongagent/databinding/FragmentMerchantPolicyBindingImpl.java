/*
 * Binds a layout whose only tracked view is its root, a CustomLayoutForSelect, exposed through the
 * base class as selectLayout. The constructor maps the root with mapBindings, clears its tag,
 * marks everything dirty and requests a rebind. There are no variables or observed fields, so
 * executeBindings only clears the dirty flag. That flag is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentMerchantPolicyBindingImpl extends FragmentMerchantPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to bit 0x1; zero means nothing is left to rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMerchantPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a one-slot array, and slot 0 holds the root view that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3187);
        AppMethodBeat.o(3187);
    }
    private FragmentMerchantPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForSelect) bindings[0]
            );
        AppMethodBeat.i(3189);
        this.selectLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3189);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3190);
        synchronized(this) {
            {
                mDirtyFlags = 1L;
            }
        }
        requestRebind();
        AppMethodBeat.o(3190);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
