package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_auth_mode, 1);
        sViewsWithIds.put(R.id.layout_auth_type, 2);
        sViewsWithIds.put(R.id.radio_auth_letter, 5);
        sViewsWithIds.put(R.id.radio_contract_sign, 6);
        sViewsWithIds.put(R.id.layout_auth_letter, 7);
        sViewsWithIds.put(R.id.layout_settle_auth, 8);
        sViewsWithIds.put(R.id.layout_settle_auth_upload, 9);
        sViewsWithIds.put(R.id.layout_settle_auth_preview, 10);
        sViewsWithIds.put(R.id.image_settle_auth, 11);
        sViewsWithIds.put(R.id.layout_electronic_contract, 12);
        sViewsWithIds.put(R.id.text_contract_id, 13);
        sViewsWithIds.put(R.id.text_contract_merchant_name, 14);
        sViewsWithIds.put(R.id.text_contract_create_time, 15);
        sViewsWithIds.put(R.id.text_contract_status, 16);
        sViewsWithIds.put(R.id.text_contract_signed_by, 17);
        sViewsWithIds.put(R.id.text_contract_signed_status, 18);
        sViewsWithIds.put(R.id.text_contract_signed_time, 19);
        sViewsWithIds.put(R.id.text_sign_contract, 20);
        sViewsWithIds.put(R.id.layout_bank_card_upload, 21);
        sViewsWithIds.put(R.id.layout_bank_card_preview, 22);
        sViewsWithIds.put(R.id.image_bank_card, 23);
        sViewsWithIds.put(R.id.row_bank_card, 24);
        sViewsWithIds.put(R.id.text_bank_card_no, 25);
        sViewsWithIds.put(R.id.row_holder_name, 26);
        sViewsWithIds.put(R.id.text_holder_name, 27);
        sViewsWithIds.put(R.id.text_bank_name, 28);
        sViewsWithIds.put(R.id.text_bank_area, 29);
        sViewsWithIds.put(R.id.text_bank_site, 30);
        sViewsWithIds.put(R.id.layout_non_legal_settle, 31);
        sViewsWithIds.put(R.id.layout_non_legal_content, 32);
        sViewsWithIds.put(R.id.layout_id_card_front_upload, 33);
        sViewsWithIds.put(R.id.layout_id_card_front_preview, 34);
        sViewsWithIds.put(R.id.image_id_card_front, 35);
        sViewsWithIds.put(R.id.layout_id_card_back_upload, 36);
        sViewsWithIds.put(R.id.layout_id_card_back_preview, 37);
        sViewsWithIds.put(R.id.image_id_card_back, 38);
        sViewsWithIds.put(R.id.row_certificate_type, 39);
        sViewsWithIds.put(R.id.layout_certificate_type, 40);
        sViewsWithIds.put(R.id.text_certificate_type, 41);
        sViewsWithIds.put(R.id.row_id_card_no, 42);
        sViewsWithIds.put(R.id.text_id_card_name, 43);
        sViewsWithIds.put(R.id.text_id_card_no, 44);
        sViewsWithIds.put(R.id.row_id_card_validity, 45);
        sViewsWithIds.put(R.id.text_id_card_validity_start_date, 46);
        sViewsWithIds.put(R.id.text_id_card_validity_end_date, 47);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public LayoutOthersSettleNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private LayoutOthersSettleNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[38]
            , (ImageView) bindings[35]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RadioGroup) bindings[2]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[21]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[37]
            , (FrameLayout) bindings[36]
            , (FrameLayout) bindings[34]
            , (FrameLayout) bindings[33]
            , (SettleNonlegalLinearLayout) bindings[32]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[45]
            , (TextView) bindings[29]
            , (EditText) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[41]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (EditText) bindings[27]
            , (EditText) bindings[43]
            , (EditText) bindings[44]
            , (TextView) bindings[47]
            , (TextView) bindings[46]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
