/*
 * A tips page whose only behavior is two links, one to billing information and one to the express
 * address. Each link records the click and then opens its page through ActivityUtils.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityWithdrawalProfitTipsBinding;

public class WithdrawalProfitTipsActivity extends BaseBindingActivity<ActivityWithdrawalProfitTipsBinding, BasePresenter> {

    @Override
    protected void initData(Bundle bundle) {
        AppMethodBeat.i(4642);
        // Both listeners are references to static methods, so they capture no reference to this
        // activity and read none of its fields.
        binding.tvBillingInformation.setOnClickListener(WithdrawalProfitTipsActivity::openBillingInfo);
        binding.tvExpressAddress.setOnClickListener(WithdrawalProfitTipsActivity::openExpressAddress);
        AppMethodBeat.o(4642);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_profit_tips;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * 打开发票抬头
     */
    private static void openBillingInfo(View v) {
        // The click is recorded with the tracking helper first, then the billing information page
        // is started.
        AppMethodBeat.i(4644);
        YkAutoTrackHelper.trackViewOnClick(v);
        ActivityUtils.startActivity(BillingInformationActivity.class);
        AppMethodBeat.o(4644);
    }

    /**
     * 打开快递地址
     */
    private static void openExpressAddress(View v) {
        AppMethodBeat.i(4643);
        YkAutoTrackHelper.trackViewOnClick(v);
        ActivityUtils.startActivity(ExpressAddressActivity.class);
        AppMethodBeat.o(4643);
    }

}
