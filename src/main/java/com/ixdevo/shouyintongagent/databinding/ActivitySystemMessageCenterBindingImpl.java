/*
 * Maps the message center layout into three slots, with the root linear layout at 0, the tab
 * layout at 1 and the view pager at 2, and passes the last two to the base class. With no
 * variables, no includes and a local field count of 0, binding only clears the single flag that
 * invalidateAll sets.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivitySystemMessageCenterBindingImpl extends ActivitySystemMessageCenterBinding {

    /**
     * The layout has no included layouts, so only the id table below feeds mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(3944);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        AppMethodBeat.o(3944);
    }

    public ActivitySystemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3936);
        AppMethodBeat.o(3936);
    }

    private ActivitySystemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        AppMethodBeat.i(3937);
        // All bits are set only until invalidateAll writes 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3937);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3938);
        try {
            synchronized (this) {
                // Bit 1 is the only flag this binding uses.
                this.mDirtyFlags = 1;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3938);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3938);
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so only this binding's own flags decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
