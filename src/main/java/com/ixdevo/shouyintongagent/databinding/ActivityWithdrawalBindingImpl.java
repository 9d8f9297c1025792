/*
 * Finds seven identified views of a layout whose root is a ConstraintLayout and passes them to the
 * superclass as fields. These are a title view, a LinearLayout holding an edit text, a button, two
 * text views and a plain divider view. The static table maps each id to a slot in an 8-slot array
 * filled by mapBindings, with the root in slot 0. No variables or observable fields are bound, so
 * dirtyFlags only moves between pending (from invalidateAll) and done (from executeBindings).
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3029);
        sIncludes = null;
        // Ids use slots 1 to 7, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.layoutInput, 2);
        sViewsWithIds.put(R.id.et_withdrawal, 3);
        sViewsWithIds.put(R.id.btnWithdrawal, 4);
        sViewsWithIds.put(R.id.tvBillingInformation, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.tvExpressAddress, 7);
        AppMethodBeat.o(3029);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3023);
        AppMethodBeat.o(3023);
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast only to View, so viewDivider may be any view type. The other casts throw
        // ClassCastException at construction if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (CustomTitleView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[6]
            );
        AppMethodBeat.i(3024);
        // All bits are set until invalidateAll below replaces them with 0x1.
        this.dirtyFlags = -1L;
        // Here the root is a ConstraintLayout, and the cast must match the layout's root element.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's own tag was cleared just above, and this line attaches the binding to root.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3024);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3026);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which brings the flag back to 0.
        requestRebind();
        AppMethodBeat.o(3026);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is queued, which is true from construction until
            // executeBindings runs.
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
        // No observable fields are registered, so no change notification can mark a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire rebind, since nothing is bound to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
