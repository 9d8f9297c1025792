/*
 * Binds a layout that holds a title bar, a radio group with three date-range buttons, a
 * swipe-refresh container, a total-count text and a recycler list, all exposed as typed fields
 * with no data bound. The static id table places each view in slots 1 to 8 of the array built by
 * mapBindings. The constructor casts those slots into the superclass fields, and mDirtyFlags alone
 * tracks whether a rebind is due.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ValidStoreActivityBindingImpl extends ValidStoreActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3654);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 in this order, and slot 0 stays with the root LinearLayout.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.rg_date_range, 2);
        sViewsWithIds.put(R.id.rb_all, 3);
        sViewsWithIds.put(R.id.rb_this_month, 4);
        sViewsWithIds.put(R.id.rb_last_month, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.text_total_valid_count, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        AppMethodBeat.o(3654);
    }
    // views
    private final LinearLayout mboundView0;

    public ValidStoreActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root plus eight mapped views, so a new mapped view needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3651);
        AppMethodBeat.o(3651);
    }
    private ValidStoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RecyclerView) bindings[8]
            , (RadioGroup) bindings[2]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[7]
            , (CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(3652);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3652);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3653);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3653);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(3653);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, as it holds no included or stub bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags;
}
