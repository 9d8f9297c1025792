/*
 * Builds the depend-on binding. The public constructor maps the root's tagged views into five
 * slots, and the private one casts slots 1 to 4 to the radio group, title, layout and Flow, then
 * calls invalidateAll. Since nothing is observed and no variables exist, executeBindings has only
 * the dirty flag to reset.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public class FragmentDependOnBindingImpl extends FragmentDependOnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio group takes slot 1 and the Flow slot 4; the base constructor receives them in
        // reverse order, Flow first.
        sViewsWithIds.put(R.id.depend_on_radio_group, 1);
        sViewsWithIds.put(R.id.channel_type_title, 2);
        sViewsWithIds.put(R.id.channel_type_layout, 3);
        sViewsWithIds.put(R.id.channel_type_flow, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at the start; invalidateAll replaces this with 0x1, and executeBindings
     * drops it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentDependOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDependOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Flow) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (RadioGroup) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag ahead of setRootTag, which attaches this binding to the root.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
