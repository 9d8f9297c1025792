/*
 * Maps the eight ids of the retrieve password layout to slots 1 to 8, gathers the views in a
 * single scan of the inflated tree and passes them to the parent. The root LinearLayout is kept in
 * mboundView0, its layout tag cleared, and the binding is marked dirty; executeBindings later only
 * resets that mark, as the layout carries no variables.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.widget.safekeyboard.EncryptedEditText;

public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, user name first and submit button last.
        sViewsWithIds.put(R.id.user_name_edit, 1);
        sViewsWithIds.put(R.id.phone_edit, 2);
        sViewsWithIds.put(R.id.verify_code_edit, 3);
        sViewsWithIds.put(R.id.send_verify_button, 4);
        sViewsWithIds.put(R.id.password_edit, 5);
        sViewsWithIds.put(R.id.confirm_password_edit, 6);
        sViewsWithIds.put(R.id.protocol_check_box, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityRetrievePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRetrievePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field-name order differs from slot order: confirmPasswordEdit takes slot 6 and
        // passwordEdit slot 5. Both are EncryptedEditText, so swapping them would raise no cast
        // error but would exchange the two fields.
        super(bindingComponent, root, 0
            , (EncryptedEditText) bindings[6]
            , (EncryptedEditText) bindings[5]
            , (EditText) bindings[2]
            , (CheckBox) bindings[7]
            , (TextView) bindings[4]
            , (Button) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests the first rebind.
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
            // Reading under the lock pairs with the writes in invalidateAll and executeBindings.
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
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
