/*
 * Binds the merchant trade list layout, whose root ConstraintLayout holds a LinearLayout that
 * includes the date-tab layout. The static tables tell mapBindings where each view lands in an
 * eight-slot array, and the constructors unpack that array into the base-class fields. The
 * included binding is the one observed field, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. A change reported from it sets bit 0x1
 * of mDirtyFlags, while bit 0x2 marks a full invalidation.
 */
package com.ixdevo.shouyintongagent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentMerchantTradeListBindingImpl extends FragmentMerchantTradeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3864);
        // Eight slots: 0 is the root, 1 the LinearLayout, 2 the included binding, and 3 to 7 the
        // id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"trade_store_partial_date_tab_layout_new"},
            new int[] {2},
            new int[] {com.ixdevo.shouyintongagent.R.layout.trade_store_partial_date_tab_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; for example, text_filter goes to slot 5 and
        // becomes textFilter in the constructor.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.text_order_by_deal_count, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.text_order_by_trade_amount, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.text_filter, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.recycler_view, 7);
        AppMethodBeat.o(3864);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentMerchantTradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3850);
        AppMethodBeat.o(3850);
    }
    private FragmentMerchantTradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixdevo.shouyintongagent.databinding.TradeStorePartialDateTabLayoutNewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(3854);
        // Makes this binding the include's container, so rebinds the include requests are routed
        // through this one.
        setContainedBinding(this.partialDateTabLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3854);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3856);
        synchronized(this) {
            {
                mDirtyFlags = 0x2L;
            }
        }
        // The include is invalidated as well, so a full rebind also refreshes the date tabs.
        partialDateTabLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3856);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3857);
        synchronized(this) {
            // Own flags are checked first, and pending work in the include also counts.
            // AppMethodBeat.o precedes each return so that every exit closes the trace opened
            // above.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3857);
                return true;
            }
        }
        if (partialDateTabLayout.hasPendingBindings()) {
            AppMethodBeat.o(3857);
            return true;
        }
        AppMethodBeat.o(3857);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3860);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        partialDateTabLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3860);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3862);
        boolean returnValue = false;
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included date-tab binding; any other id falls through and
                // returns false.
                returnValue = onPartialDateTabChange((com.ixdevo.shouyintongagent.databinding.TradeStorePartialDateTabLayoutNewBinding) object, fieldId);
        }
        AppMethodBeat.o(3862);
        return returnValue;
    }
    private boolean onPartialDateTabChange(com.ixdevo.shouyintongagent.databinding.TradeStorePartialDateTabLayoutNewBinding partialDateTab, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1; returning true tells the caller a rebind is needed, and
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3863);
        synchronized(this) {
            // Nothing here reads the flags, so they are simply cleared, and the include then runs
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(partialDateTabLayout);
        AppMethodBeat.o(3863);
    }
    /**
     * Starts at -1, with all bits set. The initializer runs right after the super call, before
     * invalidateAll in the constructor body sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
}
