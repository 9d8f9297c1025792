/*
 * Binds the machine-not-bound layout, which has no variables or observed fields. mapBindings
 * locates a LinearLayout root, a text view and a copy button once, and the last two become the
 * parent's public fields. The dirty flag only marks an initial pass, which executeBindings clears
 * without changing any view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentMachineNotBoundBindingImpl extends FragmentMachineNotBoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; only 0x1 is ever set.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(3021);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_machine_sn is slot 1 and btn_sn_copy is slot 2; the constructor passes the button
        // first to match the parent's parameter order.
        sViewsWithIds.put(R.id.tv_machine_sn, 1);
        sViewsWithIds.put(R.id.btn_sn_copy, 2);
        AppMethodBeat.o(3021);
    }

    public FragmentMachineNotBoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the text view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3015);
        AppMethodBeat.o(3015);
    }
    private FragmentMachineNotBoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(3016);
        this.mDirtyFlags = -1L;
        // The root is kept privately because the parent exposes only the button and the text view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(3016);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3018);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3018);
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
