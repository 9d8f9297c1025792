/*
 * Connects an inflated invite dialog layout to its view fields, which include a rounded background
 * image, close and QR code images, a button row and two text views. mapBindings fills an
 * eight-slot array from the root and the id table, and the constructor casts the slots into the
 * superclass. With no variables, a rebind only clears the pending flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class DialogInviteBindingImpl extends DialogInviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, and the seven ids take slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3947);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivQrCode, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.llBtn, 5);
        sViewsWithIds.put(R.id.btnSavePic, 6);
        sViewsWithIds.put(R.id.tvAgentName, 7);
        AppMethodBeat.o(3947);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only bit 0x1 is used; hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags;

    public DialogInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus seven ids; the count must exceed the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3939);
        AppMethodBeat.o(3939);
    }

    private DialogInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order: the Button from slot 6 first, the tips text
        // from slot 4 last.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (com.ixdevo.shouyintongagent.widget.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                );
        AppMethodBeat.i(3940);
        Object[] bindings1 = bindings;

        // All bits stay dirty until invalidateAll replaces them with 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.RelativeLayout) bindings1[0];
        // Clears the layout tag on the root container after mapBindings has used it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3940);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3942);
        synchronized (this) {
            // A full rebind needs only the single flag, so the value is assigned, not combined.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
        AppMethodBeat.o(3942);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
