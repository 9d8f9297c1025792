/*
 * Concrete binding for the account screen that locates its views once and has no bound
 * expressions. The static table maps ten view ids to slots 2 to 11 of a 12-slot array filled by
 * mapBindings, while slots 0 and 1 hold the root and an inner container found by tag. The private
 * constructor hands those slots to the base class by cast, clears the two tags and calls
 * invalidateAll. Its single dirty bit is then simply cleared by executeBindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class SaasSignedFragmentAccountBindingImpl extends SaasSignedFragmentAccountBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3981);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index the view lands in, and the private constructor must read
        // the same index when casting; for example, btn_next goes to slot 11 and becomes
        // submitButton.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.btn_send_sms, 4);
        sViewsWithIds.put(R.id.layoutSmsCode, 5);
        sViewsWithIds.put(R.id.edit_sms_code, 6);
        sViewsWithIds.put(R.id.view_divider_account_name, 7);
        sViewsWithIds.put(R.id.ll_account_name, 8);
        sViewsWithIds.put(R.id.edit_account_name, 9);
        sViewsWithIds.put(R.id.layoutPolicies, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        AppMethodBeat.o(3981);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public SaasSignedFragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3969);
        AppMethodBeat.o(3969);
    }
    private SaasSignedFragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change tracking, so onFieldChange just
        // reports no change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[2]
            , (android.view.View) bindings[7]
            );
        AppMethodBeat.i(3970);
        // All bits stay set only until invalidateAll, just below, narrows them to the single 0x1
        // flag.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3970);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3972);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3972);
        } catch (Throwable th) {
            throw th;
        }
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
        // Accepts any variable id and reports it as set without storing anything, since this
        // binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the pending flag, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
