/*
 * Wraps a layout whose root is a single TextView, exposed as header1Text. mapBindings walks the
 * given root into a one-slot array. The private constructor casts slot 0, attaches this binding to
 * the root and calls invalidateAll, which sets the dirty bit and requests a rebind. There are no
 * variables or observed fields, so executeBindings only clears that bit, and hasPendingBindings
 * turns false after the first pass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemTradeDetailHeader1BindingImpl extends ItemTradeDetailHeader1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemTradeDetailHeader1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 is the array size: slot 0 holds the root, and no other view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3095);
        AppMethodBeat.o(3095);
    }
    private ItemTradeDetailHeader1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        AppMethodBeat.i(3096);
        this.dirtyFlags = -1L;
        this.header1Text.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3096);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3098);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            // Closes the trace entry opened above before rethrowing, so this path is bracketed
            // too.
            AppMethodBeat.o(3098);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3098);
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
