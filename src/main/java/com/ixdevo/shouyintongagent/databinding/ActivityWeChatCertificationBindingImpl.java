/*
 * Finds the eleven identified views of the search-and-list layout in one pass and hands them to
 * the abstract superclass as its public fields. The static id-to-slot table drives mapBindings
 * into a 12-slot array whose slot 0 is the LinearLayout root, and the private constructor casts
 * each slot. No variables or observable fields are bound, so dirtyFlags only moves between pending
 * (set by invalidateAll) and done (cleared by executeBindings).
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityWeChatCertificationBindingImpl extends ActivityWeChatCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3635);
        sIncludes = null;
        // Several ids differ from the field they fill: layoutSearch fills llSearchBar,
        // ivClearSearch fills ivClear, tvFiltrate fills tvFilter and ivToSearch fills llSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.layoutSearch, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.ivClearSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.tvFiltrate, 9);
        sViewsWithIds.put(R.id.ivToSearch, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        AppMethodBeat.o(3635);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWeChatCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the 11 ids in the table. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3631);
        AppMethodBeat.o(3631);
    }
    private ActivityWeChatCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. For example, slot 4
        // (etSearch) goes first and slot 1 (tool_bar) goes ninth as toolBar. Four arguments are
        // ImageViews, so a misplaced index compiles and only shows as the wrong view at run time.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[8]
            , (CustomTitleView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        AppMethodBeat.i(3633);
        // Every bit is set at first, then invalidateAll below replaces it with 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root. setRootTag then links this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3633);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3634);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
        AppMethodBeat.o(3634);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction it stays true until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to do with variable id
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing outside invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, since the layout has no binding
        // expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
