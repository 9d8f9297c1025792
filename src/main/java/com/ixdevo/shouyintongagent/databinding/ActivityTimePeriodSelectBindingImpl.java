/*
 * Builds the period selection binding. mapBindings fills ten slots, with the root LinearLayout in
 * slot 0 and the nine id-mapped views in slots 1 to 9, and the constructor passes those nine to
 * the parent in its parameter order. With no variables or observed fields, the only state is a
 * pending-pass flag that invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityTimePeriodSelectBindingImpl extends ActivityTimePeriodSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3879);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order, so timeToolBar is slot 1 but is the sixth constructor
        // argument.
        sViewsWithIds.put(R.id.timeToolBar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_day_panel, 3);
        sViewsWithIds.put(R.id.iv_icon_day, 4);
        sViewsWithIds.put(R.id.tvDaily, 5);
        sViewsWithIds.put(R.id.ll_night_panel, 6);
        sViewsWithIds.put(R.id.iv_icon_night, 7);
        sViewsWithIds.put(R.id.tvNight, 8);
        sViewsWithIds.put(R.id.ctsTimeSelect, 9);
        AppMethodBeat.o(3879);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;
    public ActivityTimePeriodSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: one for the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3868);
        AppMethodBeat.o(3868);
    }
    private ActivityTimePeriodSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, ctsTimeSelect sits in slot 9 yet is passed first, and
        // viewPager in slot 2 is passed last.
        super(bindingComponent, root, 0
                , (com.ixdevo.shouyintongagent.widget.CustomTimeSelectView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (com.ixdevo.shouyintongagent.widget.TimeCustomTitleView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        AppMethodBeat.i(3870);
        // All bits stay set until invalidateAll below resets the flag to bit 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3870);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3872);
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings report true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3872);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
