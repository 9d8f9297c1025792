/*
 * Builds the binding for a ConstraintLayout screen by finding its six identified views in one
 * mapBindings pass and passing them to the abstract parent. No variables or observable fields are
 * bound, so the dirty flag only marks that the first rebind is owed, and executeBindings just
 * clears it. AppMethodBeat.i and o bracket methods for the Matrix tracer and hold no logic.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivitySalesmanDataDetailBindingImpl extends ActivitySalesmanDataDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(3791);
        sIncludes = null;
        // Maps each view ID to its bindings slot, 1 to 6; slot 0 is the root ConstraintLayout,
        // which has no ID entry, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvUpdateTimeKey, 4);
        sViewsWithIds.put(R.id.tvUpdateTimeValue, 5);
        sViewsWithIds.put(R.id.webView, 6);
        AppMethodBeat.o(3791);
    }

    public ActivitySalesmanDataDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3783);
        AppMethodBeat.o(3783);
    }
    private ActivitySalesmanDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: tvDate comes from slot 3
        // and tvType from slot 2.
        super(bindingComponent, root, 0
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixdevo.shouyintongagent.web.webview.YkBaseWebView) bindings[6]
            );
        AppMethodBeat.i(3784);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding put on the root layout; setRootTag then attaches this
        // binding to root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3784);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3786);
        synchronized(this) {
                // Bit 1 replaces the constructor's -1 and stays set until executeBindings clears
                // it to 0.
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(3786);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
