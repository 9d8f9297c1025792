/*
 * Places the views of a statistics layout into slots: today and history text, a refresh-time text,
 * a tab layout with its wrapper, a divider and a view pager. It keeps a one-bit dirty flag that no
 * view depends on. mapBindings fills slot 0 with the root LinearLayout and slots 1 to 8 from the
 * id table, and the private constructor casts them for the base class. invalidateAll sets the bit
 * and requests a bind, which only clears it again.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3826);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 cover the ids listed here, and slot 0 is the root, so mapBindings is sized
        // 9.
        sViewsWithIds.put(R.id.tvToday, 1);
        sViewsWithIds.put(R.id.tvRefreshTime, 2);
        sViewsWithIds.put(R.id.layoutToday, 3);
        sViewsWithIds.put(R.id.tvHistory, 4);
        sViewsWithIds.put(R.id.tabLayoutWrapper, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        AppMethodBeat.o(3826);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3820);
        AppMethodBeat.o(3820);
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (layoutToday) and slot 5 (tabLayoutWrapper) are both cast to FrameLayout, so
        // swapping their positions would still compile; only the argument order keeps them apart.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        AppMethodBeat.i(3821);
        this.mDirtyFlags = -1L;
        // The root LinearLayout is held only in this class, not the base class, and its tag is
        // cleared once it is mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3821);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3822);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3822);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3822);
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

    /**
     * Clears the bit and binds nothing, since there are no variables or local fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
