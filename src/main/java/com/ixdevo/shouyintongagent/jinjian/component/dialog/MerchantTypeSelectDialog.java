/*
 * Bottom sheet for choosing a merchant type, returning an account type 1, 2 or 3 and, for type 3,
 * a business type 0, 1 or 2. The constructor inflates the layout, ticks the row matching the
 * current type and sets which rows show. It then applies the offline limits, which run last and so
 * override the show-all setting. A click maps the view id to the pair of numbers, passes it to the
 * listener with the showAllTypes flag given at construction, and closes the sheet.
 */
package com.ixdevo.shouyintongagent.jinjian.component.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.jinjian.R;
import com.ixdevo.shouyintongagent.jinjian.databinding.DialogMerchantTypeBinding;

public class MerchantTypeSelectDialog extends BottomSheetDialog implements View.OnClickListener {
    private final boolean showAllTypes;
    private final DialogMerchantTypeBinding binding;
    private TypeSelectListener listener;

    /**
     * type and businessType use the same numbering that onClick reports, so a previous selection
     * can be passed back in and shown checked.
     */
    public MerchantTypeSelectDialog(@NonNull Context context, int type, int businessType, boolean showAllTypes, boolean isOffline) {
        super(context);
        AppMethodBeat.i(36207);

        binding = DialogMerchantTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        this.showAllTypes = showAllTypes;
        setCheckedType(type, businessType);
        setOptionsVisibility(showAllTypes);

        binding.layoutCompany.setOnClickListener(this);
        binding.layoutIndividualBusiness.setOnClickListener(this);
        binding.layoutPerson.setOnClickListener(this);
        binding.layoutInstitution.setOnClickListener(this);
        binding.layoutOther.setOnClickListener(this);


        // Offline mode hides the three type-3 rows even when showAllTypes is true, because this
        // block runs after setOptionsVisibility.
        if (isOffline) {//商户类型只能在自然人与个体之间选择
            binding.layoutCompany.setVisibility(View.GONE);
            binding.layoutInstitution.setVisibility(View.GONE);
            binding.layoutOther.setVisibility(View.GONE);

            // Example: type 2 disables and greys the person row, leaving only individual business
            // usable; type 1 or any other value disables the individual business row instead. A
            // disabled row no longer fires onClick on touch.
            if (type == 2) {//只能选个体
                binding.layoutPerson.setEnabled(false);
                binding.layoutPerson.setBackgroundColor(Color.rgb(220, 220, 220));
            } else {//只能选自然人
                binding.layoutIndividualBusiness.setEnabled(false);
                binding.layoutIndividualBusiness.setBackgroundColor(Color.rgb(220, 220, 220));
            }

        }

        AppMethodBeat.o(36207);
    }

    /**
     * Each checkbox is set to true or false, so at most one ends up checked. Example: type 3 with
     * businessType 1 checks only the institution row, and a type outside 1 to 3 checks none.
     */
    private void setCheckedType(int type, int businessType) {
        AppMethodBeat.i(36216);

        // 自然人A类
        binding.checkPerson.setChecked(1 == type);
        // 个体工商户
        binding.checkIndividualBusiness.setChecked(2 == type);
        // 企业或个体商户-企业 商户经营类型
        binding.checkCompany.setChecked(3 == type && 0 == businessType);
        // 企业或个体商户-事业单位 商户经营类型
        binding.checkInstitution.setChecked(3 == type && 1 == businessType);
        // 企业或个体商户-机关团体 商户经营类型
        binding.checkOther.setChecked(3 == type && 2 == businessType);

        AppMethodBeat.o(36216);
    }

    /**
     * <p>根据类型确定选项的显示情况</p>
     *
     * @param show 需要显示全部的类型
     */
    private void setOptionsVisibility(boolean show) {
        AppMethodBeat.i(36211);

        if (show) {
            binding.layoutCompany.setVisibility(View.VISIBLE);
            binding.layoutIndividualBusiness.setVisibility(View.VISIBLE);
            binding.layoutPerson.setVisibility(View.VISIBLE);
            binding.layoutInstitution.setVisibility(View.VISIBLE);
            binding.layoutOther.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCompany.setVisibility(View.GONE);
            binding.layoutIndividualBusiness.setVisibility(View.VISIBLE);
            binding.layoutPerson.setVisibility(View.VISIBLE);
            binding.layoutInstitution.setVisibility(View.GONE);
            binding.layoutOther.setVisibility(View.GONE);
        }

        AppMethodBeat.o(36211);
    }


    public void setOnSelectListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(36222);
        YkAutoTrackHelper.trackViewOnClick(v);

        // -1 stays for any view that matches no branch, and businessType also stays -1 for account
        // types 1 and 2.
        int accountType = -1;
        int businessType = -1;

        if (v.getId() == R.id.cl_person_a) {
            accountType = 1;
        } else if (v.getId() == R.id.cl_merchant_type_individual_business) {
            accountType = 2;
        } else if (v.getId() == R.id.cl_business) {
            accountType = 3;
            businessType = 0;
        } else if (v.getId() == R.id.cl_business_institution) {
            accountType = 3;
            businessType = 1;
        } else if (v.getId() == R.id.cl_business_other) {
            accountType = 3;
            businessType = 2;
        }

        // With no listener set, the click still dismisses the sheet without reporting anything.
        if (listener != null) {
            listener.onSelect(accountType, businessType, showAllTypes);
        }

        // Dismissing after the callback means the listener runs while the dialog is still showing.
        dismiss();

        AppMethodBeat.o(36222);
    }

    public interface TypeSelectListener {
        /**
         * <p>类型选择的回调</p>
         *
         * @param accountType  商户类型
         * @param businessType 商户经营类型
         */
        void onSelect(int accountType, int businessType, boolean showAllTypes);
    }

}
