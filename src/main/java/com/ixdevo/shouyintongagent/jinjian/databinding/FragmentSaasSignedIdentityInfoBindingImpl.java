/*
 * Binds a form layout of 47 identified views to fields, with no data expressions. These include
 * item rows, image cards for certificates and a licence, date and tip text views, an address edit
 * field and a save button. The static table gives those ids slots 1 to 47, and mapBindings fills a
 * 48-entry array from the inflated tree. The private constructor passes the views to the
 * superclass and keeps the root. invalidateAll sets the single dirty flag and requests a rebind,
 * and executeBindings only clears it.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentSaasSignedIdentityInfoBindingImpl extends FragmentSaasSignedIdentityInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The Matrix tracer's entry and exit marks. This i is closed by the o at the end of the
        // static block.
        AppMethodBeat.i(36481);
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids are numbered upward from 1. sIncludes is null
        // because the layout embeds no other binding layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.layoutDev, 2);
        sViewsWithIds.put(R.id.ivTips, 3);
        sViewsWithIds.put(R.id.tvTipsAnchor, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.cbConsistent, 6);
        sViewsWithIds.put(R.id.cilMerchantType, 7);
        sViewsWithIds.put(R.id.cilMerchantCardType, 8);
        sViewsWithIds.put(R.id.card_certificate_front, 9);
        sViewsWithIds.put(R.id.ivCertificateFront, 10);
        sViewsWithIds.put(R.id.imageUploadCertificateFront, 11);
        sViewsWithIds.put(R.id.textUploadAgainCertificateFront, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.card_certificate_back, 14);
        sViewsWithIds.put(R.id.ivCertificateBack, 15);
        sViewsWithIds.put(R.id.imageUploadCertificateBack, 16);
        sViewsWithIds.put(R.id.textUploadAgainCertificateBack, 17);
        sViewsWithIds.put(R.id.textCertificateFront, 18);
        sViewsWithIds.put(R.id.textCertificateBack, 19);
        sViewsWithIds.put(R.id.cilLegalCardNo, 20);
        sViewsWithIds.put(R.id.cilLegalCardName, 21);
        sViewsWithIds.put(R.id.clLegalCardValidity, 22);
        sViewsWithIds.put(R.id.textIdCardValidityTitle, 23);
        sViewsWithIds.put(R.id.tvIdCardValidityStartDate, 24);
        sViewsWithIds.put(R.id.text_id_card_validity_date_divide, 25);
        sViewsWithIds.put(R.id.tvIdCardValidityEndDate, 26);
        sViewsWithIds.put(R.id.licenseContainer, 27);
        sViewsWithIds.put(R.id.cilLicense, 28);
        sViewsWithIds.put(R.id.card_photo, 29);
        sViewsWithIds.put(R.id.ivLicense, 30);
        sViewsWithIds.put(R.id.imageUploadLicenseFront, 31);
        sViewsWithIds.put(R.id.ivReUploadLicense, 32);
        sViewsWithIds.put(R.id.tvPicDescribe, 33);
        sViewsWithIds.put(R.id.cilLicenseNo, 34);
        sViewsWithIds.put(R.id.cilLicenseName, 35);
        sViewsWithIds.put(R.id.cilStoreName, 36);
        sViewsWithIds.put(R.id.cilMerchantIndustry, 37);
        sViewsWithIds.put(R.id.cilMerchantRegion, 38);
        sViewsWithIds.put(R.id.clMerchantAddress, 39);
        sViewsWithIds.put(R.id.tv_address, 40);
        sViewsWithIds.put(R.id.etAddress, 41);
        sViewsWithIds.put(R.id.layoutWxActivity, 42);
        sViewsWithIds.put(R.id.tvTitleParticipateWx, 43);
        sViewsWithIds.put(R.id.ivParticipateWxHelp, 44);
        sViewsWithIds.put(R.id.tvParticipateWx, 45);
        sViewsWithIds.put(R.id.tvModifyParticipateWx, 46);
        // Slot 47 is the highest, which is why mapBindings is given a size of 48. Adding a view id
        // means extending both this table and that size.
        sViewsWithIds.put(R.id.buttonDoSave, 47);
        AppMethodBeat.o(36481);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSaasSignedIdentityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the slot array before the private constructor runs. Every field in
        // the superclass is therefore read from a fully mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36469);
        AppMethodBeat.o(36469);
    }
    private FragmentSaasSignedIdentityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no field is observed. The casts follow the superclass
        // constructor's parameter order, so the Button in slot 47 comes first, and each of slots 1
        // to 47 is passed exactly once. If the view in the layout has a different type from its
        // cast, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.CheckBox) bindings[6]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[21]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[20]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[28]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[35]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[34]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[8]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[37]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[38]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[7]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            );
        AppMethodBeat.i(36475);
        // -1L marks every flag dirty, but invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag. setRootTag then attaches this binding to the root view so
        // the binding can be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36475);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36479);
        synchronized(this) {
                // Flag 0 (0x1) is the only flag. Setting it under the lock keeps it in line with
                // the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(36479);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id is not checked and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
