/*
 * Builds the team trade detail binding from its layout. The view tree is scanned into twelve
 * slots: slot 0 is the root LinearLayout, and slots 1 to 11 are the views listed by id in
 * sViewsWithIds, which go to the parent constructor. There are no variables or observed fields, so
 * the dirty flag only records that a pass is pending, and executeBindings just clears it.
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

public class ActivityTeamTradeDetailBindingImpl extends ActivityTeamTradeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3152);
        // There are no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, with slot 0 left for the root.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.item_today_valid_amount, 2);
        sViewsWithIds.put(R.id.item_today_valid_count, 3);
        sViewsWithIds.put(R.id.item_today_store_count, 4);
        sViewsWithIds.put(R.id.item_yesterday_valid_amount, 5);
        sViewsWithIds.put(R.id.item_yesterday_valid_count, 6);
        sViewsWithIds.put(R.id.item_yesterday_store_count, 7);
        sViewsWithIds.put(R.id.item_month_valid_amount, 8);
        sViewsWithIds.put(R.id.item_month_valid_count, 9);
        sViewsWithIds.put(R.id.item_month_compare_amount, 10);
        sViewsWithIds.put(R.id.item_month_compare_count, 11);
        AppMethodBeat.o(3152);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;
    public ActivityTeamTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots is one for the root plus one for each of the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3148);
        AppMethodBeat.o(3148);
    }
    private ActivityTeamTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order. For example, slot 10
        // (item_month_compare_amount) is passed first and slot 1, the refresh layout, is passed
        // last. A local field count of 0 means no observed fields.
        super(bindingComponent, root, 0
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[10]
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[11]
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[8]
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[9]
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[4]
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[2]
                , (com.ixdevo.shouyintongagent.widget.TwoContentItemView) bindings[3]
                , (com.ixdevo.shouyintongagent.widget.ThreeContentItemView) bindings[7]
                , (com.ixdevo.shouyintongagent.widget.ThreeContentItemView) bindings[5]
                , (com.ixdevo.shouyintongagent.widget.ThreeContentItemView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        AppMethodBeat.i(3149);
        // Starts fully dirty; invalidateAll then narrows it to bit 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
        AppMethodBeat.o(3149);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3150);
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3150);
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
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
