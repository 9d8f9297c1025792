/*
 * Binds a layout whose root is a FrameLayout holding one TextView with id text_view. The static id
 * table tells mapBindings to put that TextView in slot 1, while the root fills slot 0. The private
 * constructor hands slot 1 to the superclass and keeps the root privately. There are no variables,
 * so the dirty bit set by invalidateAll is only ever cleared by executeBindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ItemTradeDetailHeader2BindingImpl extends ItemTradeDetailHeader2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3998);
        sIncludes = null;
        // Views found by id rather than by binding tag are listed here, each with the array slot
        // it must land in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        AppMethodBeat.o(3998);
    }
    private final FrameLayout mboundView0;

    public ItemTradeDetailHeader2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at slot 0 and text_view at slot 1, matching the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3992);
        AppMethodBeat.o(3992);
    }
    private ItemTradeDetailHeader2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(3993);
        this.dirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3993);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3995);
        try {
            synchronized (this) {
                dirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3995);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3995);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags;
}
