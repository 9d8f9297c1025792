/*
 * Binds the single-select list screen's layout to its view fields. The public constructor walks
 * the inflated tree once, and the private one casts the found views into the superclass fields. A
 * dirty flag then tracks whether a rebind is pending. There are no variables or observed fields,
 * so executeBindings only clears the flag and never sets a view property.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;

public class CommonSingleSelectListBindingImpl extends CommonSingleSelectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_text_keyword, 3);
        sViewsWithIds.put(R.id.button_do_query, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, and the constructor resets it to 0x1. Any non-zero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public CommonSingleSelectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six mapped ids, so adding an id to sViewsWithIds
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonSingleSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. For example, slot 4
        // (button_do_query) comes first as the TextView, and slot 1 (top_bar) comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TopBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
