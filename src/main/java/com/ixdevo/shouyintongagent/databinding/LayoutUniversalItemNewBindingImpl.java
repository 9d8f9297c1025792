/*
 * Finds the nine views of a list-item layout, passes them to the parent binding and tracks whether
 * a rebind is pending. mapBindings walks the root's view tree into a nine-slot array, and the
 * private constructor casts each slot to its parent-field type. No variables or observed fields
 * exist, so a rebind only clears the flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.NoneStateSwitch;

public class LayoutUniversalItemNewBindingImpl extends LayoutUniversalItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array is the root, so ids take slots 1 to 8; iv_right, for example, lands
        // in slot 5 and is cast to AppCompatImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_top, 1);
        sViewsWithIds.put(R.id.view_divider_bottom, 2);
        sViewsWithIds.put(R.id.et_value, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.switch_button, 6);
        sViewsWithIds.put(R.id.tv_key, 7);
        sViewsWithIds.put(R.id.tv_right_button, 8);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    public LayoutUniversalItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutUniversalItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes layoutContainer; each later index must match its
        // sViewsWithIds entry, or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (NoneStateSwitch) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag records this binding on the root for later
        // lookup.
        this.layoutContainer.setTag(null);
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

    /**
     * Rejects every variable id, since the layout declares none to set.
     */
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

    /**
     * Nothing is bound from data here, so running a rebind only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
