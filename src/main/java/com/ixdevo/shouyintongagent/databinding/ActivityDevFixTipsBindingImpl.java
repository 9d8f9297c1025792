/*
 * Binds a screen whose only mapped view is its LinearLayout root. mapBindings fills a one-slot
 * array, the constructor keeps slot 0 as the root, and a dirty flag set by invalidateAll and
 * cleared by executeBindings is the binding's only state.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityDevFixTipsBindingImpl extends ActivityDevFixTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id table, mapBindings has nothing to map beyond the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDevFixTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 leaves room only for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3097);
        AppMethodBeat.o(3097);
    }

    private ActivityDevFixTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments follow the field count of 0, because the base class declares no view
        // fields.
        super(bindingComponent, root, 0
        );
        AppMethodBeat.i(3099);
        this.rootLayout = (LinearLayout) bindings[0];
        // After the mapping tag is cleared, setRootTag stores this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind; executeBindings later clears it.
        invalidateAll();
        AppMethodBeat.o(3099);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3100);
        synchronized (this) {
            // Overwrites the all-ones starting value with one bit; only a non-zero value matters.
            pendingFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3100);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the rebind; there are no view properties to set.
            pendingFlags = 0;
        }
    }

    // dirty flag
    private long pendingFlags = 0xffffffffffffffffL;
}
