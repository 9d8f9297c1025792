/*
 * Connects the layout's views to the LayoutBusinessGridBinding fields. The static table registers
 * three child ids at slots 1 to 3, mapBindings places the root at slot 0, and the private
 * constructor casts each slot into a superclass field. After setup, invalidateAll marks the single
 * dirty bit and requests a rebind; with no variables, executeBindings only clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class LayoutBusinessGridBindingImpl extends LayoutBusinessGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3235);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices fix the bindings[] positions. The constructor reads tvControllableGridTips from 3 and
        // tvControllableGridTitle from 2, so renumbering here means changing both places.
        sViewsWithIds.put(R.id.iv_controllable_grid, 1);
        sViewsWithIds.put(R.id.tv_controllable_grid_title, 2);
        sViewsWithIds.put(R.id.tv_controllable_grid_tips, 3);
        AppMethodBeat.o(3235);
    }

    public LayoutBusinessGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array must be at least one larger than the highest registered slot, so 4 covers the
        // root plus slots 1 to 3 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3232);
        AppMethodBeat.o(3232);
    }
    private LayoutBusinessGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(3233);
        this.dirtyFlags = -1L;
        // rootLayout is slot 0, the root view itself; clearing its tag and then calling setRootTag
        // leaves this binding reachable from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3233);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3234);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3234);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3234);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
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
        // There is nothing to write to the views; clearing the flag is what makes
        // hasPendingBindings return false afterward.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags;
}
