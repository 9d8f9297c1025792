/*
 * Wires a settlement-info screen's layout into typed view references and drives one included
 * layout's binding alongside it. The public constructor has mapBindings collect 39 slots from the
 * root view tree, using the static include and id tables. The private constructor then hands the
 * views to the superclass and links the included binding as a contained child. Dirty state is the
 * mDirtyFlags bit set, guarded by the instance lock: invalidateAll and onFieldChange set bits,
 * executeBindings clears them. hasPendingBindings, setLifecycleOwner, invalidateAll and
 * executeBindings also act on the included binding, and executing bindings does nothing beyond
 * clearing the flags and running the include's pass.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentSaasSignedSettleInfoBindingImpl extends FragmentSaasSignedSettleInfoBinding  {

    /**
     * Says which slot hosts an included layout and which slot receives that include's binding;
     * only mapBindings in the public constructor reads it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed slot in the bindings array. For example, R.id.buttonDoSave goes
     * to slot 38, which the private constructor passes first to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket code for Matrix method tracing; each i here
        // is paired with an o of the same id on every exit path.
        AppMethodBeat.i(36615);
        // The 39 is the slot count and matches the count given to mapBindings: slot 0 is the root,
        // slot 1 hosts the include, slot 2 holds the include binding, and slots 3 to 38 come from
        // the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The include lies inside the view at slot 1 (later mboundView1). Its binding, inflated
        // from layout_others_settle_new, is stored at slot 2 and later cast to
        // LayoutOthersSettleNewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_others_settle_new"},
            new int[] {2},
            new int[] {com.ixdevo.shouyintongagent.jinjian.R.layout.layout_others_settle_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.topBar, 3);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.view_loading, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.ivTips, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvTipsAnchor, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvTips, 7);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.cbConsistent, 8);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvConsistent, 9);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvConsistentTips, 10);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.groupConsistent, 11);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.rvSettlementView, 12);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.llCommonSettlePanel, 13);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.rl_bankcard_container, 14);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.card_photo, 15);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.ivBankCard, 16);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.imageUploadBankCardFront, 17);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.ivReUploadBankCard, 18);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.tvPicDescribe, 19);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.llBankAccount, 20);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textBanKCardNumberTitle, 21);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.editBankCardNumber, 22);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.llAccountName, 23);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textAccountNameTitle, 24);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.editAccountName, 25);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.llBankName, 26);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textBankNameTitle, 27);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textBankName, 28);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.ivBankNameNext, 29);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.llBankLocation, 30);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textBankLocationTitle, 31);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textBankLocation, 32);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.ivBankLocationNext, 33);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.viewBankLocationDivider, 34);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.llBankBranch, 35);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.textBankBranch, 36);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.ivBankBranchNext, 37);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.jinjian.R.id.buttonDoSave, 38);
        AppMethodBeat.o(36615);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSaasSignedSettleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 39-slot array that the private
        // constructor unpacks. Because this() must come first, all the real work finishes before
        // the AppMethodBeat pair below, which brackets an empty body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36603);
        AppMethodBeat.o(36603);
    }
    private FragmentSaasSignedSettleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only include. The casts
        // follow the superclass parameter order, not slot order: the first argument is slot 38.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.ixdevo.shouyintongagent.jinjian.databinding.LayoutOthersSettleNewBinding) bindings[2]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ixdevo.shouyintongagent.jinjian.widget.SaasSignedInfoSettlementTypeChoice) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[34]
            , (android.widget.ScrollView) bindings[4]
            );
        AppMethodBeat.i(36606);
        // Sets every bit so the binding counts as dirty; invalidateAll at the end of the
        // constructor narrows this to 0x2.
        this.mDirtyFlags = -1L;
        // Links the include to this binding, so a rebind the include requests is routed up here,
        // and this binding's executeBindings then runs the include's pass.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to place this view in its slot; the same is done for
        // slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, invalidates the include, and schedules the first binding
        // pass.
        invalidateAll();
        AppMethodBeat.o(36606);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36608);
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 include bit is replaced; the include
                // is instead invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
        AppMethodBeat.o(36608);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(36610);
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(36610);
                return true;
            }
        }
        // Pending work in the include also counts, because this binding's executeBindings is what
        // runs the include's pass.
        if (include.hasPendingBindings()) {
            AppMethodBeat.o(36610);
            return true;
        }
        AppMethodBeat.o(36610);
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(36611);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(36611);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(36612);
        // Only local field 0 exists (the count passed to super is 1); any other id falls through
        // and reports no change.
        switch (localFieldId) {
            // Local field 0 is the included include binding.
            case 0 :
                boolean variable = onLayoutOthersSettleChanged((com.ixdevo.shouyintongagent.jinjian.databinding.LayoutOthersSettleNewBinding) object, fieldId);
                AppMethodBeat.o(36612);
                return variable;
        }
        AppMethodBeat.o(36612);
        return false;
    }
    private boolean onLayoutOthersSettleChanged(com.ixdevo.shouyintongagent.jinjian.databinding.LayoutOthersSettleNewBinding LayoutOthersSettle, int fieldId) {
        // Only a notification whose fieldId equals ZeroConstants.DEFAULT_VALUE sets bit 0x1; any
        // other field id from the include returns false and leaves the flags untouched.
        if (fieldId == com.ixdevo.shouyintongagent.jinjian.ZeroConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value; this class has no variable
        // fields to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(36614);
        synchronized(this) {
            // Flags are cleared under the lock before the pass runs, so a bit set by a change
            // during the pass survives for the next one.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, as part of this binding's pass.
        executeBindingsOn(include);
        AppMethodBeat.o(36614);
    }
    // dirty flag
    private  long mDirtyFlags = 0x0L;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
