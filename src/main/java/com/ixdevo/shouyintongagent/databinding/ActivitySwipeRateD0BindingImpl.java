/*
 * Binds the D0 rate screen, where a second linear layout holds three rate rows and a save text is
 * found by id. The constructor maps six view slots, passes the rows to the base class, registers
 * them as children and calls invalidateAll, which sets flag 8 and invalidates each row.
 * executeBindings then fills all three rows with resource strings and runs each row's bindings.
 * Change handlers for the rows set bits 1, 2 and 4, which only keep the binding pending. Through
 * the base constructor, itemRateOne ends up as slot 4, itemRateTwo as slot 2 and itemRateThree as
 * slot 3.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

/**
 * Binding for the D0 rate screen. All three rows use the same itemRateOne layout, and no variables
 * are declared.
 */
public class ActivitySwipeRateD0BindingImpl extends ActivitySwipeRateD0Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits guarded by the object lock; invalidateAll writes 8 and the three change
     * handlers OR in 1, 2 or 4.
     */
    private long mDirtyFlags;
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    static {
        AppMethodBeat.i(3907);
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are matched by position. Every include uses itemRateOne, so a row's role
        // comes only from its slot.
        sIncludes.setIncludes(1, new String[]{"item_rate", "item_rate", "item_rate"}, new int[]{2, 3, 4}, new int[]{R.layout.item_rate, R.layout.item_rate, R.layout.item_rate});
        sViewsWithIds = new SparseIntArray();
        // The save text is found by id and lands in slot 5; slots 0 and 1 are the two linear
        // layouts.
        sViewsWithIds.put(R.id.tvSave, 5);
        AppMethodBeat.o(3907);
    }

    public ActivitySwipeRateD0BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java requires this(...) to come first, so the mapping and the private constructor finish
        // before the AppMethodBeat.i call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3895);
        AppMethodBeat.o(3895);
    }

    private ActivitySwipeRateD0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor stores its second argument in itemRateTwo and its third in
        // itemRateThree. So bindings[2] becomes itemRateTwo, bindings[3] becomes itemRateThree and
        // bindings[4] becomes itemRateOne.
        super(bindingComponent, root, 3
                , (ItemRateBinding) bindings[4]
                , (ItemRateBinding) bindings[2]
                , (ItemRateBinding) bindings[3]
                , (TextView) bindings[5]
        );
        AppMethodBeat.i(3898);
        // All bits are set only until invalidateAll at the end of this constructor writes 8.
        this.mDirtyFlags = -1L;
        // Each row is made a child of this binding before invalidateAll, which calls into all
        // three rows.
        setContainedBinding(this.itemRateOne);
        setContainedBinding(this.itemRateTwo);
        setContainedBinding(this.itemRateThree);
        this.firstLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this layout.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3898);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3900);
        try {
            synchronized (this) {
                // Overwrites any pending row bits; no row work is lost because executeBindings
                // runs every row regardless of bits.
                this.mDirtyFlags = 8;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3900);
            throw th;
        }
        this.itemRateTwo.invalidateAll();
        this.itemRateThree.invalidateAll();
        this.itemRateOne.invalidateAll();
        // Called after the flag is set so the scheduled pass sees flag 8.
        requestRebind();
        AppMethodBeat.o(3900);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3902);
        try {
            synchronized (this) {
                // Own bits are checked first, then the rows in the order Two, Three, One; the
                // first true ends the check.
                if (this.mDirtyFlags != 0) {
                    AppMethodBeat.o(3902);
                    return true;
                }
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3902);
            throw th;
        }
        if (this.itemRateTwo.hasPendingBindings()) {
            AppMethodBeat.o(3902);
            return true;
        } else if (this.itemRateThree.hasPendingBindings()) {
            AppMethodBeat.o(3902);
            return true;
        } else if (this.itemRateOne.hasPendingBindings()) {
            AppMethodBeat.o(3902);
            return true;
        } else {
            AppMethodBeat.o(3902);
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3903);
        // Hands the same owner to all three rows.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemRateTwo.setLifecycleOwner(lifecycleOwner);
        this.itemRateThree.setLifecycleOwner(lifecycleOwner);
        this.itemRateOne.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3903);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        AppMethodBeat.i(3904);
        // Ids 0, 1 and 2 map to bits 1, 2 and 4. Other ids give false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                result = onItemRateChanged((ItemRateBinding) object, fieldId);
                break;
            case 1:
                result = onSecondItemRateChanged((ItemRateBinding) object, fieldId);
                break;
            case 2:
                result = onThirdItemRateChanged((ItemRateBinding) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        AppMethodBeat.o(3904);
        return result;
    }

    private boolean onItemRateChanged(ItemRateBinding item_rate4, int i) {
        // Only fieldId 0, the data binding id for a whole-object change, sets a bit; any other
        // field id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondItemRateChanged(ItemRateBinding itemRateOne, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onThirdItemRateChanged(ItemRateBinding itemRateThree, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3905);
        long j = 0;
        try {
            synchronized (this) {
                // Copy and clear happen in one locked step, so a change arriving during the work
                // below sets bits for the next pass.
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3905);
            throw th;
        }
        // flag 8 is set by invalidateAll and requests the static texts
        if ((j & 8) != 0) {
            // itemRateOne, bound to slot 4, gets the single withdrawal fee with close_yuan; the
            // slot 2 and slot 3 rows get the credit and debit card rates with close_parentheses.
            // Example: the first pass sees 8, and 8 & 8 = 8, so these lines run. A later pass with
            // only bit 2 gives 2 & 8 = 0 and skips them.
            this.itemRateOne.setRateValue(getRoot().getResources().getString(R.string.single_withdrawal_fee));
            this.itemRateOne.setRateTitle(getRoot().getResources().getString(R.string.close_yuan));
            this.itemRateTwo.setRateValue(getRoot().getResources().getString(R.string.credit_card_rate));
            this.itemRateTwo.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.itemRateThree.setRateValue(getRoot().getResources().getString(R.string.debit_card_rate));
            this.itemRateThree.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
        }
        // Rows are executed after their values are set, so new texts appear in this same pass.
        executeBindingsOn(this.itemRateTwo);
        executeBindingsOn(this.itemRateThree);
        executeBindingsOn(this.itemRateOne);
        AppMethodBeat.o(3905);
    }
}
