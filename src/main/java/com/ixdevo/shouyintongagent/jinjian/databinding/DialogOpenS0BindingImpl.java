/*
 * Binding implementation for the dialog layout with a title and an OK button: mapBindings finds
 * the root and two id'd views, which are cast and passed to the base class. With no variables or
 * expressions, binding only resets the dirty flag.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class DialogOpenS0BindingImpl extends DialogOpenS0Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means all dirty; invalidateAll sets 1, executeBindings resets it to 0, and
     * hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        AppMethodBeat.i(36342);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers index the mapBindings array: title at 1, button at 2 and root at 0, hence
        // the size 3 passed below.
        sparseIntArray.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.buttonOK, 2);
        AppMethodBeat.o(36342);
    }

    public DialogOpenS0BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36331);
        AppMethodBeat.o(36331);
    }

    private DialogOpenS0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        AppMethodBeat.i(36334);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // bind through requestRebind.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36334);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36337);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(36337);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(36337);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
