/*
 * Builds a detail-screen binding from an inflated view tree. Eight ids map to slots 1 to 8,
 * mapBindings fills a nine-slot array with the LinearLayout root in slot 0, and the private
 * constructor casts the slots into the base class's view fields. One dirty flag, set by
 * invalidateAll and cleared by executeBindings, tracks pending rebinds. No variables or observed
 * fields take part.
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
import com.ixdevo.shouyintongagent.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(2971);
        sIncludes = null;
        // Slot 1 is the title view, slots 2 to 7 are text views and slot 8 is the unbind button.
        // The casts below depend on these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.text_device_name, 2);
        sViewsWithIds.put(R.id.text_device_id, 3);
        sViewsWithIds.put(R.id.text_device_type, 4);
        sViewsWithIds.put(R.id.text_device_owner_store, 5);
        sViewsWithIds.put(R.id.text_device_activate_time, 6);
        sViewsWithIds.put(R.id.text_device_status, 7);
        sViewsWithIds.put(R.id.btn_unbind, 8);
        AppMethodBeat.o(2971);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 is the root plus eight mapped ids. The trace markers run only after
        // this(...) completes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2962);
        AppMethodBeat.o(2962);
    }

    private ActivityDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are the Button from slot 8 (btn_unbind), then TextViews from slots 6, 3,
        // 2, 5, 7 and 4, then the CustomTitleView from slot 1. Because all six TextViews share a
        // type, swapping two slot numbers would compile but attach the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
        );
        AppMethodBeat.i(2964);
        this.rootLayout = (LinearLayout) bindings[0];
        // After clearing the root's mapping tag, setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind before the constructor returns.
        invalidateAll();
        AppMethodBeat.o(2964);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2965);
        synchronized (this) {
            // A single set bit replaces the all-ones initial value; any non-zero value means
            // pending.
            pendingFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(2965);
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
        // There is nothing to store, so any id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view is touched.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    // dirty flag
    private long pendingFlags = 0xffffffffffffffffL;
}
