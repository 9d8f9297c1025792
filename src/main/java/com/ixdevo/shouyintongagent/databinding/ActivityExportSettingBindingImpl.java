/*
 * Binds the export settings layout, which declares no variables, so the binding maps nine views
 * that have IDs into a ten-slot array and keeps a single dirty bit. The static table assigns slots
 * 1 to 9. The private constructor casts each slot to the type the base class expects, clears the
 * root's tag, registers the root with setRootTag and requests a first bind. That bind has nothing
 * to set and only clears the flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public class ActivityExportSettingBindingImpl extends ActivityExportSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the constructor; for example, btn_add_email is
        // slot 9 and becomes btnAddEmail, the first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.btn_export_merchant, 3);
        sViewsWithIds.put(R.id.btn_export_machine, 4);
        sViewsWithIds.put(R.id.switch_merchant, 5);
        sViewsWithIds.put(R.id.switch_machine, 6);
        sViewsWithIds.put(R.id.tv_export_time, 7);
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.btn_add_email, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityExportSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is slot 0 for the root plus the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityExportSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order, so bindings[9]
        // comes first and bindings[1] supplies the toolbar.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (SwitchCompat) bindings[6]
            , (SwitchCompat) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used; requestRebind schedules executeBindings, which sets
            // the flag back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between an invalidation and the next executeBindings, because
            // nothing else in this class sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and this returns false for
        // every notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
