/*
 * Data binding implementation for a merchant type dialog layout: it looks up 26 id'd views plus
 * the root and hands them to the base binding as typed fields. The layout declares no binding
 * variables or expressions, so a rebind only clears the dirty flag. Construction runs mapBindings
 * once, passes the typed views to the superclass, tags the root with this binding and marks
 * everything dirty for a first bind.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class DialogMerchantTypeBindingImpl extends DialogMerchantTypeBinding {
    /**
     * No included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, and
     * slots 1 to 26 are the views in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: -1 marks every bit dirty, invalidateAll sets 1 and executeBindings
     * resets it to 0, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        AppMethodBeat.i(36317);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_merchant_normal_panel, 1);
        sViewsWithIds.put(R.id.cl_person_a, 2);
        sViewsWithIds.put(R.id.image_merchant_person_a, 3);
        sViewsWithIds.put(R.id.text_merchant_person_a, 4);
        sViewsWithIds.put(R.id.text_merchant_person_a_desc, 5);
        sViewsWithIds.put(R.id.cb_person_a, 6);
        sViewsWithIds.put(R.id.cl_merchant_type_individual_business, 7);
        sViewsWithIds.put(R.id.image_merchant_type_individual_business, 8);
        sViewsWithIds.put(R.id.text_merchant_type_individual_business, 9);
        sViewsWithIds.put(R.id.text_merchant_type_individual_business_desc, 10);
        sViewsWithIds.put(R.id.cb_merchant_type_individual_business, 11);
        sViewsWithIds.put(R.id.cl_business, 12);
        sViewsWithIds.put(R.id.image_merchant_business, 13);
        sViewsWithIds.put(R.id.text_merchant_business, 14);
        sViewsWithIds.put(R.id.text_merchant_business_desc, 15);
        sViewsWithIds.put(R.id.cb_business, 16);
        sViewsWithIds.put(R.id.cl_business_institution, 17);
        sViewsWithIds.put(R.id.image_business_institution, 18);
        sViewsWithIds.put(R.id.text_business_institution, 19);
        sViewsWithIds.put(R.id.text_business_institution_desc, 20);
        sViewsWithIds.put(R.id.cb_business_institution, 21);
        sViewsWithIds.put(R.id.cl_business_other, 22);
        sViewsWithIds.put(R.id.image_business_other, 23);
        sViewsWithIds.put(R.id.text_business_other, 24);
        sViewsWithIds.put(R.id.text_business_other_desc, 25);
        sViewsWithIds.put(R.id.cb_business_other, 26);
        AppMethodBeat.o(36317);
    }

    public DialogMerchantTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count: the root at 0 plus the 26 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36301);
        AppMethodBeat.o(36301);
    }

    private DialogMerchantTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parameter order of the base constructor, not in slot order; for
        // example, bindings[16] (cb_business) comes first. Each cast must match the view's type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CheckBox) bindings[16], (CheckBox) bindings[21], (CheckBox) bindings[26], (CheckBox) bindings[11], (CheckBox) bindings[6], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ImageView) bindings[18], (ImageView) bindings[23], (ImageView) bindings[13], (ImageView) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10]);
        AppMethodBeat.i(36308);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the root view's tag, then setRootTag stores this binding on the root so it can be
        // looked up from the view.
        frameLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36308);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36309);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(36309);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(36309);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, as no variables are bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only marks bindings as done; there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
