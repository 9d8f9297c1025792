/*
 * First step of a withdrawal: the user types an amount, which is checked against the withdrawable
 * balance passed in through start. A valid amount is handed to UploadInvoiceInfoActivity and this
 * page closes. The submit button is enabled only while the field has text, and the field's text
 * turns bold while it is filled. Two links open the billing information page and the express
 * address page.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityWithdrawalBinding;
import com.ixdevo.shouyintongagent.utils.MaxValueInputFilter;

public class WithdrawalActivity extends BaseBindingActivity<ActivityWithdrawalBinding, BasePresenter> {
    /**
     * Upper limit for a withdrawal, read once in initData. When the extra is missing it is 0, and
     * every positive amount is then refused.
     */
    private double canWithdrawalNum;//可提现额

    public static void start(Context context, double canWithdrawalNum) {
        AppMethodBeat.i(4695);
        Intent starter = new Intent(context, WithdrawalActivity.class);
        starter.putExtra("can_withdrawal_num", canWithdrawalNum);
        context.startActivity(starter);
        AppMethodBeat.o(4695);
    }

    @Override
    protected void initData(Bundle bundle) {
        AppMethodBeat.i(4698);
        canWithdrawalNum = getIntent().getDoubleExtra("can_withdrawal_num", 0);

        // The hint shows the balance through String.valueOf: 250.5 appears as "250.5" and 300 as
        // "300.0".
        binding.edtWithdrawalAmount.setHint(String.format(getString(R.string.hint_can_withdrawal_num), String.valueOf(canWithdrawalNum)));

        binding.edtWithdrawalAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        // The filter is given 9999999.99. setFilters replaces any filters set earlier on the
        // field.
        binding.edtWithdrawalAmount.setFilters(new InputFilter[]{new MaxValueInputFilter(9999999.99)});
        binding.edtWithdrawalAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(4627);
                // Keeps the button disabled whenever the field is empty, including after the user
                // clears it.
                if (TextUtils.isEmpty(editable)) {
                    binding.btnSubmit.setEnabled(false);
                    binding.edtWithdrawalAmount.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.btnSubmit.setEnabled(true);
                    binding.edtWithdrawalAmount.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                AppMethodBeat.o(4627);
            }
        });

        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(view));
        // Static methods serve as the listeners here because opening these pages reads no state of
        // this activity.
        binding.tvBillingInformation.setOnClickListener(WithdrawalActivity::openBillingInfo);
        binding.tvExpressAddress.setOnClickListener(WithdrawalActivity::openExpressAddress);
        AppMethodBeat.o(4698);
    }

    private static void openBillingInfo(View v) {
        AppMethodBeat.i(4701);
        YkAutoTrackHelper.trackViewOnClick(v);
        ActivityUtils.startActivity(BillingInformationActivity.class);
        AppMethodBeat.o(4701);
    }

    private static void openExpressAddress(View v) {
        AppMethodBeat.i(4700);
        YkAutoTrackHelper.trackViewOnClick(v);
        ActivityUtils.startActivity(ExpressAddressActivity.class);
        AppMethodBeat.o(4700);
    }

    private void onSubmitClick(View v) {
        AppMethodBeat.i(4702);
        YkAutoTrackHelper.trackViewOnClick(v);
        validateAndWithdraw();
        AppMethodBeat.o(4702);
    }

    /**
     * Checks run in this order: empty, then greater than zero, then within the balance. With a
     * balance of 300, "" gives the not-empty toast and "." parses to 0, giving the greater-than-0
     * toast. "350" gives the balance toast, while "120.5" passes and opens the upload page with
     * 120.5.
     */
    private void validateAndWithdraw() {
        AppMethodBeat.i(4699);
        if (TextUtils.isEmpty(binding.edtWithdrawalAmount.getText())) {
            showToastRes(R.string.toast_withdrawal_not_empty);
            AppMethodBeat.o(4699);
            return;
        }

        double inputWithdrawalNum;
        try {
            // Text such as "1.2.3" also fails to parse and is treated as 0 by the catch below.
            inputWithdrawalNum = Double.parseDouble(binding.edtWithdrawalAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            // "." alone (left when the 0 of "0." is deleted) counts as no amount.
            inputWithdrawalNum = 0D;
        }

        if (inputWithdrawalNum <= 0D) {
            showToastRes(R.string.toast_withdrawal_must_greater_than_0);
            AppMethodBeat.o(4699);
            return;
        }

        // An amount equal to the balance is allowed; only amounts strictly larger are refused.
        if (inputWithdrawalNum > canWithdrawalNum) {
            showToast(String.format(getString(R.string.toast_can_withdrawal_num), String.valueOf(canWithdrawalNum)));
            AppMethodBeat.o(4699);
            return;
        }

        // Because this page closes first, pressing back on the upload page skips this amount
        // screen.
        finish();
        //输入提现金额后，进入下一步操作，上传发票截图等信息
        UploadInvoiceInfoActivity.start(this, inputWithdrawalNum);
        AppMethodBeat.o(4699);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_withdrawal;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
