/*
 * Shows two drawables on a home item: iconNormal goes to imageIcon and iconSelected goes to the
 * private imageSelected view. Each setter records a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then updates each image whose own bit
 * or the full-refresh bit is set. The constructor calls invalidateAll, so both images are set on
 * the first pass, even if the drawables are still null.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3381);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvContent and iv_image have no binding expressions. They are found by id into slots 3
        // and 4 and reach the base class as countText and ivImage.
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        AppMethodBeat.o(3381);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from slot 1; the base type has no public field for it, so only this class writes it.
     */
    @NonNull
    private final android.widget.ImageView imageSelected;

    // control flags
    private long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 is imageSelected, 2 is imageIcon, and 3
        // and 4 are found by id through the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3373);
        AppMethodBeat.o(3373);
    }

    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        AppMethodBeat.i(3374);
        // Tags are cleared only on the views with binding expressions, imageIcon, the root and
        // imageSelected, before the root is linked to this binding.
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageSelected = (android.widget.ImageView) bindings[1];
        this.imageSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3374);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3375);
        synchronized (this) {
            // Bit 0x1 is iconNormal, 0x2 is iconSelected and 0x4 is a full refresh; both masks in
            // executeBindings include 0x4, so a full refresh redraws both images.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(3375);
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
        // Id 6 routes to setIconNormal and id 1 to setIconSelected, matching the ids each setter
        // notifies. Any other id returns false, and a non-Drawable value fails at the cast.
        boolean variableSet = true;
        AppMethodBeat.i(3377);
        if (6 == variableId) {
            setIconNormal((android.graphics.drawable.Drawable) variable);
        }
        else if (1 == variableId) {
            setIconSelected((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3377);
        return variableSet;
    }

    @Override
    public void setIconNormal(@Nullable android.graphics.drawable.Drawable IconNormal) {
        AppMethodBeat.i(3378);
        this.iconNormal = IconNormal;
        synchronized(this) {
            // The bit is OR-ed in under the lock so it survives a concurrent copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        AppMethodBeat.o(3378);
    }
    @Override
    public void setIconSelected(@Nullable android.graphics.drawable.Drawable IconSelected) {
        AppMethodBeat.i(3379);
        this.iconSelected = IconSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        AppMethodBeat.o(3379);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3380);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconNormal = this.iconNormal;
        android.graphics.drawable.Drawable iconSelected = this.iconSelected;

        // Example: setIconSelected alone leaves the flags at 0x2; 0x2 & 0x6 is nonzero and 0x2 &
        // 0x5 is 0, so only imageSelected changes and imageIcon keeps its drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSelected, iconSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, iconNormal);
        }
        AppMethodBeat.o(3380);
    }
}
