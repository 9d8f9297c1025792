/*
 * Binds a layout with a LinearLayout root and seven views found by id, handing them to the
 * superclass as typed fields. It has no variables and no data expressions. dirtyFlags only records
 * that a pass is pending: invalidateAll sets bit 0x1 and executeBindings just clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityMerchantPropagandaBindingImpl extends ActivityMerchantPropagandaBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(3151);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 come from these ids and slot 0 is the root, which is why mapBindings is
        // given 8 slots.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvInvite, 2);
        sViewsWithIds.put(R.id.ivQrCode, 3);
        sViewsWithIds.put(R.id.tvShare, 4);
        sViewsWithIds.put(R.id.tvShareToWeChat, 5);
        sViewsWithIds.put(R.id.tvShareToQQ, 6);
        sViewsWithIds.put(R.id.tvShareToClipboard, 7);
        AppMethodBeat.o(3151);
    }

    public ActivityMerchantPropagandaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3145);
        AppMethodBeat.o(3145);
    }
    private ActivityMerchantPropagandaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so each cast index
        // must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(3146);
        // Overwritten with 0x1 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null); 
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3146);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3147);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3147);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variables are stored. true is returned for every id and the object is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the pending bit is all a pass does. hasPendingBindings then reports false,
            // and no view is touched.
            dirtyFlags = 0;
        }
    }
}
