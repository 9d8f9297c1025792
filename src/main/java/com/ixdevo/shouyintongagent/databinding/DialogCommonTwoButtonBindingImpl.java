/*
 * Connects an inflated two-button dialog layout to its view fields. mapBindings walks the root
 * once and fills an array whose slots come from the static id table, and the private constructor
 * casts those slots into the superclass constructor. The layout has no variables or expressions,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class DialogCommonTwoButtonBindingImpl extends DialogCommonTwoButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot. Slot 0 is the root, so the seven ids take slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each AppMethodBeat.i has a matching o with the same number; keep them paired on every
        // exit path.
        AppMethodBeat.i(3665);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.viewDividerHorizontal, 3);
        sViewsWithIds.put(R.id.viewDividerVertical, 4);
        sViewsWithIds.put(R.id.tvNegative, 5);
        sViewsWithIds.put(R.id.tvPositive, 6);
        sViewsWithIds.put(R.id.groupNegative, 7);
        AppMethodBeat.o(3665);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 is the only flag, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    public DialogCommonTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root slot plus the seven ids, so it covers the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3655);
        AppMethodBeat.o(3655);
    }

    private DialogCommonTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to react to. Arguments follow the
        // superclass parameter order, not slot order: the Group in slot 7 comes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                );
        AppMethodBeat.i(3659);
        Object[] bindings1 = bindings;

        // Every bit is set until invalidateAll narrows the value to 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings1[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3659);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3662);
        synchronized (this) {
            // This assigns rather than ORs, because a full rebind covers every flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3662);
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
        // Nothing is stored, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no expression to apply, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
