/*
 * Wires the three views of ActivityBindPcPluginBinding from a LinearLayout root, with no data
 * expressions. mapBindings fills a 4-slot array: the root at 0, tool_bar at 1, edit_bind_code at 2
 * and btn_confirm at 3. The private constructor passes slots 3, 2 and 1 to the parent in its
 * order. The dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, all under synchronized(this).
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityBindPcPluginBindingImpl extends ActivityBindPcPluginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3242);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.edit_bind_code, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        AppMethodBeat.o(3242);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBindPcPluginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots = the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3236);
        AppMethodBeat.o(3236);
    }
    private ActivityBindPcPluginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed slot order matches the parent's parameters: button, edit text, toolbar.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(3237);
        // All bits are set until invalidateAll replaces them with 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
        AppMethodBeat.o(3237);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3238);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3238);
        } catch (Throwable ex) {
            throw ex;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
