/*
 * Binds activity_overdue_merchants by mapping its LinearLayout root and four views found by id: a
 * SearchBar, a RecyclerView, a SwipeRefreshLayout and a CustomTitleView. It passes those four up
 * to its parent constructor and binds no variables, so the rebind it schedules at construction
 * only clears the dirty flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.SearchBar;

public class ActivityOverdueMerchantsBindingImpl extends ActivityOverdueMerchantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to indices: search_bar 1, recycler_view 2, refresh_layout 3, title_view 4; index
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityOverdueMerchantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids above; adding an id means raising this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOverdueMerchantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in index order 1 to 4, each cast to its expected type, so a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (SearchBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (CustomTitleView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock, then schedules the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id yields false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is the only result.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset; none of the four views is touched.
            mDirtyFlags = 0;
        }
    }
}
