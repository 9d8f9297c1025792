/*
 * Binds the auth status layout: a LinearLayout root with a reject-reason text, a warning image,
 * auth status, merchant name and merchant id texts, a description text and a button. No variables
 * or observable fields are bound. The class only locates the seven views through the static
 * id-to-slot table and passes them to the parent binding. It keeps one dirty flag, which
 * executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class WechatAuthStubStatusBindingImpl extends WechatAuthStubStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3506);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reject_reason, 1);
        sViewsWithIds.put(R.id.image_warn, 2);
        sViewsWithIds.put(R.id.text_auth_status, 3);
        sViewsWithIds.put(R.id.text_merchant_name, 4);
        sViewsWithIds.put(R.id.text_merchant_id, 5);
        sViewsWithIds.put(R.id.text_auth_status_desc, 6);
        sViewsWithIds.put(R.id.btn_auth, 7);
        AppMethodBeat.o(3506);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WechatAuthStubStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the slot array as the root at index 0 plus the seven ids mapped above. An id
        // added to the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3503);
        AppMethodBeat.o(3503);
    }
    private WechatAuthStubStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btn_auth is slot 7 but
        // goes first, and text_reject_reason, slot 1, goes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(3504);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3504);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3505);
        synchronized(this) {
                // Setting the flag before requestRebind lets hasPendingBindings report true until
                // the scheduled executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3505);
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
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags;
}
