/*
 * Binds a rate screen whose second linear layout holds three included rows, two plain rate rows
 * and one checked row, next to a save text found by id. Construction maps the inflated views into
 * a six-slot array and hands the included bindings to the base class. It then calls invalidateAll,
 * which sets flag 8 and asks each child to invalidate. On the next pass executeBindings reads and
 * clears the flags, fills the rows with resource strings when flag 8 is set, and then runs each
 * child's own bindings. Changes reported by a child set bit 1, 2 or 4, which keep the binding
 * pending but fill no text.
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

public class ActivitySwipeRateBindingImpl extends ActivitySwipeRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, always read and written under the object lock; bits 1, 2 and 4 are each
     * set by one child's change handler.
     */
    private long mDirtyFlags;
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    static {
        AppMethodBeat.i(3054);
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 (secondLayout) holds the includes, and their layouts go to slots 2, 3 and 4 in
        // order. Slot 4 is therefore the checked row, and the constructor's cast of bindings[4] to
        // ItemRateCheckedBinding depends on this table.
        sIncludes.setIncludes(1, new String[]{"item_rate", "item_rate", "item_rate_checked"}, new int[]{2, 3, 4}, new int[]{R.layout.item_rate, R.layout.item_rate, R.layout.item_rate_checked});
        sViewsWithIds = new SparseIntArray();
        // The save text is listed by id, so mapBindings places it in slot 5; slots 0 and 1 are the
        // two linear layouts.
        sViewsWithIds.put(R.id.tvSave, 5);
        AppMethodBeat.o(3054);
    }

    public ActivitySwipeRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java requires this(...) to come first, so mapBindings and the whole private constructor
        // run before the AppMethodBeat.i call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3032);
        AppMethodBeat.o(3032);
    }

    private ActivitySwipeRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ItemRateBinding) bindings[2]
                , (ItemRateCheckedBinding) bindings[4]
                , (ItemRateBinding) bindings[3]
                , (TextView) bindings[5]
        );
        AppMethodBeat.i(3038);
        // All bits are set only until invalidateAll at the end of this constructor replaces the
        // value with 8.
        this.mDirtyFlags = -1L;
        // Makes each included binding report to this one as its container, so their rebind
        // requests go through this binding.
        setContainedBinding(this.rateItemFirst);
        setContainedBinding(this.rateItemSecond);
        setContainedBinding(this.rateCheckedItem);
        this.firstLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this layout.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences the three
        // child bindings.
        invalidateAll();
        AppMethodBeat.o(3038);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3042);
        // The catch and every return path call AppMethodBeat.o before leaving, so each i call is
        // matched by an o even when a Throwable is rethrown.
        try {
            synchronized (this) {
                // Replaces rather than ORs, dropping any pending child bits; executeBindings still
                // runs every child, so no child work is skipped.
                this.mDirtyFlags = 8;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3042);
            throw th;
        }
        this.rateItemFirst.invalidateAll();
        this.rateCheckedItem.invalidateAll();
        this.rateItemSecond.invalidateAll();
        // The flag write above happens first so the scheduled pass sees flag 8.
        requestRebind();
        AppMethodBeat.o(3042);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3044);
        try {
            synchronized (this) {
                // Own flags are checked first, and the children are asked only when this binding
                // has nothing pending; the first true ends the search.
                if (this.mDirtyFlags != 0) {
                    AppMethodBeat.o(3044);
                    return true;
                }
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3044);
            throw th;
        }
        if (this.rateItemFirst.hasPendingBindings()) {
            AppMethodBeat.o(3044);
            return true;
        } else if (this.rateCheckedItem.hasPendingBindings()) {
            AppMethodBeat.o(3044);
            return true;
        } else if (this.rateItemSecond.hasPendingBindings()) {
            AppMethodBeat.o(3044);
            return true;
        } else {
            AppMethodBeat.o(3044);
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing; no field here holds a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3046);
        // Passes the same owner down to each of the three child bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.rateItemFirst.setLifecycleOwner(lifecycleOwner);
        this.rateCheckedItem.setLifecycleOwner(lifecycleOwner);
        this.rateItemSecond.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3046);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        AppMethodBeat.i(3048);
        // Ids 0, 1 and 2 each go to one handler, which sets bit 1, 2 or 4. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                result = onItemRateChanged((ItemRateBinding) object, fieldId);
                break;
            case 1:
                result = onCheckedItemRateChanged((ItemRateCheckedBinding) object, fieldId);
                break;
            case 2:
                result = onSecondItemRateChanged((ItemRateBinding) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        AppMethodBeat.o(3048);
        return result;
    }

    private boolean onItemRateChanged(ItemRateBinding item_rate4, int i) {
        // Only fieldId 0, the data binding id for a change of the whole object, marks work; any
        // other field id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onCheckedItemRateChanged(ItemRateCheckedBinding item_rate_checked, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSecondItemRateChanged(ItemRateBinding item_rate, int i) {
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
        AppMethodBeat.i(3053);
        long j = 0;
        try {
            synchronized (this) {
                // Copy and clear happen in one locked step, so a change arriving during the work
                // below sets fresh bits for the next pass instead of being lost.
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3053);
            throw th;
        }
        // flag 8 is set by invalidateAll and requests the static texts
        if ((j & 8) != 0) {
            // Example: right after construction the flags are 8, so 8 & 8 is nonzero and all six
            // texts are set. A later change in the first child leaves only bit 1, and 1 & 8 = 0,
            // so the texts are not set again.
            this.rateItemFirst.setRateValue(getRoot().getResources().getString(R.string.credit_card_rate));
            this.rateItemFirst.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.rateItemSecond.setRateValue(getRoot().getResources().getString(R.string.debit_card_cap_fee));
            this.rateItemSecond.setRateTitle(getRoot().getResources().getString(R.string.close_yuan));
            this.rateCheckedItem.setHintText(getRoot().getResources().getString(R.string.debit_card_rate));
            this.rateCheckedItem.setTitleText(getRoot().getResources().getString(R.string.close_parentheses));
        }
        // Children run after their values are set above, so they apply them in this same pass;
        // they also run when only bits 1, 2 or 4 were set.
        executeBindingsOn(this.rateItemFirst);
        executeBindingsOn(this.rateCheckedItem);
        executeBindingsOn(this.rateItemSecond);
        AppMethodBeat.o(3053);
    }
}
