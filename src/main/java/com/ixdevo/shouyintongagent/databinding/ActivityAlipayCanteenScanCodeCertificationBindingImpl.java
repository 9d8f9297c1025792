/*
 * Binds a screen of a RoundedImageView and two TextViews. Three ids map to slots 1 to 3 of a
 * four-slot array whose slot 0 is the LinearLayout root, and the constructor casts them into the
 * parent's fields. With nothing to evaluate, executeBindings only clears the dirty flag that
 * invalidateAll set, which ends what hasPendingBindings reports.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.RoundedImageView;

public class ActivityAlipayCanteenScanCodeCertificationBindingImpl extends ActivityAlipayCanteenScanCodeCertificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3988);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlipayAuthCode, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
        AppMethodBeat.o(3988);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityAlipayCanteenScanCodeCertificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3985);
        AppMethodBeat.o(3985);
    }
    private ActivityAlipayCanteenScanCodeCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvNext is cast from slot 3 and tvTips from slot 2, because the parent lists tvNext first
        // while the id table numbers tvTips first.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(3986);
        // Overwritten with 1 when invalidateAll runs below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's tag is cleared, so the root then carries this binding.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3986);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3987);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3987);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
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
