/*
 * Binds activity_password_manage by mapping its LinearLayout root and five views by id, then
 * reordering them to match its parent's constructor. No data is bound; the rebind requested at
 * construction only clears the dirty flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout;
import com.ixdevo.shouyintongagent.widget.NoneStateSwitch;

public class ActivityPasswordManageBindingImpl extends ActivityPasswordManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices follow the ids as listed: cul_login_pwd 1, layout_business_control 2,
        // iv_business_control 3, nss_business_control 4, cul_business_control_pwd 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cul_login_pwd, 1);
        sViewsWithIds.put(R.id.layout_business_control, 2);
        sViewsWithIds.put(R.id.iv_business_control, 3);
        sViewsWithIds.put(R.id.nss_business_control, 4);
        sViewsWithIds.put(R.id.cul_business_control_pwd, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityPasswordManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five ids, so the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as 5, 1, 3, 2, 4: cul_business_control_pwd (index 5) fills the parent's first
        // parameter and cul_login_pwd (index 1) the second, matching the parent's order rather
        // than the id order.
        super(bindingComponent, root, 0
            , (CustomUniversalNewLayout) bindings[5]
            , (CustomUniversalNewLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (NoneStateSwitch) bindings[4]
            );
        // Index 0 is always the root, here a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirtied only after all views are assigned, so a rebind never runs against unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Discards the initial true, so no variable is ever accepted.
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
            // Nothing else runs on a rebind; the switch and input rows keep their state.
            mDirtyFlags = 0;
        }
    }
}
