/*
 * Binds the captcha code dialog layout. The static table places four view ids in slots 1 to 4 of
 * the array mapBindings fills, with the root ConstraintLayout in slot 0, and the private
 * constructor passes those views to the base class. The layout has no variables or observed
 * fields, so the dirty flag is the only state and a rebind just clears it.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class DialogCaptchaCodeBindingImpl extends DialogCaptchaCodeBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example tv_confirm to slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(9283);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_graph_code, 1);
        sViewsWithIds.put(R.id.iv_graph_code, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        AppMethodBeat.o(9283);
    }

    private long mDirtyFlags;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCaptchaCodeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: the root plus four mapped ids.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(9274);
        AppMethodBeat.o(9274);
    }
    private DialogCaptchaCodeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 (et_graph_code) becomes codeInput, slot 2 the image, and slots 3 and 4 the cancel
        // and confirm texts.
        super(component, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(9277);
        // The -1 is replaced by 1 in invalidateAll, which also requests the first rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(9277);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(9278);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(9278);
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
            // Clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
