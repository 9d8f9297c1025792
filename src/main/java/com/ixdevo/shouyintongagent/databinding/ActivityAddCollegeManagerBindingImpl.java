/*
 * Binds a form of four EditTexts and a Button. Five view ids map to slots 1 to 5, mapBindings
 * fills an array of six with the root in slot 0, and the constructor casts the slots into the
 * parent's fields. No variables or observables exist, so the only state is one dirty flag, set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings just tests it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityAddCollegeManagerBindingImpl extends ActivityAddCollegeManagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3050);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_college_name, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.edit_phone, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        AppMethodBeat.o(3050);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityAddCollegeManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3035);
        AppMethodBeat.o(3035);
    }
    private ActivityAddCollegeManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: btnConfirm comes from slot 5, and
        // editPassword (slot 4) is passed before editPhone (slot 3). Swapping two EditText slots
        // would still compile but fill the wrong fields.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            );
        AppMethodBeat.i(3040);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3040);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3043);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3043);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
