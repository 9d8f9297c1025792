/*
 * Binding implementation for that fragment layout: it maps the root LinearLayoutCompat and nine
 * id'd views, including a TopBar and a RecyclerView, into the base class fields. The layout has no
 * variables, so binding only resets the dirty flag.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentAfterReceiveTheFirstBindingImpl extends FragmentAfterReceiveTheFirstBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to mapBindings slots; slot 0 is the root and slots 1 to 9 follow this table,
     * giving the size 10 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks all dirty until the first bind; invalidateAll sets 1, executeBindings clears it to
     * 0, and hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat mboundView0;

    static {
        AppMethodBeat.i(36365);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.clOldActivity, 3);
        sViewsWithIds.put(R.id.tvOldActivityTitle, 4);
        sViewsWithIds.put(R.id.btnCommit, 5);
        sViewsWithIds.put(R.id.tvTipstitle, 6);
        sViewsWithIds.put(R.id.tvTips1, 7);
        sViewsWithIds.put(R.id.tvTips2, 8);
        sViewsWithIds.put(R.id.tvTips3, 9);
        AppMethodBeat.o(36365);
    }

    public FragmentAfterReceiveTheFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36352);
        AppMethodBeat.o(36352);
    }

    private FragmentAfterReceiveTheFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so btnCommit comes from slot 5 and
        // tvTipsTitle from slot 6. If the view at a slot has another type in the layout, the cast
        // throws.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (TopBar) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]);
        AppMethodBeat.i(36356);
        this.mDirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        // The root tag is cleared, then setRootTag stores this binding on the root and
        // invalidateAll schedules the first bind.
        linearLayoutCompat.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36356);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36358);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(36358);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(36358);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
