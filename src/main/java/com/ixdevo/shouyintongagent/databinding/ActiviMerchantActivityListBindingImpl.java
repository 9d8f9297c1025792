/*
 * Binds a layout with a title bar, three text tabs and a frame container. A static table maps six
 * view ids to array slots, the constructor casts those slots into the parent's fields, and one
 * dirty flag tracks pending work. No variables or observables are bound, so invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActiviMerchantActivityListBindingImpl extends ActiviMerchantActivityListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3087);
        sIncludes = null;
        // Slot 0 is kept for the root view, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        // The llTabContainer id fills the llTabContainer field through slot 2, so the field name
        // does not match the id.
        sViewsWithIds.put(R.id.llTabContainer, 2);
        sViewsWithIds.put(R.id.tabMerchant, 3);
        sViewsWithIds.put(R.id.tabSaleman, 4);
        sViewsWithIds.put(R.id.tabAgent, 5);
        sViewsWithIds.put(R.id.flContainer, 6);
        AppMethodBeat.o(3087);
    }
    // views
    private final LinearLayout mboundView0;

    public ActiviMerchantActivityListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root slot plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        // The trace calls come after the delegating constructor because this(...) must be the
        // first statement.
        AppMethodBeat.i(3073);
        AppMethodBeat.o(3073);
    }
    private ActiviMerchantActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: flContainer comes from
        // slot 6 and toolBar from slot 1. A view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(3077);
        // invalidateAll, called below, replaces this -1 with 1 before construction ends.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3077);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3082);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3082);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
