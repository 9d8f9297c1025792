/*
 * Concrete binding for a LinearLayout root with two TextViews that have ids, and no variables or
 * observed fields. mapBindings fills a three-slot array from the root, and the private constructor
 * casts slots 1 and 2 into the base fields. invalidateAll then schedules a pass whose
 * executeBindings only resets mDirtyFlags to 0.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCanWithdrawalTipsBindingImpl extends ActivityCanWithdrawalTipsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and o are paired trace marks with one id per method; each exit path,
        // including the rethrow in invalidateAll, calls o with the same id its i used.
        AppMethodBeat.i(3280);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBillingInformation, 1);
        sViewsWithIds.put(R.id.tvExpressAddress, 2);
        AppMethodBeat.o(3280);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCanWithdrawalTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3274);
        AppMethodBeat.o(3274);
    }
    private ActivityCanWithdrawalTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(3275);
        // mDirtyFlags starts with every bit set; the invalidateAll call below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3275);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3277);
        try {
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
                AppMethodBeat.o(3277);
                throw th;
        }
        requestRebind();
        AppMethodBeat.o(3277);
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

    /**
     * With no variables declared, every id is reported as handled and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * The local field count is 0, so no field ever reports here and the result is always false.
     */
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
