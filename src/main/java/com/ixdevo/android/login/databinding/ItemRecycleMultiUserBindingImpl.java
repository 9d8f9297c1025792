/*
 * Data binding for a list row that holds only a name text view under a root LinearLayout and
 * declares no variables. mapBindings fills a two-slot array from the layout, and the constructor
 * takes the text view and the root from it. Dirty-flag bookkeeping runs under the instance lock,
 * but executeBindings has nothing to bind and only clears the flags.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.login.R;

public class ItemRecycleMultiUserBindingImpl extends ItemRecycleMultiUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout and slot 1 is the name text.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads this view back from bindings[1].
        sViewsWithIds.put(R.id.tv_user, 1);
    }

    private long mDirtyFlags;

    // views
    private final android.widget.LinearLayout rootLayout;

    public ItemRecycleMultiUserBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // The 2 is the slot count: the root plus tv_user.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecycleMultiUserBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // -1 marks every bit dirty until invalidateAll narrows the flags to bit 0.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // No variables are declared, so every id is reported as set and the value is ignored.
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
            // With nothing to bind, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
