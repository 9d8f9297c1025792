/*
 * Gives the store search screen typed access to its views. A static table assigns six views with
 * ids to slots 1 to 6, mapBindings fills a 7-slot array from the inflated layout, and the private
 * constructor passes the slots to the superclass fields. No variables are bound, so rebinding only
 * sets and clears the single dirty bit 0x1.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.widget.YkEditText;

public class StoreActivitySearchBindingImpl extends StoreActivitySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3388);
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the numbering starts at 1. Any view
        // added here needs the array size passed to mapBindings raised to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.text_cancel, 2);
        sViewsWithIds.put(R.id.text_query_hint, 3);
        sViewsWithIds.put(R.id.text_store_count, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        AppMethodBeat.o(3388);
    }
    // views
    private final LinearLayout mRootLayout;

    public StoreActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3382);
        AppMethodBeat.o(3382);
    }

    private StoreActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 6
        // (recycler_view) is the second argument because recyclerView is the second parameter.
        super(bindingComponent, root, 0
                , (YkEditText) bindings[1]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        AppMethodBeat.i(3383);
        // -1 lasts only until invalidateAll, a few lines below, sets the flag to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3383);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3384);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3384);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, and it makes hasPendingBindings report false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
