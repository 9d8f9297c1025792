/*
 * Holds the views of a commission preview layout, which are only looked up and never bound to
 * data. A static table maps 40 view ids to slots 1 to 40. The public constructor has mapBindings
 * walk the inflated tree into a 41-slot array, and the private constructor hands those slots to
 * the superclass and tags the root. The dirty flag only records that a pass is due: invalidateAll
 * sets it, executeBindings clears it, and nothing else changes it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class InformationPreviewCommissionBindingImpl extends com.ixdevo.shouyintongagent.databinding.InformationPreviewCommissionBinding {

    /**
     * Stays null because no layouts are included here, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and is
     * not listed, which is why the array holds 41 entries for 40 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is matched by an AppMethodBeat.o with the same number at the
        // end of the block or method.
        AppMethodBeat.i(3984);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSweepCommission, 1);
        sViewsWithIds.put(R.id.textViewCCt1, 2);
        sViewsWithIds.put(R.id.textViewCCt0, 3);
        sViewsWithIds.put(R.id.textViewCCt0Fixed, 4);
        sViewsWithIds.put(R.id.textViewDCt1, 5);
        sViewsWithIds.put(R.id.textViewDCt0, 6);
        sViewsWithIds.put(R.id.textViewDCt0Fixed, 7);
        sViewsWithIds.put(R.id.textViewOCt1, 8);
        sViewsWithIds.put(R.id.textViewOCt0, 9);
        sViewsWithIds.put(R.id.textViewOCt0Fixed, 10);
        sViewsWithIds.put(R.id.layoutScanCommission, 11);
        sViewsWithIds.put(R.id.textViewWeChatT1, 12);
        sViewsWithIds.put(R.id.textViewWeChatT0, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.textViewAliT1, 15);
        sViewsWithIds.put(R.id.textViewAliT0, 16);
        sViewsWithIds.put(R.id.layoutUnionTitle, 17);
        sViewsWithIds.put(R.id.layoutUnionCommission, 18);
        sViewsWithIds.put(R.id.textViewUnionCCt1, 19);
        sViewsWithIds.put(R.id.textViewUnionCCt0, 20);
        sViewsWithIds.put(R.id.textViewUnionCCt0Fixed, 21);
        sViewsWithIds.put(R.id.textViewUnionDCt1, 22);
        sViewsWithIds.put(R.id.textViewUnionDCt0, 23);
        sViewsWithIds.put(R.id.textViewUnionDCt0Fixed, 24);
        sViewsWithIds.put(R.id.textViewUnionOCt1, 25);
        sViewsWithIds.put(R.id.textViewUnionOCt0, 26);
        sViewsWithIds.put(R.id.textViewUnionOCt0Fixed, 27);
        sViewsWithIds.put(R.id.ll_saas_union_scan, 28);
        sViewsWithIds.put(R.id.text_saas_union_t1_over_1000_credit_card, 29);
        sViewsWithIds.put(R.id.text_saas_union_t1_over_1000_debit_card, 30);
        sViewsWithIds.put(R.id.text_saas_union_t1_over_1000_oversea_card, 31);
        sViewsWithIds.put(R.id.text_saas_union_t1_below_1000_credit_card, 32);
        sViewsWithIds.put(R.id.text_saas_union_t1_below_1000_debit_card, 33);
        sViewsWithIds.put(R.id.text_saas_union_t1_below_1000_oversea_card, 34);
        sViewsWithIds.put(R.id.text_saas_union_t0_over_1000_credit_card, 35);
        sViewsWithIds.put(R.id.text_saas_union_t0_over_1000_debit_card, 36);
        sViewsWithIds.put(R.id.text_saas_union_t0_over_1000_oversea_card, 37);
        sViewsWithIds.put(R.id.text_saas_union_t0_below_1000_credit_card, 38);
        sViewsWithIds.put(R.id.text_saas_union_t0_below_1000_debit_card, 39);
        sViewsWithIds.put(R.id.text_saas_union_t0_below_1000_oversea_card, 40);
        AppMethodBeat.o(3984);
    }
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 41 must cover slot 0 and every slot up to 40 used in sViewsWithIds, because
     * mapBindings stores each found view at its mapped index.
     */
    public InformationPreviewCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3977);
        AppMethodBeat.o(3977);
    }
    /**
     * Passes 0 as the count of observed fields, so there is nothing for onFieldChange to react to.
     * The slots are passed in the superclass's parameter order, not in slot order. For example,
     * slot 11 (layoutScanCommission) comes first and slot 1 (layoutSweepCommission) second, so any
     * change to the id table must keep these casts in step.
     */
    private InformationPreviewCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForInput) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        AppMethodBeat.i(3979);
        // Marks everything dirty while the root is set up; invalidateAll below replaces it with
        // 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root LinearLayout; clearing its tag drops the marker that mapBindings used
        // to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3979);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3980);
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
        AppMethodBeat.o(3980);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, and here that can only be 0x1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so no call changes what
        // executeBindings does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
