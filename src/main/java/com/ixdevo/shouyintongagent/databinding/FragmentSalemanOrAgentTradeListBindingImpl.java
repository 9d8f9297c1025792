/*
 * Binds the trade list layout, whose only bound content is an included date tab layout nested in a
 * LinearLayout; a SwipeRefreshLayout and a RecyclerView are found by id. The included binding is
 * registered both as a contained binding and as observed field 0. As a result, its changes set bit
 * 1 here, and its pending state counts as this binding's. Invalidation, rebinding and the
 * lifecycle owner all pass down to it, and each executeBindings pass only clears the flags and
 * runs the child's bindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentSalemanOrAgentTradeListBindingImpl extends FragmentSalemanOrAgentTradeListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEWS;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    private final LinearLayout mboundView1;

    static {
        // Slot 1, the LinearLayout, hosts the include, whose binding is inflated from
        // trade_store_partial_date_tab_layout_new and lands in slot 2. Slots 3 and 4 are found by
        // view id.
        AppMethodBeat.i(3819);
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"trade_store_partial_date_tab_layout_new"}, new int[]{2}, new int[]{R.layout.trade_store_partial_date_tab_layout_new});
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEWS = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh_layout, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
        AppMethodBeat.o(3819);
    }

    public FragmentSalemanOrAgentTradeListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 matches slots 0 through 4 as described in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, SPARSE_VIEWS));
        AppMethodBeat.i(3699);
        AppMethodBeat.o(3699);
    }

    private FragmentSalemanOrAgentTradeListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 reserves one observed field, index 0, which onFieldChange uses for dateTabLayout.
        super(dataBindingComponent, view, 1, (TradeStorePartialDateTabLayoutNewBinding) objArr[2], (RecyclerView) objArr[4], (SwipeRefreshLayout) objArr[3]);
        AppMethodBeat.i(3701);
        this.mDirtyFlags = -1;
        // Makes this binding the child's container, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.dateTabLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        // Also invalidates the child, so both bind on the first pass.
        invalidateAll();
        AppMethodBeat.o(3701);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3818);
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.dateTabLayout);
        AppMethodBeat.o(3818);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3705);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(3705);
                return true;
            }
        }
        if (this.dateTabLayout.hasPendingBindings()) {
            AppMethodBeat.o(3705);
            return true;
        }
        AppMethodBeat.o(3705);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3702);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.dateTabLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3702);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        AppMethodBeat.i(3711);
        if (i != 0) {
            z = false;
        } else {
            z = onTabBindingChanged((TradeStorePartialDateTabLayoutNewBinding) obj, i2);
        }
        AppMethodBeat.o(3711);
        return z;
    }

    /**
     * Only field id 0 from the child sets bit 1 and reports a change; other ids are ignored.
     */
    private boolean onTabBindingChanged(TradeStorePartialDateTabLayoutNewBinding dateTabLayout, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3709);
        super.setLifecycleOwner(lifecycleOwner);
        this.dateTabLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3709);
    }
}
