/*
 * Binds a LinearLayout root and 27 child views, all looked up by id, with no variables, so this
 * binding only supplies view references. The static table gives each id a slot from 1 to 27, and
 * mapBindings fills a 28-slot array with slot 0 for the root. The private constructor then casts
 * each slot and passes it to the superclass. invalidateAll and executeBindings only set and clear
 * the dirty flags, and executeBindings writes nothing to the views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityMachineCommonScreenBindingImpl extends ActivityMachineCommonScreenBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L so the freshly built binding reports pending bindings; the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(3983);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot index; slots must stay unique and below 28, the
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_machine_type_all, 2);
        sViewsWithIds.put(R.id.tv_machine_type_1, 3);
        sViewsWithIds.put(R.id.tv_machine_type_2, 4);
        sViewsWithIds.put(R.id.tv_machine_type_3, 5);
        sViewsWithIds.put(R.id.tv_machine_type_4, 6);
        sViewsWithIds.put(R.id.tv_machine_type_5, 7);
        sViewsWithIds.put(R.id.tv_machine_type_others, 8);
        sViewsWithIds.put(R.id.tv_transaction_num_all, 9);
        sViewsWithIds.put(R.id.tv_transaction_num_1, 10);
        sViewsWithIds.put(R.id.tv_transaction_num_2, 11);
        sViewsWithIds.put(R.id.tv_transaction_num_3, 12);
        sViewsWithIds.put(R.id.tv_transaction_num_4, 13);
        sViewsWithIds.put(R.id.tv_transaction_num_5, 14);
        sViewsWithIds.put(R.id.tv_trade_num_define, 15);
        sViewsWithIds.put(R.id.ll_trade_num_define_panel, 16);
        sViewsWithIds.put(R.id.et_trade_num_low, 17);
        sViewsWithIds.put(R.id.et_trade_num_top, 18);
        sViewsWithIds.put(R.id.tv_bind_time_all, 19);
        sViewsWithIds.put(R.id.tv_bind_time_1, 20);
        sViewsWithIds.put(R.id.tv_bind_time_2, 21);
        sViewsWithIds.put(R.id.tv_bind_time_3, 22);
        sViewsWithIds.put(R.id.tv_machine_belong, 23);
        sViewsWithIds.put(R.id.ll_machine_belong_panel, 24);
        sViewsWithIds.put(R.id.tv_machine_belong_all, 25);
        sViewsWithIds.put(R.id.tv_machine_belong_1, 26);
        sViewsWithIds.put(R.id.tv_machine_belong_2, 27);
        AppMethodBeat.o(3983);
    }

    public ActivityMachineCommonScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 id entries plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3973);
        AppMethodBeat.o(3973);
    }
    private ActivityMachineCommonScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 17
        // is passed first and slot 9 last. Any change to the id table means checking every index
        // here, since a wrong slot either fails the cast or hands a view to the wrong field
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(3976);
        // Slot 0 is the root; its tag is cleared once it is held, and setRootTag then links the
        // root view back to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so every field is assigned before a rebind is requested.
        invalidateAll();
        AppMethodBeat.o(3976);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3978);
            synchronized(this) {
                    // Assigns rather than ORs, because with no variables 0x1 is the only flag this
                    // binding uses.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3978);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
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
        // Every id is answered with true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is all a rebind does; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
