/*
 * Loads the recipient, phone and address used for mailing invoices and shows each with its label.
 * The copy button joins whatever the three views currently show into newline-separated text on the
 * clipboard. initData sets the listener and then starts the request, so copying works from the
 * rendered views whether or not the reply has arrived.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ExpressAddressBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.ActivityExpressAddressBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

public class ExpressAddressActivity extends BaseBindingActivity<ActivityExpressAddressBinding, BasePresenter> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // AppMethodBeat.i and o bracket the body with the same id, 4676, for tracing.
        AppMethodBeat.i(4676);
        binding.btCopy.setOnClickListener(this::onCopyClick);
        // The request starts after the listener is attached, so a tap before the reply copies only
        // the layout's initial text.
        loadExpressAddress();
        AppMethodBeat.o(4676);
    }

    private void onCopyClick(View v) {
        AppMethodBeat.i(4679);
        YkAutoTrackHelper.trackViewOnClick(v);
        copyExpressAddress();
        AppMethodBeat.o(4679);
    }

    /**
     * 加载快递地址
     */
    private void loadExpressAddress() {
        AppMethodBeat.i(4677);
        // Only onSuccess is overridden; failures go through ResultSubscriber's inherited handling,
        // which is bound to this activity.
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryExpressAddress(), new ResultSubscriber<DataBean<ExpressAddressBean>>(this) {
            @Override
            public void onSuccess(DataBean<ExpressAddressBean> bean) {
                AppMethodBeat.i(4690);
                ExpressAddressBean expressAddressBean = bean.getData();
                // The label template from the permission library's R is filled with one field
                // through String.format, so the view text is label plus value, and that text is
                // what gets copied.
                binding.tvExpressAddressRecipient.setText(String.format(getString(R.string.text_express_address_recipient), expressAddressBean.getRecipientName()));
                binding.tvExpressAddressContactNumber.setText(String.format(getString(R.string.text_express_address_contact_number), expressAddressBean.getRecipientMobile()));
                binding.tvExpressAddress.setText(String.format(getString(R.string.text_express_address), expressAddressBean.getRecipientAddress()));
                AppMethodBeat.o(4690);
            }
        });
        AppMethodBeat.o(4677);
    }

    /**
     * 复制发票快递地址
     */
    private void copyExpressAddress() {
        AppMethodBeat.i(4678);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The order of the three appends fixes the clipboard order: recipient, contact number,
        // then address, joined by two newlines.
        builder.append(binding.tvExpressAddressRecipient.getText()).append("\n")
                .append(binding.tvExpressAddressContactNumber.getText()).append("\n")
                .append(binding.tvExpressAddress.getText());
        if (!TextUtils.isEmpty(builder)) {
            // Only plain text reaches the clipboard, because toString drops any spans.
            GeneralUtils.copyToClipboard(this, builder.toString());
            // showText from the base activity tells the user the copy succeeded.
            showText((CharSequence) "发票快递地址复制成功");
        }
        AppMethodBeat.o(4678);
    }

    @Override
    protected int getLayoutId() {
        // The layout is resolved from the app's own R, not from the library R used for the
        // strings.
        return com.ixdevo.shouyintongagent.R.layout.activity_express_address;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
