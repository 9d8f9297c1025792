/*
 * Binds a layout with a root LinearLayout, a TopBar and a CustomViewPager, and with no variables
 * or observed fields. sViewsWithIds sends the two id-carrying views to slots 1 and 2 of the
 * three-slot array from mapBindings, and the root takes slot 0. The constructor unpacks the array,
 * marks the binding dirty and requests a rebind, after which executeBindings only clears
 * mDirtyFlags.
 */
package com.ixdevo.shouyintongagent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentPageMccSelectBindingImpl extends FragmentPageMccSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3688);
        sIncludes = null;
        // There are no includes, so only views with ids need mapping; for example, R.id.viewPager
        // maps to slot 2, which the constructor casts to CustomViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.topBar, 1);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewPager, 2);
        AppMethodBeat.o(3688);
    }
    /**
     * -1 marks all bits pending; invalidateAll sets the single bit 0x1 and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentPageMccSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3682);
        AppMethodBeat.o(3682);
    }
    private FragmentPageMccSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager) bindings[2]
            );
        AppMethodBeat.i(3683);
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3683);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3684);
        synchronized(this) {
            {
                mDirtyFlags = 0x1L;
            }
        }
        requestRebind();
        AppMethodBeat.o(3684);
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
            // Returns true for any id without storing anything, since this class has no variable
            // fields to assign.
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
