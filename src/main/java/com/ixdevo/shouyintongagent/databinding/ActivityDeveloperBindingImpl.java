/*
 * Builds the radio-choice screen binding. Six ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array with the LinearLayout root in slot 0, and the private constructor casts slots
 * into the base fields in parameter order. One dirty flag, set by invalidateAll and cleared by
 * executeBindings, is all the binding state.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3835);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order follows the id list, not the base constructor's order, so the casts below
        // reorder the slots.
        sViewsWithIds.put(R.id.rg_layout, 1);
        sViewsWithIds.put(R.id.rb_dev, 2);
        sViewsWithIds.put(R.id.rb_test, 3);
        sViewsWithIds.put(R.id.rb_pro, 4);
        sViewsWithIds.put(R.id.rb_online, 5);
        sViewsWithIds.put(R.id.restartBtn, 6);
        AppMethodBeat.o(3835);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus six mapped ids. The trace markers follow this(...) because
        // Java requires that call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3828);
        AppMethodBeat.o(3828);
    }

    private ActivityDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RadioButtons are taken from slots 2, 5, 4 and 3, which are rb_dev, rb_online, rb_pro
        // and rb_test, to match the parameter order rbDev, rbOnline, rbPro, rbTest. restartBtn
        // comes from slot 6 and rgLayout from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.Button) bindings[6]
                , (android.widget.RadioGroup) bindings[1]
        );
        AppMethodBeat.i(3830);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(3830);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3831);
        synchronized (this) {
            // Any non-zero value means pending, and one bit is enough.
            pendingFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3831);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire rebind.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    // dirty flag
    private long pendingFlags = 0xffffffffffffffffL;
}
