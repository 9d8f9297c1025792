/*
 * Maps a LinearLayout root holding six billing-detail TextViews and a copy Button into typed
 * fields, with no data-bound expressions. mapBindings fills an 8-slot array, with slot 0 the root
 * and slots 1 to 7 found by view id. The private constructor hands slots 1 to 7 to the parent in
 * the parent's parameter order. mDirtyFlags only tracks whether the initial rebind has run.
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

public class ActivityBillingInformationBindingImpl extends ActivityBillingInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3302);
        sIncludes = null;
        // Slots 1 to 6 are the billing TextViews and slot 7 is btCopy; there are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_billing_company_name, 1);
        sViewsWithIds.put(R.id.tv_billing_tax_number, 2);
        sViewsWithIds.put(R.id.tv_billing_registered_address, 3);
        sViewsWithIds.put(R.id.tv_billing_registered_bank, 4);
        sViewsWithIds.put(R.id.tv_billing_bank_account, 5);
        sViewsWithIds.put(R.id.tv_billing_contact_number, 6);
        sViewsWithIds.put(R.id.btCopy, 7);
        AppMethodBeat.o(3302);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBillingInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3288);
        AppMethodBeat.o(3288);
    }
    private ActivityBillingInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. btCopy (slot 7) comes first, then the text views
        // out of slot order, e.g. the bank account at slot 5 before the company name at slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(3290);
        // -1L marks every bit dirty until invalidateAll narrows it to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is held here only to clear its tag; the parent has no field for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3290);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3293);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Schedules executeBindings, which brings mDirtyFlags back to 0.
            requestRebind();
            AppMethodBeat.o(3293);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, with no variable stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
