/*
 * Binds the trade list layout's views for direct access. The static table maps five view ids to
 * slots 1 to 5, and the public constructor walks the inflated tree into a six-slot array. The
 * private constructor casts each slot to its widget type, passes them to the base class and keeps
 * slot 0 as the root LinearLayout. There are no variables or observed fields, so the dirty flag
 * only records whether the initial rebind is still pending.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentTradeListBindingImpl extends FragmentTradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 means a rebind is pending; zero means the views are bound.
     */
    private long dirtyFlags;

    static {
        AppMethodBeat.i(3562);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_cash_code, 2);
        sViewsWithIds.put(R.id.tv_cash_pos, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        AppMethodBeat.o(3562);
    }

    public FragmentTradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because Java requires the delegating call
        // to come first; size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3556);
        AppMethodBeat.o(3556);
    }
    private FragmentTradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            );
        AppMethodBeat.i(3558);
        // All bits are set here until invalidateAll below narrows the value to 0x1 and schedules
        // the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag left on the root view once mapping has used it; setRootTag then stores
        // this binding on the view so it can be found from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3558);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3560);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3560);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only marks them done, so
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
