/*
 * Binds a scrolling fee-rate screen built from nine included row layouts, filling each row's rate
 * and title text from string resources. Static tables tell mapBindings which slots of the
 * twelve-slot bindings array hold the root scroll view, its constraint layout, the nine includes
 * and the tvSave text view. Change state lives in mDirtyFlags under this object's lock.
 * invalidateAll and the per-include change handlers set bits, and hasPendingBindings reads them
 * along with each include's own state. executeBindings takes and clears the bits, writes the
 * texts, then runs each include's bindings, and the constructor must end with invalidateAll so the
 * first pass writes every text.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentScanRateBindingImpl extends FragmentScanRateBinding {

    /**
     * Describes the included layouts for a bindings array of twelve slots, with every include
     * placed under the view in slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o from the Matrix trace library mark entry to and exit
        // from a block, and every method here keeps them paired by calling o before each return or
        // rethrow.
        AppMethodBeat.i(3283);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three arrays pair up by index: layout name, target slot and layout resource. So
        // item_rate_lable lands in slots 4 and 7, which matches the two ItemRateLableBinding casts
        // in the constructor, and the arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_rate", "item_rate", "item_rate_lable", "item_rate", "item_rate", "item_rate_lable", "item_rate", "item_rate", "item_rate"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_rate, R.layout.item_rate, R.layout.item_rate_lable, R.layout.item_rate, R.layout.item_rate, R.layout.item_rate_lable, R.layout.item_rate, R.layout.item_rate, R.layout.item_rate});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts tvSave in slot 11, the last slot, which the constructor casts to a TextView.
        sViewsWithIds.put(R.id.tvSave, 11);
        AppMethodBeat.o(3283);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The slot 1 layout parents every include; it and the slot 0 scroll view are held only so the
     * constructor can clear their tags.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the inflated root into twelve slots and hands them to the private constructor; the
     * trace markers run only after that call returns, because this(...) has to come first.
     */
    public FragmentScanRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3268);
        AppMethodBeat.o(3268);
    }
    /**
     * Passes 9 as the local field count, one per include, matching the nine cases in
     * onFieldChange. The casts are positional superclass arguments, so their order, not the slot
     * numbers, decides which field each include lands in.
     */
    private FragmentScanRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[3]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[8]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[10]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[9]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateLableBinding) bindings[7]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[5]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[6]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateLableBinding) bindings[4]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        AppMethodBeat.i(3269);
        // The -1 start marks everything dirty, but invalidateAll below replaces it with 0x200
        // before any bind can run.
        this.mDirtyFlags = -1L;
        // Registers each include, read from the fields the superclass constructor has just set, as
        // contained in this binding.
        setContainedBinding(this.layoutAliPay);
        setContainedBinding(this.layoutUnionGt1000Credit);
        setContainedBinding(this.layoutUnionGt1000Debit);
        setContainedBinding(this.layoutUnionGt1000DebitMaxFee);
        setContainedBinding(this.itemRateLabel1);
        setContainedBinding(this.layoutUnionLte1000Credit);
        setContainedBinding(this.layoutUnionLte1000Debit);
        setContainedBinding(this.itemRateLabel2);
        setContainedBinding(this.layoutWx);
        // Clears the tag the view carried from inflation once it is held in a field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Has to come last, because it uses the include fields set above and then queues the first
        // bind.
        invalidateAll();
        AppMethodBeat.o(3269);
    }

    /**
     * Assigns the flags rather than OR-ing them, so per-include bits set earlier are replaced by
     * the single full-rebind bit 0x200.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3270);
        // The try/catch only emits the exit marker when the locked block throws, then rethrows the
        // same throwable.
        try {
            synchronized(this) {
                    mDirtyFlags = 0x200L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3270);
            throw th;
        }
        // Each include is invalidated as well, so a full rebind also refreshes their own bound
        // views, and requestRebind then asks for a new bind pass.
        layoutWx.invalidateAll();
        layoutAliPay.invalidateAll();
        itemRateLabel2.invalidateAll();
        layoutUnionLte1000Credit.invalidateAll();
        layoutUnionLte1000Debit.invalidateAll();
        itemRateLabel1.invalidateAll();
        layoutUnionGt1000Credit.invalidateAll();
        layoutUnionGt1000DebitMaxFee.invalidateAll();
        layoutUnionGt1000Debit.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3270);
    }

    /**
     * Checks this binding's flags under the lock first, then each include in turn outside the
     * lock, returning at the first pending one. For example, with clean own flags, a clean
     * layoutWx and a dirty layoutAliPay, it returns true after two include checks.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3271);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3271);
                    return true;
                }
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3271);
            throw th;
        }
        if (layoutWx.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (layoutAliPay.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (itemRateLabel2.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (layoutUnionLte1000Credit.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (layoutUnionLte1000Debit.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (itemRateLabel1.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (layoutUnionGt1000Credit.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (layoutUnionGt1000DebitMaxFee.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        if (layoutUnionGt1000Debit.hasPendingBindings()) {
            AppMethodBeat.o(3271);
            return true;
        }
        // Reached only when the own flags are zero and all nine includes report nothing pending.
        AppMethodBeat.o(3271);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Forwards the same owner to all nine includes so lifecycle-aware values inside them follow
     * this screen's owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3272);
        super.setLifecycleOwner(lifecycleOwner);
        layoutWx.setLifecycleOwner(lifecycleOwner);
        layoutAliPay.setLifecycleOwner(lifecycleOwner);
        itemRateLabel2.setLifecycleOwner(lifecycleOwner);
        layoutUnionLte1000Credit.setLifecycleOwner(lifecycleOwner);
        layoutUnionLte1000Debit.setLifecycleOwner(lifecycleOwner);
        itemRateLabel1.setLifecycleOwner(lifecycleOwner);
        layoutUnionGt1000Credit.setLifecycleOwner(lifecycleOwner);
        layoutUnionGt1000DebitMaxFee.setLifecycleOwner(lifecycleOwner);
        layoutUnionGt1000Debit.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3272);
    }

    /**
     * Routes a change on local field 0 through 8 to the handler that owns one bit, from 0x1 up to
     * 0x100; any other local field id returns false, meaning nothing was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3273);
        switch (localFieldId) {
            case 0 :
                boolean itemRateChanged = onItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return itemRateChanged;
            case 1 :
                boolean secondItemRateChanged = onSecondItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return secondItemRateChanged;
            case 2 :
                boolean itemRateLabelChanged = onItemRateLabelChanged((com.ixdevo.shouyintongagent.databinding.ItemRateLableBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return itemRateLabelChanged;
            case 3 :
                boolean thirdItemRateChanged = onThirdItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return thirdItemRateChanged;
            case 4 :
                boolean fourthItemRateChanged = onFourthItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return fourthItemRateChanged;
            case 5 :
                boolean fifthItemRateChanged = onFifthItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return fifthItemRateChanged;
            case 6 :
                boolean secondItemRateLabelChanged = onSecondItemRateLabelChanged((com.ixdevo.shouyintongagent.databinding.ItemRateLableBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return secondItemRateLabelChanged;
            case 7 :
                boolean sixthItemRateChanged = onSixthItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return sixthItemRateChanged;
            case 8 :
                boolean seventhItemRateChanged = onSeventhItemRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3273);
                return seventhItemRateChanged;
        }
        AppMethodBeat.o(3273);
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0; any other fieldId leaves the flags alone and returns
     * false. The next eight handlers follow the same rule with 0x2, 0x4, 0x8, 0x10, 0x20, 0x40,
     * 0x80 and 0x100 for cases 1 through 8.
     */
    private boolean onItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes an ItemRateLableBinding, as does the case 6 handler; all the other handlers take an
     * ItemRateBinding.
     */
    private boolean onItemRateLabelChanged(com.ixdevo.shouyintongagent.databinding.ItemRateLableBinding ItemRateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemRateLabelChanged(com.ixdevo.shouyintongagent.databinding.ItemRateLableBinding ItemRateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixthItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeventhItemRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags in one locked step, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3281);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3281);
            throw th;
        }
        // Only bit 0x200 guards the text writes, so a snapshot holding just per-include bits such
        // as 0x1 skips this block and goes straight to running the includes. Every string is read
        // again from the root view's resources on each full pass.
        if ((dirtyFlags & 0x200L) != 0) {
            this.layoutAliPay.setRateValue(getRoot().getResources().getString(R.string.ali_pay_rate));
            this.layoutAliPay.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.layoutUnionGt1000Credit.setRateValue(getRoot().getResources().getString(R.string.credit_card));
            this.layoutUnionGt1000Debit.setRateValue(getRoot().getResources().getString(R.string.debit_card_cap_fee2));
            this.layoutUnionGt1000Debit.setRateTitle(getRoot().getResources().getString(R.string.close_yuan));
            this.layoutUnionGt1000DebitMaxFee.setRateValue(getRoot().getResources().getString(R.string.debit_card));
            // Each label row gets label, content and rate text; the two label rows differ only in
            // their label string.
            this.itemRateLabel1.setLabelText(getRoot().getResources().getString(R.string.single_greater_than_1000));
            this.itemRateLabel1.setContentText(getRoot().getResources().getString(R.string.union_qr_code));
            this.itemRateLabel1.setRateText(getRoot().getResources().getString(R.string.close_parentheses));
            this.layoutUnionLte1000Credit.setRateValue(getRoot().getResources().getString(R.string.credit_card));
            this.layoutUnionLte1000Debit.setRateValue(getRoot().getResources().getString(R.string.debit_card));
            this.itemRateLabel2.setLabelText(getRoot().getResources().getString(R.string.single_less_than_or_equal_to_1000));
            this.itemRateLabel2.setContentText(getRoot().getResources().getString(R.string.union_qr_code));
            this.itemRateLabel2.setRateText(getRoot().getResources().getString(R.string.close_parentheses));
            this.layoutWx.setRateValue(getRoot().getResources().getString(R.string.we_chat_rate));
            this.layoutWx.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
        }
        // Runs each include's pending bindings after the texts above are set, so they show the new
        // values in this same pass.
        executeBindingsOn(layoutWx);
        executeBindingsOn(layoutAliPay);
        executeBindingsOn(itemRateLabel2);
        executeBindingsOn(layoutUnionLte1000Credit);
        executeBindingsOn(layoutUnionLte1000Debit);
        executeBindingsOn(itemRateLabel1);
        executeBindingsOn(layoutUnionGt1000Credit);
        executeBindingsOn(layoutUnionGt1000DebitMaxFee);
        executeBindingsOn(layoutUnionGt1000Debit);
        AppMethodBeat.o(3281);
    }
    // dirty flags; bit 0x200L requests a full rebind
    private  long mDirtyFlags;
}
