/*
 * Concrete binding that finds a RoundedImageView and a TextView under a LinearLayout root and
 * declares no variables. The public constructor runs mapBindings into a three-slot array. The
 * private one casts slots 1 and 2 to the base field types, clears the root's tag, registers this
 * binding on the root and calls invalidateAll. The only state is mDirtyFlags: invalidateAll sets
 * it to 1, hasPendingBindings tests it and executeBindings resets it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCanteenScanCodeCertificationBindingImpl extends ActivityCanteenScanCodeCertificationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4033);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWechatAuthCode, 1);
        sViewsWithIds.put(R.id.tvNext, 2);
        AppMethodBeat.o(4033);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCanteenScanCodeCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3893);
        AppMethodBeat.o(3893);
    }
    private ActivityCanteenScanCodeCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view mapped to that slot has another type,
        // for example if the view with id ivWechatAuthCode were not a RoundedImageView.
        super(bindingComponent, root, 0
            , (com.ixdevo.shouyintongagent.widget.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(3894);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3894);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3897);
        try {
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3897);
                throw th;
        }
        requestRebind();
        AppMethodBeat.o(3897);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mDirtyFlags, such as the 1 left by invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
