/*
 * Gives typed access to the views of one screen layout, with no layout variables or observed data
 * to bind. The public constructor walks the inflated tree once through mapBindings, using
 * sViewsWithIds to put each view with an id into a fixed array slot. The private constructor then
 * passes those slots to the parent in its parameter order. After that the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityShareProfitConfirmDetailsBindingImpl extends ActivityShareProfitConfirmDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so these
     * ids fill slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3229);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.layoutAmount, 3);
        sViewsWithIds.put(R.id.tv_profit_confirm_title, 4);
        sViewsWithIds.put(R.id.tv_unit_symbols, 5);
        sViewsWithIds.put(R.id.tv_profit_confirm_num, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
        sViewsWithIds.put(R.id.btn_tel, 8);
        sViewsWithIds.put(R.id.tv_withdrawal_profit, 9);
        AppMethodBeat.o(3229);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareProfitConfirmDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus the nine ids mapped above, so it must grow with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3224);
        AppMethodBeat.o(3224);
    }
    private ActivityShareProfitConfirmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts select views by slot, so bindings[7] is the view under btn_confirm even though
        // it is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(3225);
        // Every bit is set only until invalidateAll below narrows the flags to the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is dirty from construction; the scheduled pass only resets the flags.
        invalidateAll();
        AppMethodBeat.o(3225);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3226);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3226);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, any id is ignored and the result is still true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to a view, so clearing the flags is the whole pass, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
