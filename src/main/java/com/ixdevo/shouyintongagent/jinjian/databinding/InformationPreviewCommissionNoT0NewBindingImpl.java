/*
 * Locates the 37 views of a preview layout made of RateLayout rows, TextViews, divider views, a
 * Flow helper and two Groups, and hands them to InformationPreviewCommissionNoT0NewBinding as
 * typed fields. The public constructor runs mapBindings with the static id table, and the private
 * one casts each slot, keeps the root privately and calls invalidateAll. No fields are observed
 * and no variables are stored, so mDirtyFlags is the only state. invalidateAll sets its single bit
 * 0x1, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class InformationPreviewCommissionNoT0NewBindingImpl extends InformationPreviewCommissionNoT0NewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36698);
        // No included layouts, so every slot after 0 is filled only through the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 1 because slot 0 is the root ConstraintLayout, which mapBindings
        // places from its tag rather than by id.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvTitle, 1);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvTransactionType, 2);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvScanWx, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvScanWxOnline, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvScanAli, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvScanUnion, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvScanUnionG1000, 7);
        // flowScan is a ConstraintLayout Flow helper kept in slot 8; it is the fourth view
        // argument the superclass receives.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.flowScan, 8);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvD1, 9);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvD0, 10);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutWxRate, 11);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutWxRateD0, 12);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutWxRateOnline, 13);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutAliRate, 14);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutAliRateD0, 15);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionLE1000RateCredit, 16);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionLE1000RateCreditD0, 17);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionLE1000RateDebit, 18);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionLE1000RateDebitD0, 19);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionG1000RateCredit, 20);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionG1000RateCreditD0, 21);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionG1000RateDebit, 22);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutUnionG1000RateDebitD0, 23);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutCreditRateD1, 24);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutDebitRateD1, 25);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutCreditRateD0, 26);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutDebitRateD0, 27);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvSwipeD1, 28);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvSwipeD0, 29);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvSwipeFee, 30);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.dividerTransactionType, 31);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.dividerOnline, 32);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.view, 33);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.dividerD0, 34);
        // The two Groups sit at slots 35 and 36 but reach the superclass in reverse order: slot 36
        // (groupD0) comes before slot 35 (groupWxOnline).
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.groupWxOnline, 35);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.groupD0, 36);
        AppMethodBeat.o(36698);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InformationPreviewCommissionNoT0NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 = slot 0 for the root plus slots 1 to 36 from the id table; a new id needs both a
        // table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36680);
        AppMethodBeat.o(36680);
    }
    private InformationPreviewCommissionNoT0NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order, not slot
        // order. For example, the first argument, bindings[34], is the view with id dividerD0, and
        // bindings[33], the view with id view, is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[14]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[15]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[26]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[24]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[27]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[25]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[20]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[21]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[22]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[23]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[16]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[17]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[18]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[19]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[11]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[12]
            , (com.ixdevo.shouyintongagent.jinjian.component.widget.RateLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[33]
            );
        AppMethodBeat.i(36684);
        // Every bit set; overwritten with 0x1 by invalidateAll two steps later.
        this.mDirtyFlags = -1L;
        // The root is kept as a private field rather than a superclass field; this cast requires
        // the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings relied on to put this view in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
        AppMethodBeat.o(36684);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36687);
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it now.
        requestRebind();
        AppMethodBeat.o(36687);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x0L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
