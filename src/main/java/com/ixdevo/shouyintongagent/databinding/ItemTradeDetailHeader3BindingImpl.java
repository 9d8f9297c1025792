/*
 * Binds a layout whose root is itself the TextView exposed as textView. mapBindings fills a
 * one-slot array from the given root, and the constructor casts slot 0, clears its marker tag,
 * attaches the binding to the root and invalidates. Nothing is bound, so setVariable accepts any
 * id without storing it, and executeBindings just resets the dirty bit that hasPendingBindings
 * reports.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemTradeDetailHeader3BindingImpl extends ItemTradeDetailHeader3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemTradeDetailHeader3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3764);
        AppMethodBeat.o(3764);
    }
    private ItemTradeDetailHeader3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        AppMethodBeat.i(3766);
        // -1 sets every bit until invalidateAll, three lines below, narrows it to 0x1; either
        // value keeps hasPendingBindings true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3766);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3768);
        try {
            synchronized(this) {
                    // One bit is enough, since there are no variables to track.
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3768);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3768);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags;
}
