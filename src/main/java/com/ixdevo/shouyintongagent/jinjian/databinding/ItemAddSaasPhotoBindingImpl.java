/*
 * Locates the seven views of an item layout and passes six of them to ItemAddSaasPhotoBinding as
 * typed fields: a CardView, two ImageViews and three TextViews. The root ConstraintLayout is kept
 * privately. Binding state is a single dirty bit, set by invalidateAll and cleared by
 * executeBindings. Nothing is observed and variables are ignored.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemAddSaasPhotoBindingImpl extends ItemAddSaasPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36780);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. For example, tvHeadDescription is slot 1
        // and is the last view passed to the superclass.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvHeadDescription, 1);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.card_photo, 2);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.imagePhoto, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.imageUploadAdd, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textUploadAgain, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textDescription, 6);
        AppMethodBeat.o(36780);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddSaasPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six id-matched views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36714);
        AppMethodBeat.o(36714);
    }
    private ItemAddSaasPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(36716);
        // Overwritten with 0x1 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place the root in slot 0; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36716);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36717);
        synchronized(this) {
                // Assigns the only defined flag, 0x1, so hasPendingBindings reports true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(36717);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with super, so there is nothing to react to and every
        // call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x0L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
