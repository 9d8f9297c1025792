/*
 * Links ten included rate-item bindings and ten plain views of a commission preview layout, and
 * keeps the children in step with this binding. mapBindings places the ten layout_item_rate
 * bindings in slots 1 to 10 and the other views in slots 11 to 20. Each child is an observed
 * field, so a change in child N sets dirty bit 1 << N, while invalidateAll sets 0x400.
 * executeBindings clears the flags, sets six child labels from string resources only on a full
 * pass, and then runs every child's pending bindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class InformationPreviewCommissionNoT0BindingImpl extends com.ixdevo.shouyintongagent.databinding.InformationPreviewCommissionNoT0Binding {

    /**
     * Declares 21 slots and one set of includes under slot 0, the root. layout_item_rate is
     * included ten times, and the n-th occurrence goes to slot n.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the remaining view ids to slots 11 to 20; none of these views has an included binding
     * of its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3442);
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate, R.layout.layout_item_rate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvScanWx, 12);
        sViewsWithIds.put(R.id.tvScanAli, 13);
        sViewsWithIds.put(R.id.tvScanUnion, 14);
        sViewsWithIds.put(R.id.tvScanUnionG1000, 15);
        sViewsWithIds.put(R.id.flowScan, 16);
        sViewsWithIds.put(R.id.tvSwipeD1, 17);
        sViewsWithIds.put(R.id.tvSwipeD0, 18);
        sViewsWithIds.put(R.id.tvSwipeFee, 19);
        sViewsWithIds.put(R.id.view, 20);
        AppMethodBeat.o(3442);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 21 covers slot 0 plus slots 1 to 20, which the two tables use between them.
     */
    public InformationPreviewCommissionNoT0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3424);
        AppMethodBeat.o(3424);
    }
    /**
     * Passes 10 as the count of observed fields, one per included binding, matching the
     * localFieldId cases 0 to 9 in onFieldChange. Slots reach the superclass in its parameter
     * order. The Flow from slot 16 comes first, then the included bindings from slots 2, 9, 7, 10,
     * 8, 5, 6, 3, 4 and 1, so any change to the tables must keep these casts in step.
     */
    private InformationPreviewCommissionNoT0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[2]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[9]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[7]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[10]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[8]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[5]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[6]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[3]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[4]
            , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            );
        AppMethodBeat.i(3425);
        // Set before the children are registered; invalidateAll below replaces it with 0x400.
        this.mDirtyFlags = -1L;
        // Links each included binding to this one as its container. The order differs from the one
        // in invalidateAll, but each of the ten children is registered exactly once.
        setContainedBinding(this.rateItem0);
        setContainedBinding(this.rateItem1);
        setContainedBinding(this.rateItem2);
        setContainedBinding(this.rateItem3);
        setContainedBinding(this.rateItem7);
        setContainedBinding(this.rateItem4);
        setContainedBinding(this.rateItem5);
        setContainedBinding(this.rateItem6);
        setContainedBinding(this.rateItem8);
        setContainedBinding(this.rateItem9);
        // Slot 0 is the root ConstraintLayout; clearing its tag drops the marker that mapBindings
        // used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3425);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3427);
        synchronized(this) {
                // Replaces any earlier child bits with 0x400 alone. executeBindings never reads
                // the child bits, so dropping them loses nothing.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so each one has a full pass pending when executeBindings
        // calls executeBindingsOn on it.
        rateItem9.invalidateAll();
        rateItem0.invalidateAll();
        rateItem6.invalidateAll();
        rateItem8.invalidateAll();
        rateItem4.invalidateAll();
        rateItem5.invalidateAll();
        rateItem2.invalidateAll();
        rateItem7.invalidateAll();
        rateItem1.invalidateAll();
        rateItem3.invalidateAll();
        // Once setContainedBinding has linked the children, their own rebind requests are passed
        // up to this binding, so one scheduled pass covers all eleven.
        requestRebind();
        AppMethodBeat.o(3427);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3428);
        synchronized(this) {
            // Checks this binding's own bits first, then the children in the same order as
            // invalidateAll, and stops at the first one with work pending.
            if (mDirtyFlags != 0) {
                // Every return is preceded by AppMethodBeat.o with the entry number, so the pair
                // stays matched on each exit path.
                AppMethodBeat.o(3428);
                return true;
            }
        }
        // A child with work pending, for example after its own invalidateAll, makes this binding
        // report pending even when mDirtyFlags is 0.
        if (rateItem9.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem0.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem6.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem8.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem4.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem5.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem2.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem7.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem1.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        if (rateItem3.hasPendingBindings()) {
            AppMethodBeat.o(3428);
            return true;
        }
        AppMethodBeat.o(3428);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so no call changes what
        // executeBindings does.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3430);
        // Passes the same owner to all ten children, so observers inside them follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rateItem9.setLifecycleOwner(lifecycleOwner);
        rateItem0.setLifecycleOwner(lifecycleOwner);
        rateItem6.setLifecycleOwner(lifecycleOwner);
        rateItem8.setLifecycleOwner(lifecycleOwner);
        rateItem4.setLifecycleOwner(lifecycleOwner);
        rateItem5.setLifecycleOwner(lifecycleOwner);
        rateItem2.setLifecycleOwner(lifecycleOwner);
        rateItem7.setLifecycleOwner(lifecycleOwner);
        rateItem1.setLifecycleOwner(lifecycleOwner);
        rateItem3.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3430);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3432);
        boolean result;
        // Sends localFieldId N to onRateItemNChanged. An id outside 0 to 9 returns false and
        // leaves the dirty flags as they were.
        switch (localFieldId) {
            case 0 :
                result = onRateItem0Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 1 :
                result = onRateItem1Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 2 :
                result = onRateItem2Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 3 :
                result = onRateItem3Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 4 :
                result = onRateItem4Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 5 :
                result = onRateItem5Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 6 :
                result = onRateItem6Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 7 :
                result = onRateItem7Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 8 :
                result = onRateItem8Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
            case 9 :
                result = onRateItem9Changed((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                AppMethodBeat.o(3432);
                return result;
        }
        AppMethodBeat.o(3432);
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses for a change to the whole object, counts here. It
     * sets 0x1 and returns true, so the library requests a rebind, while any other fieldId returns
     * false and sets nothing. The other nine handlers follow the same rule with bit 1 << N:
     * rateItem3 sets 0x8 and rateItem9 sets 0x200.
     */
    private boolean onRateItem0Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem1Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem2Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem3Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem4Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem5Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem6Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem7Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem8Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateItem9Changed(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is the highest child bit; the next bit, 0x400, belongs to
                    // invalidateAll.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3441);
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles come only from string resources, so they are set only when 0x400 is present, that
        // is, after invalidateAll. rateItem0, 5, 7 and rateItem9 get no title here.
        if ((dirtyFlags & 0x400L) != 0) {
                // If only rateItem2 changed, dirtyFlags is 0x4, so this block is skipped and the
                // labels set by an earlier full pass stay as they are.
                rateItem1.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
                rateItem2.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
                rateItem3.setLabel(getRoot().getResources().getString(R.string.close_debit_card));
                rateItem4.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
                rateItem6.setLabel(getRoot().getResources().getString(R.string.close_credit_card));
                rateItem8.setLabel(getRoot().getResources().getString(R.string.close_debit_card));
        }
        // Runs each child's pending bindings inside this pass whether or not its dirty bit was
        // set, in the same child order as invalidateAll.
        executeBindingsOn(rateItem9);
        executeBindingsOn(rateItem0);
        executeBindingsOn(rateItem6);
        executeBindingsOn(rateItem8);
        executeBindingsOn(rateItem4);
        executeBindingsOn(rateItem5);
        executeBindingsOn(rateItem2);
        executeBindingsOn(rateItem7);
        executeBindingsOn(rateItem1);
        executeBindingsOn(rateItem3);
        AppMethodBeat.o(3441);
    }
    // dirty flag: bits 0x1-0x200 mark changed included bindings, 0x400 a full rebind
    private  long mDirtyFlags;
}
