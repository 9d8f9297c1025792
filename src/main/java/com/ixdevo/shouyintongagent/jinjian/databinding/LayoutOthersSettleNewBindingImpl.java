/*
 * Builds the concrete binding for this form layout. The public constructor has mapBindings walk
 * the inflated tree into a 63-slot array, using sViewsWithIds to put each view with a known id at
 * its index. The private constructor casts those slots into the sixty view fields of the base
 * class and keeps slot 0 as the root LinearLayout. The layout declares no variables or observed
 * fields, so after construction the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.jinjian.R;
import com.ixdevo.shouyintongagent.jinjian.widget.SettleNonlegalLinearLayout;

public class LayoutOthersSettleNewBindingImpl extends LayoutOthersSettleNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and only read after that. Each put maps a layout id to
        // its slot in the bindings array; for example, R.id.btnSelectAuth maps to 5, which the
        // private constructor reads as bindings[5]. No entry uses slot 0, which holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAuthMode, 1);
        sViewsWithIds.put(R.id.layoutAuthType, 2);
        sViewsWithIds.put(R.id.btnSelectAuth, 5);
        sViewsWithIds.put(R.id.radioAuthLetter, 6);
        sViewsWithIds.put(R.id.radioContractSign, 7);
        sViewsWithIds.put(R.id.layoutAuthLetter, 8);
        sViewsWithIds.put(R.id.layoutSettleAuth, 9);
        sViewsWithIds.put(R.id.llDownloadConfirmationTemplate, 10);
        // Ids ending in Select fill the base class's Upload FrameLayout fields: this one at 11,
        // plus ivOtherBankCardSelect at 24, ivIdOtherFrontSelect at 40 and ivIdOtherBackSelect at
        // 44. llCredentialsSelect at 49 fills layoutCertificateType.
        sViewsWithIds.put(R.id.ivOtherConfirmationSelect, 11);
        sViewsWithIds.put(R.id.layoutSettleAuthPreview, 12);
        sViewsWithIds.put(R.id.ivOtherConfirmation, 13);
        sViewsWithIds.put(R.id.tvOtherConfirmationUploadAgain, 14);
        sViewsWithIds.put(R.id.layoutElectronicContract, 15);
        sViewsWithIds.put(R.id.textContractId, 16);
        sViewsWithIds.put(R.id.textContractMerchantName, 17);
        sViewsWithIds.put(R.id.textContractCreateTime, 18);
        sViewsWithIds.put(R.id.textContractStatus, 19);
        sViewsWithIds.put(R.id.textContractSignedBy, 20);
        sViewsWithIds.put(R.id.textContractSignedStatus, 21);
        sViewsWithIds.put(R.id.textContractSignedTime, 22);
        sViewsWithIds.put(R.id.textSignContract, 23);
        sViewsWithIds.put(R.id.ivOtherBankCardSelect, 24);
        sViewsWithIds.put(R.id.layoutBankCardPreview, 25);
        sViewsWithIds.put(R.id.ivOtherBankCard, 26);
        sViewsWithIds.put(R.id.tvOtherBankCardUploadAgain, 27);
        sViewsWithIds.put(R.id.rowBankCard, 28);
        sViewsWithIds.put(R.id.textBankCardNo, 29);
        sViewsWithIds.put(R.id.rowHolderName, 30);
        sViewsWithIds.put(R.id.textHolderName, 31);
        sViewsWithIds.put(R.id.llOtherBankName, 32);
        sViewsWithIds.put(R.id.textBankName, 33);
        sViewsWithIds.put(R.id.llOtherBankLocation, 34);
        sViewsWithIds.put(R.id.textBankArea, 35);
        sViewsWithIds.put(R.id.llOtherBankBranch, 36);
        sViewsWithIds.put(R.id.textBankSite, 37);
        sViewsWithIds.put(R.id.layoutNonLegalSettle, 38);
        sViewsWithIds.put(R.id.layoutNonLegalContent, 39);
        sViewsWithIds.put(R.id.ivIdOtherFrontSelect, 40);
        sViewsWithIds.put(R.id.layoutIdCardFrontPreview, 41);
        sViewsWithIds.put(R.id.ivIdOtherFront, 42);
        sViewsWithIds.put(R.id.tvUploadOtherFrontAgain, 43);
        sViewsWithIds.put(R.id.ivIdOtherBackSelect, 44);
        sViewsWithIds.put(R.id.layoutIdCardBackPreview, 45);
        sViewsWithIds.put(R.id.ivIdOtherBack, 46);
        sViewsWithIds.put(R.id.tvUploadOtherBackAgain, 47);
        sViewsWithIds.put(R.id.rowCertificateType, 48);
        sViewsWithIds.put(R.id.llCredentialsSelect, 49);
        sViewsWithIds.put(R.id.textCertificateType, 50);
        sViewsWithIds.put(R.id.rowIdCardNo, 51);
        sViewsWithIds.put(R.id.textIdCardName, 52);
        sViewsWithIds.put(R.id.textIdCardNo, 53);
        sViewsWithIds.put(R.id.rowIdCardValidity, 54);
        sViewsWithIds.put(R.id.textIdCardValidityStartDate, 55);
        sViewsWithIds.put(R.id.textIdCardValidityEndDate, 56);
        // auth_copy at slot 57 becomes the authCopy field.
        sViewsWithIds.put(R.id.auth_copy, 57);
        sViewsWithIds.put(R.id.changeSettle, 58);
        sViewsWithIds.put(R.id.noChangeSettle, 59);
        sViewsWithIds.put(R.id.textBankNameTitle, 60);
        sViewsWithIds.put(R.id.textBankLocationTitle, 61);
        sViewsWithIds.put(R.id.textBankCardNoLabel, 62);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1;

    public LayoutOthersSettleNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is one more than the largest index in sViewsWithIds (62), so every mapped slot fits.
        // Giving a new id index 63 would need this size raised to 64.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private LayoutOthersSettleNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter list, not index order. The first argument is
        // bindings[5] for btnSelectAuth; the second is bindings[26], the ivOtherBankCard view, for
        // imageBankCard. A view of another type at a slot makes its cast throw, while an id
        // missing from the tree leaves its slot null and so its field null.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[26]
            , (ImageView) bindings[46]
            , (ImageView) bindings[42]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RadioGroup) bindings[2]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[24]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[45]
            , (FrameLayout) bindings[44]
            , (FrameLayout) bindings[41]
            , (FrameLayout) bindings[40]
            , (SettleNonlegalLinearLayout) bindings[39]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[32]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[54]
            , (TextView) bindings[35]
            , (EditText) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[37]
            , (TextView) bindings[50]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (EditText) bindings[31]
            , (EditText) bindings[52]
            , (EditText) bindings[53]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[47]
            , (TextView) bindings[43]
            , (TextView) bindings[57]
            , (RadioButton) bindings[58]
            , (RadioButton) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            );
        // Slot 0 is the root, which mapBindings fills itself; the sViewsWithIds entries start at
        // 1.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass; with no expressions, that pass
        // only resets mDirtyFlags.
        invalidateAll();
    }

    /**
     * A single dirty bit, 0x1, is enough because no variable or field can make just part of the
     * layout stale. After setting it, requestRebind asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero value counts as pending, including the starting -1 and the 0x1 from
     * invalidateAll.
     */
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
}
