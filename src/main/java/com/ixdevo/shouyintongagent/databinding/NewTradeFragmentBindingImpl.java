/*
 * Fills NewTradeFragmentBinding from an inflated tree rooted in a LinearLayout. The public
 * constructor has mapBindings walk the tree into a 31-slot array, placing each view whose id is in
 * the static table at its slot. The private constructor then casts 28 of those slots to the
 * superclass's typed parameters and keeps slot 0 as the root. With no variables or observed
 * fields, mDirtyFlags is the only state: the constructor's invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class NewTradeFragmentBindingImpl extends NewTradeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 30, with 2 and 3 left out, so the array size of 31 covers the top
        // slot. The constructor never reads the two missing slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rg_store_range, 4);
        sViewsWithIds.put(R.id.rb_new_store_today, 5);
        sViewsWithIds.put(R.id.rb_new_store_yesterday, 6);
        sViewsWithIds.put(R.id.rb_new_store_this_month, 7);
        sViewsWithIds.put(R.id.rb_new_store_last_month, 8);
        sViewsWithIds.put(R.id.layout_store_list, 9);
        sViewsWithIds.put(R.id.tv_store_count, 10);
        sViewsWithIds.put(R.id.tv_valid_stores, 11);
        sViewsWithIds.put(R.id.tv_today_valid_stores, 12);
        sViewsWithIds.put(R.id.tv_max_store_name, 13);
        sViewsWithIds.put(R.id.tv_max_valid_store, 14);
        sViewsWithIds.put(R.id.rg_new_store_range, 15);
        sViewsWithIds.put(R.id.rb_trade_yesterday, 16);
        sViewsWithIds.put(R.id.rb_trade_last_week, 17);
        sViewsWithIds.put(R.id.rb_trade_last_month, 18);
        sViewsWithIds.put(R.id.layout_new_store_today, 19);
        sViewsWithIds.put(R.id.layout_new_store_range, 20);
        sViewsWithIds.put(R.id.layout_new_store_month, 21);
        sViewsWithIds.put(R.id.rg_trade_range, 22);
        sViewsWithIds.put(R.id.rb_trade_today, 23);
        sViewsWithIds.put(R.id.rb_trade_this_week, 24);
        sViewsWithIds.put(R.id.rb_trade_this_month, 25);
        sViewsWithIds.put(R.id.layout_trade_today, 26);
        sViewsWithIds.put(R.id.tv_trade_count, 27);
        sViewsWithIds.put(R.id.tv_trade_total_amount, 28);
        sViewsWithIds.put(R.id.layout_trade_week, 29);
        sViewsWithIds.put(R.id.layout_trade_month, 30);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public NewTradeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private NewTradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
        // bindings[21], the R.id.layout_new_store_month view, comes first, and slot 1, the
        // R.id.title_view view, is the 21st argument, cast to CustomTitleView. If a layout view's
        // type changes without this list being updated, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[29]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[15]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[22]
            , (CustomTitleView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root. setRootTag then records this
        // binding on root, so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; with nothing bound, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings.
        // requestRebind runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
}
