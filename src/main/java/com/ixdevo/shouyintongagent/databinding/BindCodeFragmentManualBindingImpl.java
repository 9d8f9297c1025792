/*
 * Concrete binding that resolves the manual-entry layout's views but holds no variables or
 * expressions, so a rebind only clears its dirty flag. The static table assigns each view id a
 * slot, and mapBindings fills a five-slot array from the inflated root. The private constructor
 * casts those slots into the base-class fields and then marks everything dirty.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.CommonEditText;

public class BindCodeFragmentManualBindingImpl extends BindCodeFragmentManualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3587);
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so views with ids take slots 1 to 4; the 5
        // passed to mapBindings must be the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_error, 1);
        sViewsWithIds.put(R.id.text_input_error, 2);
        sViewsWithIds.put(R.id.editTextInput, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        AppMethodBeat.o(3587);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BindCodeFragmentManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3579);
        AppMethodBeat.o(3579);
    }
    private BindCodeFragmentManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0, (Button) bindings[4], (CommonEditText) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]
            );
        AppMethodBeat.i(3581);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then associates the root view with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3581);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3582);
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3582);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a rebind only resets the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
