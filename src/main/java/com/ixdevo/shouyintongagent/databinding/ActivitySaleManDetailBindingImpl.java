/*
 * Collects the ten views of the sale man detail layout from a single scan of the inflated tree,
 * using an id-to-slot table, and passes them to the parent in field-name order. The root is then
 * tagged with this binding and marked dirty. With no variables or observed fields, executeBindings
 * writes nothing and only clears the flag.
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

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

public class ActivitySaleManDetailBindingImpl extends ActivitySaleManDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the rows and 8 to 10 the texts, in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.number_layout, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.phone_number_layout, 3);
        sViewsWithIds.put(R.id.agent_layout, 4);
        sViewsWithIds.put(R.id.state_layout, 5);
        sViewsWithIds.put(R.id.entry_date_layout, 6);
        sViewsWithIds.put(R.id.departure_date_layout, 7);
        sViewsWithIds.put(R.id.note_text, 8);
        sViewsWithIds.put(R.id.working_state_text, 9);
        sViewsWithIds.put(R.id.modify_password_text, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySaleManDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySaleManDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because fields are passed by name: agentLayout is slot 4,
        // departureDateLayout slot 7 and entryDateLayout slot 6. Most arguments share a type, so a
        // wrong slot would bind the wrong row without any cast error.
        super(bindingComponent, root, 0
            , (CustomUniversalLayout) bindings[4]
            , (CustomUniversalLayout) bindings[7]
            , (CustomUniversalLayout) bindings[6]
            , (TextView) bindings[10]
            , (CustomUniversalLayout) bindings[2]
            , (TextView) bindings[8]
            , (CustomUniversalLayout) bindings[1]
            , (CustomUniversalLayout) bindings[3]
            , (CustomUniversalLayout) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit any method here sets.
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
        // Always false, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
