/*
 * Fetches the invoicing details from the server, shows them as labelled lines, and lets the user
 * copy them to the clipboard. initData wires the copy button and then starts the request, and the
 * success callback fills six text views. The copy handler reads back whatever those views show at
 * that moment, so it copies the rendered label and value pairs and not the raw bean. Each
 * AppMethodBeat.i call is paired with an AppMethodBeat.o call that uses the same id, around each
 * method body, for method tracing.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.BillingInfoBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.ActivityBillingInformationBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

/**
 * 开票信息
 */
public class BillingInformationActivity extends BaseBindingActivity<ActivityBillingInformationBinding, BasePresenter> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The id passed to i must match the one passed to o on every exit, so a new return path
        // needs its own o call with that id.
        AppMethodBeat.i(4629);
        binding.btCopy.setOnClickListener(this::onCopyClick);
        // The listener is set before the request starts, so a tap before the reply arrives copies
        // only the layout's initial text.
        loadBillingInfo();
        AppMethodBeat.o(4629);
    }

    private void onCopyClick(View v) {
        AppMethodBeat.i(4633);
        YkAutoTrackHelper.trackViewOnClick(v);
        copyBillingInfo();
        AppMethodBeat.o(4633);
    }

    /**
     * 加载开票信息
     */
    private void loadBillingInfo() {
        AppMethodBeat.i(4630);
        // Only onSuccess is overridden; any other result goes through ResultSubscriber's inherited
        // handling, which is tied to this activity.
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryBillingInformation(), new ResultSubscriber<DataBean<BillingInfoBean>>(this) {
            @Override
            public void onSuccess(DataBean<BillingInfoBean> bean) {
                AppMethodBeat.i(4691);
                BillingInfoBean infoBean = bean.getData();
                // Each line fills a label template with one field through String.format, so the
                // view holds label and value together, and copyBillingInfo copies exactly that
                // combined text.
                binding.tvCompanyName.setText(String.format(getString(R.string.text_billing_company_name), infoBean.getInvoice()));
                binding.tvTaxNumber.setText(String.format(getString(R.string.text_billing_tax_number), infoBean.getTaxId()));
                binding.tvRegisteredAddress.setText(String.format(getString(R.string.text_billing_license_registered_address), infoBean.getAddress()));
                binding.tvRegisteredBank.setText(String.format(getString(R.string.text_billing_registered_bank), infoBean.getBankPoint()));
                binding.tvBankAccount.setText(String.format(getString(R.string.text_billing_bank_account), infoBean.getBankAccount()));
                binding.tvContactNumber.setText(String.format(getString(R.string.text_billing_contact_number), infoBean.getMobile()));
                AppMethodBeat.o(4691);
            }
        });
        AppMethodBeat.o(4630);
    }

    /**
     * 复制开票信息
     */
    private void copyBillingInfo() {
        AppMethodBeat.i(4632);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The append order fixes the clipboard layout: company, tax number, address, bank,
        // account, phone, giving six lines joined by five newlines.
        builder.append(binding.tvCompanyName.getText()).append("\n")
                .append(binding.tvTaxNumber.getText()).append("\n")
                .append(binding.tvRegisteredAddress.getText()).append("\n")
                .append(binding.tvRegisteredBank.getText()).append("\n")
                .append(binding.tvBankAccount.getText()).append("\n")
                .append(binding.tvContactNumber.getText());
        if (!TextUtils.isEmpty(builder)) {
            // toString gives the plain characters and drops any spans the builder carries.
            GeneralUtils.copyToClipboard(this, builder.toString());
            showText((CharSequence) "开票信息复制成功");
        }
        AppMethodBeat.o(4632);
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the app's own R, while the string templates above come from the
        // permission library's R.
        return com.ixdevo.shouyintongagent.R.layout.activity_billing_information;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, and then the focus change is reported to the tracer.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
