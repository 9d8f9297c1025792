/*
 * Fills three text views with limits read from a MerchantQuotaBean variable. setVariable or
 * setQuota stores the bean and sets bit 0, while invalidateAll sets bit 1. Either bit makes
 * executeBindings read userUploadOnceAmountLimit, alipayOnceLimit and wxOnceLimit, divide each by
 * 100 and format the results through R.string.limit_format. A null bean at any level leaves the
 * matching limit at 0 and is still shown, rather than clearing the text.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class InformationLimitBindingImpl extends InformationLimitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(2912);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–7 are views found only by id, slot 0 is the root, and slots 1–3 are the three
        // text views the expressions write to.
        sViewsWithIds.put(R.id.ll_upgrade_limit, 4);
        sViewsWithIds.put(R.id.tv_current_level, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.rl_code_limit, 7);
        AppMethodBeat.o(2912);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public InformationLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2905);
        AppMethodBeat.o(2905);
    }
    private InformationLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the bean is a plain variable, so changes inside it are not
        // picked up until setQuota is called again.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        AppMethodBeat.i(2906);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these three text views.
        this.tvAlipayLimit.setTag(null);
        this.tvUnionScanLimit.setTag(null);
        this.tvWxLimit.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(2906);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2907);
        synchronized(this) {
            // Bit 1 alone passes the 0x3 test in executeBindings, so a full invalidation reformats
            // all three texts even if no quota was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(2907);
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
        AppMethodBeat.i(2909);
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false, signalling that the variable
        // was not handled.
        if (9 == variableId) {
            setQuota((com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(2909);
        return variableSet;
    }

    @Override
    public void setQuota(@Nullable com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean MerchantQuota) {
        AppMethodBeat.i(2910);
        // The field is written before the bit is set, so a pass that sees bit 0 also sees the new
        // bean. Null is accepted and renders every limit as 0.
        this.mMerchantQuota = MerchantQuota;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
        AppMethodBeat.o(2910);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(2911);
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setQuota arriving during this pass
        // sets bit 0 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one bean, even if setQuota replaces it
        // midway.
        com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean merchantQuota = mMerchantQuota;
        long androidXAppCompatTextViewAndroidStringC = 0;
        java.lang.String androidXAppCompatTextViewAndroidStringF = null;
        long merchantQuotaWxAlipayScanAlipayOnceLimit = 0;
        java.lang.String androidXAppCompatTextViewAndroidStringG = null;
        int merchantQuotaUnionScanUserUploadOnceAmountLimit = 0;
        long merchantQuotaWxAlipayScanWxOnceLimit = 0;
        java.lang.String stringFormatNullNullNullC = null;
        com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean.UnionScanBean unionScan = null;
        com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean.WxAlipayScanBean wxAlipayScan = null;

        // Bit 0 or bit 1 recomputes all three strings together; there is no separate bit per view.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked, and a missing level keeps the default 0 for the
                // limits below it.
                if (merchantQuota != null) {
                    // read merchantQuota.unionScan
                    unionScan = merchantQuota.getUnionScan();
                    // read merchantQuota.wxAlipayScan
                    wxAlipayScan = merchantQuota.getWxAlipayScan();
                }


                if (unionScan != null) {
                    // read merchantQuota.unionScan.userUploadOnceAmountLimit
                    merchantQuotaUnionScanUserUploadOnceAmountLimit = unionScan.getUserUploadOnceAmountLimit();
                }
                if (wxAlipayScan != null) {
                    // read merchantQuota.wxAlipayScan.alipayOnceLimit
                    merchantQuotaWxAlipayScanAlipayOnceLimit = wxAlipayScan.getAlipayOnceLimit();
                    // read merchantQuota.wxAlipayScan.wxOnceLimit
                    merchantQuotaWxAlipayScanWxOnceLimit = wxAlipayScan.getWxOnceLimit();
                }


                // read merchantQuotaUnionScanUserUploadOnceAmountLimit / 100
                merchantQuotaUnionScanUserUploadOnceAmountLimit = (merchantQuotaUnionScanUserUploadOnceAmountLimit) / (100);
                // read merchantQuotaWxAlipayScanAlipayOnceLimit / 100
                androidXAppCompatTextViewAndroidStringC = (merchantQuotaWxAlipayScanAlipayOnceLimit) / (100L);
                // read merchantQuotaWxAlipayScanWxOnceLimit / 100
                merchantQuotaWxAlipayScanWxOnceLimit = (merchantQuotaWxAlipayScanWxOnceLimit) / (100L);


                // read tvUnionScanLimit.getResources().getString(R.string.limit_format)
                java.lang.String androidXAppCompatTextViewAndroidStringF1 = tvUnionScanLimit.getResources().getString(R.string.limit_format);
                // read String.format(tvUnionScanLimit.getResources().getString(R.string.limit_format), merchantQuotaUnionScanUserUploadOnceAmountLimit / 100)
                androidXAppCompatTextViewAndroidStringF = java.lang.String.format(androidXAppCompatTextViewAndroidStringF1, merchantQuotaUnionScanUserUploadOnceAmountLimit);
                // read tvAlipayLimit.getResources()
                android.content.res.Resources androidXAppCompatTextViewAndroidRes1C = tvAlipayLimit.getResources();
                // read tvAlipayLimit.getResources().getString(R.string.limit_format)
                java.lang.String androidXAppCompatTextViewAndroidStringC1 = androidXAppCompatTextViewAndroidRes1C.getString(R.string.limit_format);
                // read String.format(tvAlipayLimit.getResources().getString(R.string.limit_format), merchantQuotaWxAlipayScanAlipayOnceLimit / 100)
                stringFormatNullNullNullC = java.lang.String.format(androidXAppCompatTextViewAndroidStringC1, androidXAppCompatTextViewAndroidStringC);
                // read tvWxLimit.getResources()
                android.content.res.Resources androidXAppCompatTextViewAndroidRes2G = tvWxLimit.getResources();
                // read tvWxLimit.getResources().getString(R.string.limit_format)
                java.lang.String androidXAppCompatTextViewAndroidStringG1 = androidXAppCompatTextViewAndroidRes2G.getString(R.string.limit_format);
                // read String.format(tvWxLimit.getResources().getString(R.string.limit_format), merchantQuotaWxAlipayScanWxOnceLimit / 100)
                androidXAppCompatTextViewAndroidStringG = java.lang.String.format(androidXAppCompatTextViewAndroidStringG1, merchantQuotaWxAlipayScanWxOnceLimit);
        }
        // The same mask is tested again to apply the strings; TextViewBindingAdapter.setText skips
        // a view whose text is already equal.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlipayLimit, stringFormatNullNullNullC);
            TextViewBindingAdapter.setText(this.tvUnionScanLimit, androidXAppCompatTextViewAndroidStringF);
            TextViewBindingAdapter.setText(this.tvWxLimit, androidXAppCompatTextViewAndroidStringG);
        }
        AppMethodBeat.o(2911);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantQuota
        flag 1 (0x2L): null
    flag mapping end*/
}
