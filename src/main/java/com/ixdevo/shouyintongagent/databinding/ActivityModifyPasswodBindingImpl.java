/*
 * Finds the old, new and confirm password fields and a confirm button in the inflated layout and
 * passes them to the base binding. The binding has no variables and no observed fields, so its
 * rebind cycle only raises one dirty bit and then clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityModifyPasswodBindingImpl extends ActivityModifyPasswodBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        AppMethodBeat.i(3070);
        // Each id gets a slot from 1 to 4 in the bindings array, and slot 0 stays free for the
        // root LinearLayout.
        viewIdMap.put(R.id.edit_old_password, 1);
        viewIdMap.put(R.id.edit_new_password, 2);
        viewIdMap.put(R.id.edit_new_password_confirm, 3);
        viewIdMap.put(R.id.btn_confirm, 4);
        AppMethodBeat.o(3070);
    }
    private long mDirtyFlags;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityModifyPasswodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are needed: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
        AppMethodBeat.i(3067);
        AppMethodBeat.o(3067);
    }
    private ActivityModifyPasswodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. The button in slot 4 goes first, then the new
        // field (2), the confirm field (3) and the old field (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ixdevo.widget.safekeyboard.EncryptedEditText) bindings[2]
            , (com.ixdevo.widget.safekeyboard.EncryptedEditText) bindings[3]
            , (com.ixdevo.widget.safekeyboard.EncryptedEditText) bindings[1]
            );
        AppMethodBeat.i(3068);
        // This value is only a placeholder, because invalidateAll at the end of the constructor
        // overwrites it with 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3068);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3069);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3069);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
