/*
 * Connects a layout rooted in a ScrollView to the MineFragmentBinding fields. The public
 * constructor has mapBindings walk the inflated tree into a 25-slot array, using the id-to-slot
 * table from the static block, and the private constructor passes 23 of those slots to the
 * superclass as typed views. No variables or observed fields exist, so mDirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 2 to 24, so the top
        // slot 24 fits the array size of 25. Slot 1 has no entry, and the constructor never reads
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.tv_agent_id, 3);
        sViewsWithIds.put(R.id.tv_manager_label, 4);
        sViewsWithIds.put(R.id.tv_certification_status, 5);
        sViewsWithIds.put(R.id.tv_pending_count, 6);
        sViewsWithIds.put(R.id.item_share_profit, 7);
        sViewsWithIds.put(R.id.item_contact_manager, 8);
        sViewsWithIds.put(R.id.item_dev_fix, 9);
        sViewsWithIds.put(R.id.item_agent_manage, 10);
        sViewsWithIds.put(R.id.item_sale_man_manage, 11);
        sViewsWithIds.put(R.id.item_device_purchase, 12);
        sViewsWithIds.put(R.id.item_policy_manage, 13);
        sViewsWithIds.put(R.id.item_we_chat_certification, 14);
        sViewsWithIds.put(R.id.item_ali_pay_certification, 15);
        sViewsWithIds.put(R.id.item_overdue_merchants, 16);
        sViewsWithIds.put(R.id.item_flutter_business, 17);
        sViewsWithIds.put(R.id.item_flutter_signed, 18);
        sViewsWithIds.put(R.id.item_mine_web_link, 19);
        sViewsWithIds.put(R.id.item_notice, 20);
        sViewsWithIds.put(R.id.item_help, 21);
        sViewsWithIds.put(R.id.item_developer, 22);
        sViewsWithIds.put(R.id.item_setting, 23);
        sViewsWithIds.put(R.id.layout_extra_entries, 24);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set, so a new binding counts as dirty until its first executeBindings;
     * only 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first,
        // bindings[10], is the R.id.item_agent_manage view, and the LinearLayout from slot 24 is
        // the only argument that is not a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the tag mapBindings read from the root. setRootTag then stores this binding on
        // root, so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variable id is accepted, so every call returns false.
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
