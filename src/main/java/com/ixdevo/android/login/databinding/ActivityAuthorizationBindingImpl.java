/*
 * Binds the authorization activity layout. The static table maps seven view ids to slots 1 to 7 of
 * the array that mapBindings fills, with slot 0 holding the root ConstraintLayout, and the private
 * constructor hands those views to the base class. The layout has no variables or observed fields,
 * so a rebind only clears the dirty flag.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class ActivityAuthorizationBindingImpl extends ActivityAuthorizationBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; for example, iv_btn_confirm
     * lands in slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(9261);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_tip1, 3);
        sViewsWithIds.put(R.id.tv_tip2, 4);
        sViewsWithIds.put(R.id.iv_btn_confirm, 5);
        sViewsWithIds.put(R.id.v_baseline, 6);
        sViewsWithIds.put(R.id.tv_btn_confirm, 7);
        AppMethodBeat.o(9261);
    }

    /**
     * Nonzero means a rebind is pending; every read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAuthorizationBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(9257);
        AppMethodBeat.o(9257);
    }
    private ActivityAuthorizationBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so slot 5
        // (iv_btn_confirm) comes first and slot 1 (iv_close) second.
        super(component, root, 0
            , (com.ixdevo.android.login.widget.BaseOnWidthWeightImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.ixdevo.android.login.widget.BaseOnWidthWeightImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        AppMethodBeat.i(9259);
        // The -1 is overwritten to 1 by invalidateAll below, which also requests the first rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(9259);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(9260);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(9260);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
