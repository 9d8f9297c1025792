/*
 * Binds a LinearLayout root with three views found by id and no variables, so a rebind has nothing
 * to set. Construction maps the views into a four-slot array, assigns them to the superclass
 * fields, tags the root and calls invalidateAll. The rebind that call requests reaches
 * executeBindings, which only resets the dirty flags to zero.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at creation; invalidateAll in the constructor replaces this with 0x1, and
     * only executeBindings brings it to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(3463);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.etMobile, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        AppMethodBeat.o(3463);
    }

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3454);
        AppMethodBeat.o(3454);
    }
    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the Button, slot 1 the EditText and slot 2 the TextView; each cast must match
        // that view's class or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(3456);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3456);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3459);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3459);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // due.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
