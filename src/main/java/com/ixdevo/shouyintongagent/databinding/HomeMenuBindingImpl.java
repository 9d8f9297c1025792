/*
 * Binds a root LinearLayout holding a view pager, a divider and a bottom bar with four text tabs,
 * all found by id. There are no variables, expressions or observed fields, so the dirty flag only
 * records that the one initial bind has not yet run, and executeBindings simply clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class HomeMenuBindingImpl extends HomeMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3464);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–7 of the 8-slot array come from these ids and slot 0 is the root; sIncludes is
        // null because no layouts are included.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.tv_business, 4);
        sViewsWithIds.put(R.id.tv_query, 5);
        sViewsWithIds.put(R.id.tv_trade, 6);
        sViewsWithIds.put(R.id.tv_my, 7);
        AppMethodBeat.o(3464);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public HomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3453);
        AppMethodBeat.o(3453);
    }
    private HomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false. Arguments
        // follow the superclass parameter order, so slot 3 is passed first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                , (com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager) bindings[1]
                );
        AppMethodBeat.i(3457);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3457);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3460);
        synchronized(this) {
            // Bit 0 is the only flag; once it is set, hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3460);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
