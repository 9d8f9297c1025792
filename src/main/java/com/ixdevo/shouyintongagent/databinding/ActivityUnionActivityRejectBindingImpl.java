/*
 * Builds the binding for a layout with a root LinearLayout, two TextViews and a Button.
 * mapBindings fills four slots, and the constructor passes slots 3, 2 and 1 to the parent as the
 * button, reason and status views. There are no variables or observed fields, so the only state is
 * a pending flag set by invalidateAll and cleared by executeBindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityUnionActivityRejectBindingImpl extends ActivityUnionActivityRejectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3168);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_status_type is slot 1 and becomes statusTypeText, while text_status_reason (slot 2)
        // becomes reasonText.
        sViewsWithIds.put(R.id.text_status_type, 1);
        sViewsWithIds.put(R.id.text_status_reason, 2);
        sViewsWithIds.put(R.id.btn_apply_again, 3);
        AppMethodBeat.o(3168);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;
    public ActivityUnionActivityRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: one for the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3165);
        AppMethodBeat.o(3165);
    }
    private ActivityUnionActivityRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        AppMethodBeat.i(3166);
        // All bits stay set until invalidateAll resets the flag to bit 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Queues the first pass; once that pass runs, hasPendingBindings returns false.
        invalidateAll();
        AppMethodBeat.o(3166);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3167);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3167);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clearing the flag is the whole pass; no values are pushed to the views.
            mDirtyFlags = 0;
        }
    }
}
