/*
 * Binds a form of four CustomUniversalLayouts, an EditText, an ImageView and two TextViews. Eight
 * view ids map to slots 1 to 8, mapBindings fills a nine-slot array with the LinearLayout root at
 * slot 0, and the constructor casts the slots into the parent ActivityAddSaleManBinding. No
 * expressions are evaluated, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

public class ActivityAddSaleManBindingImpl extends ActivityAddSaleManBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(2908);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these entries, and the constructor's casts depend on
        // them.
        sViewsWithIds.put(R.id.cuAccount, 1);
        sViewsWithIds.put(R.id.cuPassword, 2);
        sViewsWithIds.put(R.id.ivEye, 3);
        sViewsWithIds.put(R.id.cuName, 4);
        sViewsWithIds.put(R.id.cuPhoneNumber, 5);
        sViewsWithIds.put(R.id.etNote, 6);
        sViewsWithIds.put(R.id.tvNoteCount, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        AppMethodBeat.o(2908);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityAddSaleManBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root slot plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2902);
        AppMethodBeat.o(2902);
    }
    private ActivityAddSaleManBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 4, 2, 5, 6, 3, 7, 8 to match the parent's parameters.
        // The four CustomUniversalLayout slots and the two TextView slots must stay in step with
        // that constructor, because a swap would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (CustomUniversalLayout) bindings[1]
            , (CustomUniversalLayout) bindings[4]
            , (CustomUniversalLayout) bindings[2]
            , (CustomUniversalLayout) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        AppMethodBeat.i(2903);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(2903);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2904);
        synchronized(this) {
            // Setting 1 marks the whole layout stale; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(2904);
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
