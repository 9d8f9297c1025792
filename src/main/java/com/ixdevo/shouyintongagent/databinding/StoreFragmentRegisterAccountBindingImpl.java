/*
 * Wires the register-account layout to its binding. mapBindings collects the root and nine views
 * into a 10-slot array, using the id-to-slot table built in the static block. The constructor
 * hands the nine views to the parent in slot order, then clears the root's tag, tags the root with
 * this binding and marks the binding dirty. Because the layout has no variables or observable
 * fields, executeBindings only clears the dirty flag. hasPendingBindings is therefore true from
 * construction until the first executeBindings pass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public class StoreFragmentRegisterAccountBindingImpl extends StoreFragmentRegisterAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because this layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_register, 1);
        sViewsWithIds.put(R.id.edit_account, 2);
        sViewsWithIds.put(R.id.edit_password, 3);
        sViewsWithIds.put(R.id.edit_confirm_password, 4);
        sViewsWithIds.put(R.id.frame_first, 5);
        sViewsWithIds.put(R.id.frame_second, 6);
        sViewsWithIds.put(R.id.layout_first, 7);
        sViewsWithIds.put(R.id.layout_second, 8);
        sViewsWithIds.put(R.id.layout_third, 9);
    }

    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 with every bit set; the constructor's call to invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public StoreFragmentRegisterAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StoreFragmentRegisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so there is nothing for onFieldChange to track; the views are
        // cast in slot order, for example slot 1 is R.id.button_register.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found from the view later.
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because the layout has no fields whose changes need separate
            // bits.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings take when
        // they write them.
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
        // No variable id is accepted, so every call returns false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so any report returns false and nothing is marked
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
