/*
 * Wires the mobile-number and SMS-code layout to its binding. mapBindings fills a 10-slot array
 * whose slot 0 is the root and whose slots 1 to 9 hold the views, numbered by the static id table.
 * The constructor reorders those slots to match the parent's parameter list, clears the root's
 * tag, tags the root with this binding and marks itself dirty. With no variables or observables,
 * executeBindings only clears the dirty flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public class StoreFragmentRegisterAuthBindingImpl extends StoreFragmentRegisterAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because this layout includes no other layouts.
        sIncludes = null;
        // Slots follow the views' order in the layout, not the parent's parameter order; the
        // constructor maps one onto the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_mobile, 1);
        sViewsWithIds.put(R.id.edit_mobile, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.layout_sms_code, 4);
        sViewsWithIds.put(R.id.edit_sms_code, 5);
        sViewsWithIds.put(R.id.btn_send_sms, 6);
        sViewsWithIds.put(R.id.ll_count_down_container, 7);
        sViewsWithIds.put(R.id.tv_count_down, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }

    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public StoreFragmentRegisterAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StoreFragmentRegisterAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the parent's parameter order; for example,
        // R.id.btn_next has slot 9, so bindings[9] becomes btnNext, the first argument, and
        // bindings[1] becomes layoutMobile.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from it.
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, because no field or variable here needs a bit of its own.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it at once.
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
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view here is bound to an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
