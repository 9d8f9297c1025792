/*
 * Binds a bank-branch selection layout by collecting eight views into an array and handing them to
 * FragmentSelectBankBranchNewBinding as typed fields. The root LinearLayout sits at slot 0 and
 * seven id-matched views fill slots 1 to 7. Nothing is observed and variables are ignored, so the
 * dirty bit that invalidateAll sets is simply cleared when executeBindings runs.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentSelectBankBranchNewBindingImpl extends FragmentSelectBankBranchNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36657);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. For example, buttonDoQuery is slot 4 and is passed first
        // to the superclass as a TextView, so that cast has to match the view's class in the
        // layout or construction throws ClassCastException.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.topBar, 1);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutQuery, 2);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.editTextInputKeyWord, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.buttonDoQuery, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.layoutQueryList, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.listView, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.recycler_view, 7);
        AppMethodBeat.o(36657);
    }

    public FragmentSelectBankBranchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the highest slot index, 7, plus one; adding an id to the table needs a matching
        // increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36642);
        AppMethodBeat.o(36642);
    }
    private FragmentSelectBankBranchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ixdevo.shouyintongagent.widget.CommonEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            );
        AppMethodBeat.i(36647);
        // Starts with every bit set; invalidateAll below replaces this with 0x1.
        this.mDirtyFlags = -1L;
        // rootLayout was filled from slot 0 by the superclass constructor, so it is already
        // non-null at this point.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36647);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36651);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it now.
        requestRebind();
        AppMethodBeat.o(36651);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so every notification is
        // reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the entire pass, since this binding has no expressions to push
            // into its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x0L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
