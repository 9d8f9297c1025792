/*
 * Builds the dashboard binding from an inflated root. The public constructor has mapBindings
 * collect the id-tagged views into an array, and the private one casts each slot into the matching
 * base field and then flags a first bind. The layout declares no variables, so binding only clears
 * a dirty flag, which hasPendingBindings reads under this object's lock.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.web.webview.NestedSwipeRefreshWeb;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root layout, so ids take slots 1 to 8; day_tab, for example, lands in
        // bindings[1] and is passed on as dayTab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_tab, 1);
        sViewsWithIds.put(R.id.week_tab, 2);
        sViewsWithIds.put(R.id.month_tab, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.filter_text, 5);
        sViewsWithIds.put(R.id.report_entry, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.web_view, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so date_text from
        // bindings[4] comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[5]
            , (CheckedTextView) bindings[3]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[6]
            , (NestedSwipeRefreshWeb) bindings[8]
            , (CheckedTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
