/*
 * Finds seven identified views of a layout in one pass over the inflated tree: a CustomTitleView
 * and six TextViews. It passes them to the superclass constructor. A static id-to-slot table tells
 * mapBindings where each view goes in an 8-slot array whose slot 0 is the LinearLayout root.
 * Nothing is bound to variables or observable fields, so the only state is dirtyFlags.
 * invalidateAll sets it and executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class ActivityWechatAuthBindingImpl extends ActivityWechatAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3611);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.text_problem_1_no, 2);
        sViewsWithIds.put(R.id.text_problem_1_title, 3);
        sViewsWithIds.put(R.id.text_problem_1_content, 4);
        sViewsWithIds.put(R.id.text_problem_2_no, 5);
        sViewsWithIds.put(R.id.text_problem_2_title, 6);
        sViewsWithIds.put(R.id.text_problem_2_content, 7);
        AppMethodBeat.o(3611);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWechatAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3608);
        AppMethodBeat.o(3608);
    }
    private ActivityWechatAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. Slot 4 goes first and the
        // CustomTitleView from slot 1 goes last. Since six arguments are TextViews, a swapped
        // index still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(3609);
        // Every bit is set until invalidateAll below narrows the flag to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings read from the root. setRootTag then makes root point back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3609);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3610);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
        AppMethodBeat.o(3610);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still queued, and that holds from construction until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to do with variable id
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, only invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag, since no view values are bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
