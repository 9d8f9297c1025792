/*
 * Binds the signed-information fragment layout to typed view references using androidx data
 * binding. The static id table tells mapBindings which array slot each id-bearing view goes into.
 * The public constructor walks the view tree once, and the private constructor hands the filled
 * array to the superclass as typed fields. The class holds no variables and observes nothing, so
 * its only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. Every access to the flags happens inside
 * synchronized(this).
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentSaasSignedInformationBindingImpl extends FragmentSaasSignedInformationBinding  {

    /**
     * Null, so mapBindings maps no included layouts and every slot holds a plain view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, filling slots 2 through 35. Slot 0 is
     * the root, and slot 1 (containerSecond) is not listed here, so mapBindings finds it through
     * its layout tag instead. If a number here changes, the matching cast in the private
     * constructor must change with it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36504);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.viewLoading, 3);
        sViewsWithIds.put(R.id.cl_status, 4);
        sViewsWithIds.put(R.id.text_status, 5);
        sViewsWithIds.put(R.id.text_rejected_reason, 6);
        sViewsWithIds.put(R.id.btnRevokeAudit, 7);
        sViewsWithIds.put(R.id.cilMerchantName, 8);
        sViewsWithIds.put(R.id.cilMerchantId, 9);
        sViewsWithIds.put(R.id.cilMerchantAccount, 10);
        sViewsWithIds.put(R.id.ll_child_merchant, 11);
        sViewsWithIds.put(R.id.cilChildMerchantId, 12);
        sViewsWithIds.put(R.id.cilChildMerchantNo, 13);
        sViewsWithIds.put(R.id.cilChildMerchantStoreName, 14);
        sViewsWithIds.put(R.id.layoutPolicy, 15);
        sViewsWithIds.put(R.id.cilAfterReceiveTheFirst, 16);
        sViewsWithIds.put(R.id.tvXSHFActivityDesc, 17);
        sViewsWithIds.put(R.id.ivXSHFFlag, 18);
        sViewsWithIds.put(R.id.cilWechatVerifyInfo, 19);
        sViewsWithIds.put(R.id.cilAlipayVerifyInfo, 20);
        sViewsWithIds.put(R.id.clStores, 21);
        sViewsWithIds.put(R.id.selectLayoutDevices, 22);
        sViewsWithIds.put(R.id.selectLayoutRate, 23);
        sViewsWithIds.put(R.id.cilSettleType, 24);
        sViewsWithIds.put(R.id.cilOpenScanS0, 25);
        sViewsWithIds.put(R.id.ivOpenScanS0Question, 26);
        sViewsWithIds.put(R.id.ivOpenScanS0, 27);
        sViewsWithIds.put(R.id.cilIdentityData, 28);
        sViewsWithIds.put(R.id.cilSettlementData, 29);
        sViewsWithIds.put(R.id.cilPictureData, 30);
        sViewsWithIds.put(R.id.cilActivityRegistration, 31);
        sViewsWithIds.put(R.id.llPreviewAndOK, 32);
        sViewsWithIds.put(R.id.buttonPreview, 33);
        sViewsWithIds.put(R.id.buttonOK, 34);
        sViewsWithIds.put(R.id.buttonOnlyPreview, 35);
        AppMethodBeat.o(36504);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentSaasSignedInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 36 slots, which covers indexes 0 to 35 from the id table.
        // A smaller count would put the highest entries, such as buttonOnlyPreview at 35, outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36492);
        AppMethodBeat.o(36492);
    }
    private FragmentSaasSignedInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor, and each cast must match the
        // view found at that slot. For example, bindings[7] is btnRevokeAudit and is cast to
        // Button, so a layout change to that view's type fails here with a ClassCastException. The
        // 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[33]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[20]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[12]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[13]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[14]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[28]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[10]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[9]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[30]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[24]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[29]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[22]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[3]
            );
        AppMethodBeat.i(36494);
        // Marks every flag dirty; invalidateAll below then narrows this to the single 0x1 flag.
        this.mDirtyFlags = -1;
        // Clears the tag on the slot 1 view once it has been mapped, as is done for the root
        // below.
        this.containerSecond.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
        AppMethodBeat.o(36494);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(36496);
            synchronized(this) {
                    // Flag 0 (0x1) is the only flag and stands for any change.
                    mDirtyFlags = 0x1L;
            }
            // Schedules a rebind; when it runs, executeBindings resets the flags to 0.
            requestRebind();
            AppMethodBeat.o(36496);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, for example 0x1 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as set, yet stores nothing, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the superclass received a local field count of 0), so no change
        // ever reaches this method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write into views, so executing only resets the flags and
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
