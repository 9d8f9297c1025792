/*
 * Binds a merchant-rate screen whose root LinearLayout (slot 0) holds a ConstraintLayout (slot 1)
 * that includes nineteen copies of the rate-row layout in slots 2 to 20, with forty-three more
 * id-bearing views in slots 21 to 63. The constructor resolves every slot once through
 * mapBindings, hands the views and row bindings to the superclass fields, and registers each row
 * as a contained binding. A single long, mDirtyFlags, is the shared state: bits 0 to 18 record
 * that a nested row reported a change, and bit 19 (0x80000) records a full invalidation.
 * executeBindings snapshots and clears that word, sets fixed card-type labels on seven rows only
 * when bit 19 was set, and then runs each row's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass their call on to all nineteen rows.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.BR;
import com.ixdevo.shouyintongagent.R;

/**
 * Adds no bindable variables of its own. Its only dynamic work is fanning invalidation, lifecycle
 * and rebinding out to the nested rate rows, and writing the row labels taken from string
 * resources.
 */
public class ActivityUnionPayMerchantRateBindingImpl extends ActivityUnionPayMerchantRateBinding {

    /**
     * Describes the includes for mapBindings: under the view in slot 1, the include occupying slot
     * N is inflated from the layout listed at the same position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots so that mapBindings can place views that have ids
     * but no binding tag at a fixed index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every AppMethodBeat.i in this class is matched by an AppMethodBeat.o with the same
        // number on each exit path, so each traced method's enter and exit events stay paired.
        AppMethodBeat.i(3607);
        // The array holds 64 slots, indices 0 to 63: 0 is the root, 1 is the ConstraintLayout, 2
        // to 20 are the included rows, and 21 to 63 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // All nineteen entries name the same rate-row layout, so every slot from 2 to 20 holds a
        // LayoutItemRateBinding. The three arrays must stay the same length and in step, entry by
        // entry.
        sIncludes.setIncludes(1,
                new String[] {"layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate"},
                new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[] {R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate});
        // Each slot number used here must be unique and below 64, because mapBindings writes the
        // view into that index of the array it returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScanTitle, 21);
        sViewsWithIds.put(R.id.ivScanModify, 22);
        sViewsWithIds.put(R.id.tvScanModify, 23);
        sViewsWithIds.put(R.id.tvScanType, 24);
        sViewsWithIds.put(R.id.tvScanWx, 25);
        sViewsWithIds.put(R.id.tvScanAli, 26);
        sViewsWithIds.put(R.id.tvScanUnion, 27);
        sViewsWithIds.put(R.id.tvScanUnionG1000, 28);
        sViewsWithIds.put(R.id.flowScan, 29);
        sViewsWithIds.put(R.id.tvD1, 30);
        sViewsWithIds.put(R.id.tvD0, 31);
        sViewsWithIds.put(R.id.tvSpecialD1Title, 32);
        sViewsWithIds.put(R.id.ivSpecialD1Modify, 33);
        sViewsWithIds.put(R.id.tvSpecialD1Modify, 34);
        sViewsWithIds.put(R.id.tvWxCollegeCanttenD1, 35);
        sViewsWithIds.put(R.id.tvZfbEducationD1, 36);
        sViewsWithIds.put(R.id.flowSpecialD1, 37);
        sViewsWithIds.put(R.id.tvSwipeD1Title, 38);
        sViewsWithIds.put(R.id.ivSwipeD1Modify, 39);
        sViewsWithIds.put(R.id.tvSwipeD1Modify, 40);
        sViewsWithIds.put(R.id.tvSwipeCreditD1, 41);
        sViewsWithIds.put(R.id.tvSwipeDebitD1, 42);
        sViewsWithIds.put(R.id.flowSwipeD1, 43);
        sViewsWithIds.put(R.id.tvSwipeD0Title, 44);
        sViewsWithIds.put(R.id.ivSwipeD0Modify, 45);
        sViewsWithIds.put(R.id.tvSwipeD0Modify, 46);
        sViewsWithIds.put(R.id.tvSwipeCreditD0, 47);
        sViewsWithIds.put(R.id.tvSwipeDebitD0, 48);
        sViewsWithIds.put(R.id.tvSwipeWithdrawalD0, 49);
        sViewsWithIds.put(R.id.flowSwipeD0, 50);
        sViewsWithIds.put(R.id.dividerD01, 51);
        sViewsWithIds.put(R.id.dividerD02, 52);
        sViewsWithIds.put(R.id.dividerSpecial1, 53);
        sViewsWithIds.put(R.id.dividerSpecial2, 54);
        sViewsWithIds.put(R.id.dividerSpecial3, 55);
        sViewsWithIds.put(R.id.viewScanModifyMask, 56);
        sViewsWithIds.put(R.id.viewSpecialModifyMask, 57);
        // The two mask views are mapped out of id order, swipe D0 to 59 and swipe D1 to 58. The
        // constructor reads slot 59 before slot 58 to match, so these numbers and the casts must
        // be changed together.
        sViewsWithIds.put(R.id.viewSwipeD0ModifyMask, 59);
        sViewsWithIds.put(R.id.viewSwipeD1ModifyMask, 58);
        // Slots 60 to 63 hold ConstraintLayout Groups, and the constructor casts them as Group. A
        // view of any other type given one of these ids would fail with a ClassCastException
        // during construction.
        sViewsWithIds.put(R.id.groupD0, 60);
        sViewsWithIds.put(R.id.groupSpecial, 61);
        sViewsWithIds.put(R.id.groupSpecialRateWx, 62);
        sViewsWithIds.put(R.id.groupSpecialRateAli, 63);
        AppMethodBeat.o(3607);
    }
    /**
     * Root of the layout, read from slot 0. It has no binding expressions and is kept only so its
     * tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Parent of all nineteen included rows, read from slot 1. Like the root, it is kept only so
     * its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Public entry point. It walks the view tree under root a single time, then delegates to the
     * private constructor with the resolved slots.
     */
    public ActivityUnionPayMerchantRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 64 passed to mapBindings must equal the size declared for sIncludes; otherwise a
        // slot index such as 63 would fall outside the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3596);
        AppMethodBeat.o(3596);
    }
    /**
     * Receives the array that mapBindings filled, so every view lookup below is a plain index read
     * and not a tree search.
     */
    private ActivityUnionPayMerchantRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 gives the superclass nineteen local-field slots, matching cases 0 to 18 in
        // onFieldChange. The remaining arguments are positional: each one's slot and cast must
        // line up with the superclass constructor's parameter order, because the compiler checks
        // only the casts, not which slot fills which field.
        super(bindingComponent, root, 19
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[53]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[55]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[29]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[37]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[50]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[43]
                , (androidx.constraintlayout.widget.Group) bindings[60]
                , (androidx.constraintlayout.widget.Group) bindings[61]
                , (androidx.constraintlayout.widget.Group) bindings[63]
                , (androidx.constraintlayout.widget.Group) bindings[62]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[39]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[4]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[5]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[18]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[16]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[20]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[19]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[17]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[10]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[11]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[12]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[13]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[6]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[7]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[8]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[9]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[14]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[2]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[3]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[15]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[58]
                );
        AppMethodBeat.i(3601);
        // Marks everything dirty before any other step. The value is overwritten moments later by
        // invalidateAll, which leaves only bit 19 set.
        this.mDirtyFlags = -1;
        // Registers each row as a child of this binding. Together with the executeBindingsOn
        // calls, this keeps each row's rebinding tied to this parent's binding pass.
        setContainedBinding(this.rateItem0);
        setContainedBinding(this.rateItem1);
        setContainedBinding(this.rateItem2);
        setContainedBinding(this.rateItem3);
        setContainedBinding(this.rateItem4);
        setContainedBinding(this.rateItem5);
        setContainedBinding(this.rateItem6);
        setContainedBinding(this.rateItem7);
        setContainedBinding(this.rateItem8);
        setContainedBinding(this.rateItem9);
        setContainedBinding(this.rateItem10);
        setContainedBinding(this.rateItem11);
        setContainedBinding(this.rateItem12);
        setContainedBinding(this.rateItem13);
        setContainedBinding(this.rateItem14);
        setContainedBinding(this.rateItem15);
        setContainedBinding(this.rateItem16);
        setContainedBinding(this.rateItem17);
        setContainedBinding(this.rateItem18);
        // Slots 0 and 1 are read only after super has taken its views, and they do not go into any
        // superclass field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view lookup relied on. Once the views are held in fields, the tag is
        // no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come after every field is assigned, because it touches all nineteen rows and then
        // requests the first rebind.
        invalidateAll();
        AppMethodBeat.o(3601);
    }

    /**
     * Requests a full rebind of this screen and of every row. The row calls run outside the lock,
     * so a nested row's own locking is never taken while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3602);
        synchronized(this) {
                // Assigns rather than ORs, so any pending row-change bits 0 to 18 are dropped.
                // That loses nothing, because executeBindings runs every row regardless of which
                // bits are set.
                mDirtyFlags = 0x80000L;
        }
        // The row order here, 16, 17, 0, 1, 11 to 14, 7 to 10, 15, 18, 3, 6, 2, 5, 4, is the same
        // in every fan-out method of this class.
        rateItem16.invalidateAll();
        rateItem17.invalidateAll();
        rateItem0.invalidateAll();
        rateItem1.invalidateAll();
        rateItem11.invalidateAll();
        rateItem12.invalidateAll();
        rateItem13.invalidateAll();
        rateItem14.invalidateAll();
        rateItem7.invalidateAll();
        rateItem8.invalidateAll();
        rateItem9.invalidateAll();
        rateItem10.invalidateAll();
        rateItem15.invalidateAll();
        rateItem18.invalidateAll();
        rateItem3.invalidateAll();
        rateItem6.invalidateAll();
        rateItem2.invalidateAll();
        rateItem5.invalidateAll();
        rateItem4.invalidateAll();
        // Schedules executeBindings. It runs after the flags are set, so the pass sees bit 19 and
        // rewrites the labels.
        requestRebind();
        AppMethodBeat.o(3602);
    }

    /**
     * Reports true as soon as any source of work is found: first this object's own flag word, then
     * each row in turn. False is returned only when all twenty checks come back clean.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3603);
        synchronized(this) {
            // Zero means no row change and no full invalidation are waiting. Any set bit, for
            // example 0x20 from row slot 5, makes the answer true without asking the rows.
            if (mDirtyFlags != 0) {
                // The exit trace is recorded before returning from inside the lock, keeping the
                // i/o pair matched on this early path.
                AppMethodBeat.o(3603);
                return true;
            }
        }
        // Reached only when the own flags are clear. The first row that still has pending work
        // ends the search, and the rows after it are not checked.
        if (rateItem16.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem17.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem0.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem1.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem11.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem12.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem13.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem14.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem7.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem8.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem9.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem10.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem15.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem18.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem3.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem6.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem2.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem5.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        if (rateItem4.hasPendingBindings()) {
            AppMethodBeat.o(3603);
            return true;
        }
        // All nineteen rows and the own flags were clean.
        AppMethodBeat.o(3603);
        return false;
    }

    /**
     * Ignores both arguments and reports true for every variable id, because this binding declares
     * no variables of its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Sets the owner on this binding first, then on each row, so observable data inside the
     * included rows follows the same lifecycle as the screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3604);
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, which may be null, to each row.
        rateItem16.setLifecycleOwner(lifecycleOwner);
        rateItem17.setLifecycleOwner(lifecycleOwner);
        rateItem0.setLifecycleOwner(lifecycleOwner);
        rateItem1.setLifecycleOwner(lifecycleOwner);
        rateItem11.setLifecycleOwner(lifecycleOwner);
        rateItem12.setLifecycleOwner(lifecycleOwner);
        rateItem13.setLifecycleOwner(lifecycleOwner);
        rateItem14.setLifecycleOwner(lifecycleOwner);
        rateItem7.setLifecycleOwner(lifecycleOwner);
        rateItem8.setLifecycleOwner(lifecycleOwner);
        rateItem9.setLifecycleOwner(lifecycleOwner);
        rateItem10.setLifecycleOwner(lifecycleOwner);
        rateItem15.setLifecycleOwner(lifecycleOwner);
        rateItem18.setLifecycleOwner(lifecycleOwner);
        rateItem3.setLifecycleOwner(lifecycleOwner);
        rateItem6.setLifecycleOwner(lifecycleOwner);
        rateItem2.setLifecycleOwner(lifecycleOwner);
        rateItem5.setLifecycleOwner(lifecycleOwner);
        rateItem4.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3604);
    }

    /**
     * Handles change callbacks from the nineteen observed slots. Slot k dispatches to the matching
     * onItemRate handler, which is what sets bit k of the dirty word.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3605);
        // Any id outside 0 to 18 falls through to false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 only ever watches a LayoutItemRateBinding. The same
                // assumption holds for every case below.
                boolean ret0 = onItemRate0Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret0;
            case 1 :
                boolean ret1 = onItemRate1Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret1;
            case 2 :
                boolean ret2 = onItemRate2Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret2;
            case 3 :
                boolean ret3 = onItemRate3Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret3;
            case 4 :
                boolean ret4 = onItemRate4Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret4;
            case 5 :
                boolean ret5 = onItemRate5Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret5;
            case 6 :
                boolean ret6 = onItemRate6Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret6;
            case 7 :
                boolean ret7 = onItemRate7Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret7;
            case 8 :
                boolean ret8 = onItemRate8Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret8;
            case 9 :
                boolean ret9 = onItemRate9Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret9;
            case 10 :
                boolean ret10 = onItemRate10Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret10;
            case 11 :
                boolean ret11 = onItemRate11Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret11;
            case 12 :
                boolean ret12 = onItemRate12Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret12;
            case 13 :
                boolean ret13 = onItemRate13Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret13;
            case 14 :
                boolean ret14 = onItemRate14Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret14;
            case 15 :
                boolean ret15 = onItemRate15Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret15;
            case 16 :
                boolean ret16 = onItemRate16Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret16;
            case 17 :
                boolean ret17 = onItemRate17Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret17;
            case 18 :
                boolean ret18 = onItemRate18Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3605);
                return ret18;
        }
        // Reached only for a local field id with no case, so the exit is traced here as well.
        AppMethodBeat.o(3605);
        return false;
    }
    /**
     * The parameter is unused. Only the field id decides whether the row counts as changed.
     */
    private boolean onItemRate0Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate0, int fieldId) {
        // Only a whole-object change notice, BR._all, marks the row dirty. A change to one
        // specific property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot k sets bit 1<<k, so slot 0 sets 0x1 and slot 18 sets 0x40000. These
                    // stay below bit 19 (0x80000), keeping row changes apart from a full
                    // invalidation. The OR runs under the same lock that executeBindings uses to
                    // read and clear the word.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate1Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate2Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate3Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate4Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate5Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate6Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate7Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate8Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate9Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate10Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate11Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate12Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate13Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate14Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate15Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate16Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRate17Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last row bit, 0x40000, is 1<<18. A twentieth row would need bit 19, which full
     * invalidation already uses.
     */
    private boolean onItemRate18Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding ItemRate18, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes the pending flags, applies the fixed labels when a full
     * invalidation is pending, and then runs every row's pending bindings in the shared order.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3606);
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the word inside one lock means a row change that arrives during
            // this pass sets a new bit for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 19 is set only by a full invalidation
        if ((dirtyFlags & 0x80000L) != 0) {
            // The labels are fixed resource strings, so they are written only on a full
            // invalidation and not on row changes. Rows 7, 8, 11 and 12 get the credit-card
            // string, rows 10, 13 and 14 the debit-card string, and every other row keeps whatever
            // label it already has.
            this.rateItem7.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
            this.rateItem8.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
            this.rateItem10.setLabel(getRoot().getResources().getString(R.string.close_debit_card));
            this.rateItem11.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
            this.rateItem12.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
            this.rateItem13.setLabel(getRoot().getResources().getString(R.string.close_debit_card));
            this.rateItem14.setLabel(getRoot().getResources().getString(R.string.close_debit_card));
        }
        // Every row is run on every pass, even when its own bit is clear, so the bits 0 to 18 from
        // the snapshot are not consulted here. Running the rows after the label writes lets the
        // labels set above reach the rows' views in this same pass.
        executeBindingsOn(rateItem16);
        executeBindingsOn(rateItem17);
        executeBindingsOn(rateItem0);
        executeBindingsOn(rateItem1);
        executeBindingsOn(rateItem11);
        executeBindingsOn(rateItem12);
        executeBindingsOn(rateItem13);
        executeBindingsOn(rateItem14);
        executeBindingsOn(rateItem7);
        executeBindingsOn(rateItem8);
        executeBindingsOn(rateItem9);
        executeBindingsOn(rateItem10);
        executeBindingsOn(rateItem15);
        executeBindingsOn(rateItem18);
        executeBindingsOn(rateItem3);
        executeBindingsOn(rateItem6);
        executeBindingsOn(rateItem2);
        executeBindingsOn(rateItem5);
        executeBindingsOn(rateItem4);
        AppMethodBeat.o(3606);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
