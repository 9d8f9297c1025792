/*
 * View binding for a layout whose root is a LinearLayout holding a QR image and four text views.
 * It binds no variables, so its only work is to find those views once and pass them to the parent
 * binding's fields. The static table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor casts those slots into the parent's fields. A single dirty
 * flag tracks whether a rebind is pending, and executeBindings only clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class WechatAuthStubConfirmBindingImpl extends WechatAuthStubConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3304);
        sIncludes = null;
        // Slot numbers here are the array indices read back in the private constructor. Slot 0 is
        // the root, so there are six slots in all; for example, text_merchant_id lands in
        // bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_qr_code, 1);
        sViewsWithIds.put(R.id.text_merchant_id_title, 2);
        sViewsWithIds.put(R.id.text_merchant_name_title, 3);
        sViewsWithIds.put(R.id.text_merchant_id, 4);
        sViewsWithIds.put(R.id.text_merchant_name, 5);
        AppMethodBeat.o(3304);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WechatAuthStubConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3292);
        AppMethodBeat.o(3292);
    }
    private WechatAuthStubConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(3299);
        // -1 marks everything dirty; invalidateAll below then narrows it to the single bit 1 and
        // schedules a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3299);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3300);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3300);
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
