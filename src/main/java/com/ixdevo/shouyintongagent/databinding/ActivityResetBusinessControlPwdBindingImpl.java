/*
 * Scans the inflated reset layout once, maps six ids to slots and passes the found views to the
 * parent. The root is tagged with this binding, and invalidateAll marks it dirty and schedules
 * executeBindings; with no variables or observed fields, that call only clears the flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.widget.safekeyboard.EncryptedEditText;

public class ActivityResetBusinessControlPwdBindingImpl extends ActivityResetBusinessControlPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the layout from the phone text to the confirm button.
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.et_verify_code, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.iv_pwd_visibility, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityResetBusinessControlPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityResetBusinessControlPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are reordered to field-name order: btnConfirm, first, comes from slot 6 and
        // tvPhone, last, from slot 1. tvGetCode and tvPhone are both TextViews, so mixing up slots
        // 3 and 1 would not fail a cast.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EncryptedEditText) bindings[4]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The dirty bit is set under the lock before the rebind is requested, so the scheduled run
        // sees it.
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
        // Overwrites the default, so no variable id is ever accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
