/*
 * Concrete binding for a LinearLayout root with six views that have ids, and no variables.
 * mapBindings fills a seven-slot array, with slot 0 as the root and slots 1 to 6 as listed in
 * sViewsWithIds. The private constructor casts each slot to the type the base constructor expects.
 * After construction mDirtyFlags is 1 until a rebind runs executeBindings, which only zeroes it
 * because nothing is bound.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCertificationFilterBindingImpl extends ActivityCertificationFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3358);
        sIncludes = null;
        // Slot numbers are assigned here and the constructor below reads them back by number, so
        // renumbering one entry means changing its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.tvCertificationState, 3);
        sViewsWithIds.put(R.id.flowCertification, 4);
        sViewsWithIds.put(R.id.tvAuthorizationState, 5);
        sViewsWithIds.put(R.id.flowAuthorization, 6);
        AppMethodBeat.o(3358);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificationFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3355);
        AppMethodBeat.o(3355);
    }
    private ActivityCertificationFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-field order: slot 2 becomes constraintLayout, 6 flowAuthorization,
        // 4 flowCertification, 1 toolBar, 5 tvAuthorizationState and 3 tvCertificationState.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(3356);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3356);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3357);
        try {
            // Setting 1 marks the whole layout for rebind; the lock keeps the flag consistent with
            // hasPendingBindings and executeBindings on other threads.
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
                // The catch only closes the trace mark before rethrowing.
                AppMethodBeat.o(3357);
                throw th;
        }
        requestRebind();
        AppMethodBeat.o(3357);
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
