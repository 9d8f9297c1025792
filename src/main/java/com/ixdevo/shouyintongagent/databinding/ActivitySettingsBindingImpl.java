/*
 * Binds the settings layout by letting mapBindings place its root and id-mapped views into a
 * nineteen-slot array, then handing seventeen of those slots to the base constructor in field
 * order. No layout variables exist, so setVariable refuses every id, onFieldChange reports no
 * change, and executeBindings only resets the dirty flag raised by invalidateAll.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry names the slot where mapBindings stores the view with that id; the toolbar
        // takes 1, the rows take 3 to 17 in layout order, and tv_version comes last at 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.item_password_manage, 3);
        sViewsWithIds.put(R.id.item_contact_us, 4);
        sViewsWithIds.put(R.id.item_privacy_agreement, 5);
        sViewsWithIds.put(R.id.item_service_agreement, 6);
        sViewsWithIds.put(R.id.item_sdk_list, 7);
        sViewsWithIds.put(R.id.item_personal_info_list, 8);
        sViewsWithIds.put(R.id.item_personal_info_export, 9);
        sViewsWithIds.put(R.id.item_permission_description, 10);
        sViewsWithIds.put(R.id.item_permission_setting, 11);
        sViewsWithIds.put(R.id.item_export_setting, 12);
        sViewsWithIds.put(R.id.item_upload_data, 13);
        sViewsWithIds.put(R.id.item_route_depend_on, 14);
        sViewsWithIds.put(R.id.item_affiliation, 15);
        sViewsWithIds.put(R.id.item_cancel_account, 16);
        sViewsWithIds.put(R.id.item_logout, 17);
        sViewsWithIds.put(R.id.tv_version, 18);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, so the highest slot used above, 18, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base class's alphabetical parameter order: item_affiliation sits
        // in slot 15 and is passed first, item_cancel_account in slot 16 second, and the toolbar
        // in slot 1 is the sixteenth argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (Toolbar) bindings[1]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind, so one rebind is scheduled right after
        // construction even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the zero local field count passed to the base
        // constructor shows, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
