/*
 * Locates the login layout's eight id-bearing views plus its root LinearLayout and hands them to
 * LoginActivityBinding. mapBindings fills a nine-slot array from the view tree, and the private
 * constructor reorders the slots into the parent's parameter order. With no variables or observed
 * fields, the dirty flag is the only state.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids here, not the parent's field order: et_account is slot
        // 1, while btn_login, the parent's first parameter, is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.iv_password_visibility, 3);
        sViewsWithIds.put(R.id.tv_forget_password, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.cb_privacy, 6);
        sViewsWithIds.put(R.id.tv_developer, 7);
        sViewsWithIds.put(R.id.hidden_view, 8);
    }

    /**
     * The root view from slot 0, kept here because the parent binding has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked reordering: bindings[5] is btn_login and goes to btnLogin; bindings[2] is
        // et_password and is cast to EncryptedEditText.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CheckBox) bindings[6]
            , (EditText) bindings[1]
            , (EncryptedEditText) bindings[2]
            , (View) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
