/*
 * Keeps direct references to the fourteen identified views of one screen layout, found in a single
 * pass over the inflated tree. The layout includes edit texts, countable edit texts, image views,
 * a card and a button. The static table gives each view id an array slot. The public constructor
 * asks mapBindings to fill a 15-slot array from that table, and the private constructor casts each
 * slot to the superclass field type. No variables or observable fields are bound, so dirtyFlags
 * only moves between pending (set by invalidateAll) and done (cleared by executeBindings).
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.widget.editText.CountableEditText;
import com.ixdevo.shouyintongagent.R;

public class ActivityUploadInvoiceInfoBindingImpl extends ActivityUploadInvoiceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3817);
        sIncludes = null;
        // Slot 0 is taken by the LinearLayout root, so the ids here use slots 1 to 14. A view
        // whose id is not in this table gets no slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 1);
        sViewsWithIds.put(R.id.et_invoice_amount, 2);
        sViewsWithIds.put(R.id.et_invoice_number, 3);
        sViewsWithIds.put(R.id.et_invoice_code, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.cet_invoice_content, 6);
        sViewsWithIds.put(R.id.card_photo, 7);
        sViewsWithIds.put(R.id.image_photo, 8);
        sViewsWithIds.put(R.id.image_select, 9);
        sViewsWithIds.put(R.id.text_upload_again, 10);
        sViewsWithIds.put(R.id.et_express_number, 11);
        sViewsWithIds.put(R.id.et_express_company, 12);
        sViewsWithIds.put(R.id.cet_mark, 13);
        sViewsWithIds.put(R.id.btnSubmitAudit, 14);
        AppMethodBeat.o(3817);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUploadInvoiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the 14 ids above. A new table entry at slot 15 would need this
        // count raised, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        // Java requires this(...) to come first, so this trace pair brackets only the empty rest
        // of the constructor.
        AppMethodBeat.i(3811);
        AppMethodBeat.o(3811);
    }
    private ActivityUploadInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 14
        // (btnSubmitAudit) goes first because the Button parameter comes first. Each cast throws
        // ClassCastException at construction if the layout gives that id another view type. The 0
        // is the number of observable fields watched.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (CardView) bindings[7]
            , (CountableEditText) bindings[6]
            , (CountableEditText) bindings[13]
            , (EditText) bindings[12]
            , (EditText) bindings[11]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(3812);
        // Starts with every bit set. invalidateAll below narrows it to the single bit 0x1, which
        // is the only flag this binding uses.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root view. setRootTag then attaches this
        // binding to root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3812);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3813);
        // The lock keeps the write from racing with hasPendingBindings or executeBindings on
        // another thread.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is the step that returns the flag to 0.
        requestRebind();
        AppMethodBeat.o(3813);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to do with variable id
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can mark a rebind. Only
        // invalidateAll can.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind. No expressions exist, so no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
