/*
 * Binds a layout whose root LinearLayout holds one identified FrameLayout. The two-slot array from
 * mapBindings gives slot 0 to the root and slot 1 to the frame, and the frame goes to the
 * superclass. No variables exist, so invalidateAll sets one flag and executeBindings only clears
 * it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentAchievementBindingImpl extends FragmentAchievementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is reserved for the root, so fragment_container maps to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3514);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        AppMethodBeat.o(3514);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * 0x1 is the only flag; zero means no rebind is pending.
     */
    private long mDirtyFlags;

    public FragmentAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 = root slot + one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3508);
        AppMethodBeat.o(3508);
    }

    private FragmentAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
        );
        AppMethodBeat.i(3509);
        Object[] bindings1 = bindings;

        // Every bit is dirty until invalidateAll sets exactly 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings1[0];
        // Drops the layout tag mapBindings matched on the root.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root view so the binding can be looked up from it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3509);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3511);
        synchronized (this) {
            // Assigning 0x1 marks the one rebind state this layout has.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3511);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply; resetting the flag makes hasPendingBindings false again.
            this.mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
