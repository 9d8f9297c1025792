/*
 * Shows one merchant quota bean as sixteen text values through a dirty-flag cycle. setQuota, or
 * setVariable with id 9, stores the bean in the inherited quota field, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under
 * the instance lock, reads the quota's unionScan and wxAlipayScan beans, and turns each of their
 * limits into a string. Amount limits are divided by 100, while the four count and volume limits
 * are shown unchanged. A null quota or a null nested bean leaves the affected values at 0, so
 * those views show "0".
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class InformationLimitScanCodeBindingImpl extends InformationLimitScanCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id, so all 17 slots of the bindings array, 0 to 16, come from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 4 take the wx once, daily, daily transaction count and monthly limits, and views
     * 5 to 8 take the alipay ones in the same order. Views 9 to 12 take the unionScan T0 once,
     * day, day volume and month values, and views 13 to 16 the non-T0 ones in the same order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills 17 slots, one for the root and one for each of the sixteen text views,
     * before the private constructor unpacks them.
     */
    public InformationLimitScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        // As in every method here, the AppMethodBeat.i call and its matching AppMethodBeat.o call
        // carry the same number.
        AppMethodBeat.i(3555);

        AppMethodBeat.o(3555);
    }
    private InformationLimitScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the local field count 0 reaches the base class, since no observable fields are
        // watched and no views are handed up.
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(3557);

        // invalidateAll at the end of the constructor overwrites this value, leaving only bit 0x2
        // set.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the view; all seventeen views get the
        // same call.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that the rebind it schedules finds every view field already assigned.
        invalidateAll();
        AppMethodBeat.o(3557);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3559);
        synchronized(this) {
                // This assignment replaces a pending 0x1 bit, which is harmless because
                // executeBindings treats 0x1 and 0x2 alike under its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it; calls made before that pass runs are
        // merged into it.
        requestRebind();
        AppMethodBeat.o(3559);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set; there are no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(3561);
        boolean variableSet = true;
        // Id 9 matches the one setQuota passes to notifyPropertyChanged. An object of another type
        // under this id fails the cast instead of returning false, while null is accepted.
        if (9 == variableId) {
            setQuota((com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean) variable);
        }
        else {
            // An unknown id leaves the flags untouched and reports false to the caller.
            variableSet = false;
        }
        AppMethodBeat.o(3561);
        return variableSet;
    }

    @Override
    public void setQuota(@Nullable com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean Quota) {
        AppMethodBeat.i(3564);
        // Implements the abstract setter. The field write is outside the lock and only the flag
        // update below is synchronized, so the pass reads whichever bean is in the field when it
        // starts.
        this.quota = Quota;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear that variable 9 changed before the views are actually refreshed by the
        // scheduled pass.
        notifyPropertyChanged(9);
        // Several setQuota calls made before the pass runs are bound once, using the bean stored
        // last.
        super.requestRebind();
        AppMethodBeat.o(3564);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3568);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a setQuota that runs during
            // this pass sets a new bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean quota = this.quota;
        // The quota field was read once into a local just above, so the whole pass uses one bean.
        // These string locals start null and the numeric ones start at 0, which a skipped getter
        // leaves in place.
        java.lang.String quotaUnionScanUserUploadT0DayVolumeLimitColonUserUploadT0DayVolumeLimitJavaLangS = null;
        java.lang.String quotaUnionScanUserUploadDayVolumeLimitColonUserUploadDayVolumeLimitJavaLangString = null;
        java.lang.String quotaUnionScanUserUploadMonthAmountLimitColonUserUploadMonthAmountLimitJavaLangS = null;
        java.lang.String quotaUnionScanUserUploadT0MonthAmountLimitColonUserUploadT0MonthAmountLimitJavaLangS = null;
        java.lang.String quotaUnionScanUserUploadDayAmountLimitColonUserUploadDayAmountLimitJavaLangStri = null;
        java.lang.String quotaWxAlipayScanWxTransactionCountDailyLimitColonWxTransactionCountDailyLimitJa = null;
        java.lang.String quotaWxAlipayScanWxMonthlyLimitColonWxMonthlyLimitJavaLangString = null;
        java.lang.String quotaUnionScanUserUploadT0DayAmountLimitColonUserUploadT0DayAmountLimitJavaLangS = null;
        java.lang.String quotaWxAlipayScanWxDailyLimitColonWxDailyLimitJavaLangString = null;
        java.lang.String quotaWxAlipayScanWxOnceLimitColonWxOnceLimitJavaLangString = null;
        java.lang.String quotaWxAlipayScanAlipayMonthlyLimitColonAlipayMonthlyLimitJavaLangString = null;
        java.lang.String quotaUnionScanUserUploadT0OnceAmountLimitColonUserUploadT0OnceAmountLimitJavaLa = null;
        java.lang.String quotaUnionScanUserUploadOnceAmountLimitColonUserUploadOnceAmountLimitJavaLangString = null;
        java.lang.String quotaWxAlipayScanAlipayDailyLimitColonAlipayDailyLimitJavaLangString = null;
        java.lang.String quotaWxAlipayScanAlipayOnceLimitColonAlipayOnceLimitJavaLangString = null;
        java.lang.String quotaWxAlipayScanAlipayTransactionCountDailyLimitColonAlipayTransactionCountDail = null;
        // Null when quota is null or when getWxAlipayScan returns null; in either case all eight
        // wx and alipay values stay 0.
        com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean.WxAlipayScanBean quotaWxAlipayScan = null;
        // The unionScan limits are held as int and divided with int arithmetic, and the
        // wxAlipayScan ones as long; both kinds drop the remainder on division by 100.
        int quotaUnionScanUserUploadT0DayAmountLimit = 0;
        long quotaWxAlipayScanWxMonthlyLimit = 0;
        int quotaUnionScanUserUploadT0OnceAmountLimit = 0;
        long quotaWxAlipayScanAlipayDailyLimit = 0;
        // Null when quota is null or when getUnionScan returns null; in either case all eight
        // unionScan values stay 0.
        com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase.MerchantQuotaBean.UnionScanBean quotaUnionScan = null;
        int quotaUnionScanUserUploadT0DayVolumeLimit = 0;
        int quotaUnionScanUserUploadDayVolumeLimit = 0;
        int quotaUnionScanUserUploadMonthAmountLimit = 0;
        int quotaUnionScanUserUploadDayAmountLimit = 0;
        long quotaWxAlipayScanWxTransactionCountDailyLimit = 0;
        long quotaWxAlipayScanWxDailyLimit = 0;
        long quotaWxAlipayScanWxOnceLimit = 0;
        long quotaWxAlipayScanAlipayMonthlyLimit = 0;
        int quotaUnionScanUserUploadT0MonthAmountLimit = 0;
        int quotaUnionScanUserUploadOnceAmountLimit = 0;
        long quotaWxAlipayScanAlipayOnceLimit = 0;
        long quotaWxAlipayScanAlipayTransactionCountDailyLimit = 0;

        // Either bit leads here. unionScan and wxAlipayScan are read only from a non-null quota,
        // and each limit only from a non-null parent. So if quota.getUnionScan() returns null,
        // views 9 to 16 show "0" while views 1 to 8 still show the wxAlipayScan values.
        if ((dirtyFlags & 0x3L) != 0) {



                // read quota.unionScan
                quotaUnionScan = (quota != null) ? quota.getUnionScan() : null;
                // read quota.wxAlipayScan
                quotaWxAlipayScan = (quota != null) ? quota.getWxAlipayScan() : null;


                // read quota.unionScan.userUploadT0DayAmountLimit
                quotaUnionScanUserUploadT0DayAmountLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadT0DayAmountLimit() : 0;
                // read quota.unionScan.userUploadT0OnceAmountLimit
                quotaUnionScanUserUploadT0OnceAmountLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadT0OnceAmountLimit() : 0;
                // read quota.unionScan.userUploadT0DayVolumeLimit
                quotaUnionScanUserUploadT0DayVolumeLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadT0DayVolumeLimit() : 0;
                // read quota.unionScan.userUploadDayVolumeLimit
                quotaUnionScanUserUploadDayVolumeLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadDayVolumeLimit() : 0;
                // read quota.unionScan.userUploadDayAmountLimit
                quotaUnionScanUserUploadDayAmountLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadDayAmountLimit() : 0;
                // read quota.unionScan.userUploadT0MonthAmountLimit
                quotaUnionScanUserUploadT0MonthAmountLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadT0MonthAmountLimit() : 0;
                // read quota.unionScan.userUploadOnceAmountLimit
                quotaUnionScanUserUploadOnceAmountLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadOnceAmountLimit() : 0;
                // read quota.unionScan.userUploadMonthAmountLimit
                quotaUnionScanUserUploadMonthAmountLimit = (quotaUnionScan != null) ? quotaUnionScan.getUserUploadMonthAmountLimit() : 0;


                // read (quota.wxAlipayScan.wxMonthlyLimit)
                quotaWxAlipayScanWxMonthlyLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getWxMonthlyLimit() : 0;
                // read (quota.wxAlipayScan.alipayDailyLimit)
                quotaWxAlipayScanAlipayDailyLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getAlipayDailyLimit() : 0;
                // read (quota.wxAlipayScan.alipayTransactionCountDailyLimit)
                quotaWxAlipayScanAlipayTransactionCountDailyLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getAlipayTransactionCountDailyLimit() : 0;
                // read (quota.wxAlipayScan.wxTransactionCountDailyLimit)
                quotaWxAlipayScanWxTransactionCountDailyLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getWxTransactionCountDailyLimit() : 0;
                // read (quota.wxAlipayScan.alipayOnceLimit)
                quotaWxAlipayScanAlipayOnceLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getAlipayOnceLimit() : 0;
                // read (quota.wxAlipayScan.wxOnceLimit)
                quotaWxAlipayScanWxOnceLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getWxOnceLimit() : 0;
                // read (quota.wxAlipayScan.wxDailyLimit)
                quotaWxAlipayScanWxDailyLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getWxDailyLimit() : 0;
                // read (quota.wxAlipayScan.alipayMonthlyLimit)
                quotaWxAlipayScanAlipayMonthlyLimit = (quotaWxAlipayScan != null) ? quotaWxAlipayScan.getAlipayMonthlyLimit() : 0;


                // read ((quota.unionScan.userUploadT0DayAmountLimit) / (100))
                quotaUnionScanUserUploadT0DayAmountLimitColonUserUploadT0DayAmountLimitJavaLangS = String.valueOf((quotaUnionScanUserUploadT0DayAmountLimit) / (100));
                // read ((quota.unionScan.userUploadT0OnceAmountLimit) / (100))
                quotaUnionScanUserUploadT0OnceAmountLimitColonUserUploadT0OnceAmountLimitJavaLa = String.valueOf((quotaUnionScanUserUploadT0OnceAmountLimit) / (100));
                // read ((quota.wxAlipayScan.wxMonthlyLimit) / (100))
                quotaWxAlipayScanWxMonthlyLimitColonWxMonthlyLimitJavaLangString = String.valueOf((quotaWxAlipayScanWxMonthlyLimit) / (100));
                // read ((quota.wxAlipayScan.alipayDailyLimit) / (100))
                quotaWxAlipayScanAlipayDailyLimitColonAlipayDailyLimitJavaLangString = String.valueOf((quotaWxAlipayScanAlipayDailyLimit) / (100));
                // read (quota.unionScan.userUploadT0DayVolumeLimit)
                quotaUnionScanUserUploadT0DayVolumeLimitColonUserUploadT0DayVolumeLimitJavaLangS = String.valueOf(quotaUnionScanUserUploadT0DayVolumeLimit);
                // read (quota.wxAlipayScan.wxTransactionCountDailyLimit)
                quotaWxAlipayScanWxTransactionCountDailyLimitColonWxTransactionCountDailyLimitJa = String.valueOf(quotaWxAlipayScanWxTransactionCountDailyLimit);
                // read ((quota.wxAlipayScan.wxOnceLimit) / (100))
                quotaWxAlipayScanWxOnceLimitColonWxOnceLimitJavaLangString = String.valueOf((quotaWxAlipayScanWxOnceLimit) / (100));
                // read ((quota.wxAlipayScan.wxDailyLimit) / (100))
                quotaWxAlipayScanWxDailyLimitColonWxDailyLimitJavaLangString = String.valueOf((quotaWxAlipayScanWxDailyLimit) / (100));
                // read (quota.unionScan.userUploadDayVolumeLimit)
                quotaUnionScanUserUploadDayVolumeLimitColonUserUploadDayVolumeLimitJavaLangString = String.valueOf(quotaUnionScanUserUploadDayVolumeLimit);
                // read ((quota.unionScan.userUploadDayAmountLimit) / (100))
                quotaUnionScanUserUploadDayAmountLimitColonUserUploadDayAmountLimitJavaLangStri = String.valueOf((quotaUnionScanUserUploadDayAmountLimit) / (100));
                // read ((quota.wxAlipayScan.alipayMonthlyLimit) / (100))
                quotaWxAlipayScanAlipayMonthlyLimitColonAlipayMonthlyLimitJavaLangString = String.valueOf((quotaWxAlipayScanAlipayMonthlyLimit) / (100));
                // read ((quota.unionScan.userUploadT0MonthAmountLimit) / (100))
                quotaUnionScanUserUploadT0MonthAmountLimitColonUserUploadT0MonthAmountLimitJavaLangS = String.valueOf((quotaUnionScanUserUploadT0MonthAmountLimit) / (100));
                // read ((quota.unionScan.userUploadOnceAmountLimit) / (100))
                quotaUnionScanUserUploadOnceAmountLimitColonUserUploadOnceAmountLimitJavaLangString = String.valueOf((quotaUnionScanUserUploadOnceAmountLimit) / (100));
                // read ((quota.unionScan.userUploadMonthAmountLimit) / (100))
                quotaUnionScanUserUploadMonthAmountLimitColonUserUploadMonthAmountLimitJavaLangS = String.valueOf((quotaUnionScanUserUploadMonthAmountLimit) / (100));
                // read ((quota.wxAlipayScan.alipayOnceLimit) / (100))
                quotaWxAlipayScanAlipayOnceLimitColonAlipayOnceLimitJavaLangString = String.valueOf((quotaWxAlipayScanAlipayOnceLimit) / (100));
                // read (quota.wxAlipayScan.alipayTransactionCountDailyLimit)
                quotaWxAlipayScanAlipayTransactionCountDailyLimitColonAlipayTransactionCountDail = String.valueOf(quotaWxAlipayScanAlipayTransactionCountDailyLimit);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Amount views get the value divided by 100 and truncated: a wxOnceLimit of 500099
            // shows "5000", and any value from 0 to 99 shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, quotaWxAlipayScanWxOnceLimitColonWxOnceLimitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, quotaUnionScanUserUploadT0DayAmountLimitColonUserUploadT0DayAmountLimitJavaLangS);
            // Volume and count views skip the division, so a userUploadT0DayVolumeLimit of 30
            // shows "30"; the same holds for views 3, 7 and 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, quotaUnionScanUserUploadT0DayVolumeLimitColonUserUploadT0DayVolumeLimitJavaLangS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, quotaUnionScanUserUploadT0MonthAmountLimitColonUserUploadT0MonthAmountLimitJavaLangS);
            // Views 13 to 16 take the non-T0 unionScan once, day, day volume and month values,
            // mirroring views 9 to 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, quotaUnionScanUserUploadOnceAmountLimitColonUserUploadOnceAmountLimitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, quotaUnionScanUserUploadDayAmountLimitColonUserUploadDayAmountLimitJavaLangStri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, quotaUnionScanUserUploadDayVolumeLimitColonUserUploadDayVolumeLimitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, quotaUnionScanUserUploadMonthAmountLimitColonUserUploadMonthAmountLimitJavaLangS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quotaWxAlipayScanWxDailyLimitColonWxDailyLimitJavaLangString);
            // The wx daily transaction count is shown as read, unlike the wx amount views 1, 2 and
            // 4 around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quotaWxAlipayScanWxTransactionCountDailyLimitColonWxTransactionCountDailyLimitJa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quotaWxAlipayScanWxMonthlyLimitColonWxMonthlyLimitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quotaWxAlipayScanAlipayOnceLimitColonAlipayOnceLimitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, quotaWxAlipayScanAlipayDailyLimitColonAlipayDailyLimitJavaLangString);
            // The alipay daily transaction count is shown as read, unlike the alipay amount views
            // 5, 6 and 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, quotaWxAlipayScanAlipayTransactionCountDailyLimitColonAlipayTransactionCountDail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, quotaWxAlipayScanAlipayMonthlyLimitColonAlipayMonthlyLimitJavaLangString);
            // View 9 takes the unionScan T0 once amount divided by 100, the first of the T0 group
            // in views 9 to 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, quotaUnionScanUserUploadT0OnceAmountLimitColonUserUploadT0OnceAmountLimitJavaLa);
        }
        AppMethodBeat.o(3568);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quota
        flag 1 (0x2L): null
    flag mapping end*/
}
