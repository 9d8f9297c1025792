/*
 * Tip screen opened from the withdrawable amount on the account screen, with two entries that lead
 * to the billing information screen and the express address screen.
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
import com.ixdevo.shouyintongagent.databinding.ActivityCanWithdrawalTipsBinding;

public class CanWithdrawalTipsActivity extends BaseBindingActivity<ActivityCanWithdrawalTipsBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_can_withdrawal_tips;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4703);
        // The static method references match View.OnClickListener because they take only the View
        // and need no instance. The screens are launched through ActivityUtils, not through this
        // activity's own context.
        binding.billingInformation.setOnClickListener(CanWithdrawalTipsActivity::openBillingInformation);
        binding.expressAddress.setOnClickListener(CanWithdrawalTipsActivity::openExpressAddress);
        AppMethodBeat.o(4703);
    }

    /**
     * 打开开票信息
     */
    private static void openBillingInformation(View v) {
        AppMethodBeat.i(4705);
        // The click is recorded before navigation, so it is tracked even if the launch fails.
        YkAutoTrackHelper.trackViewOnClick(v);
        ActivityUtils.startActivity(BillingInformationActivity.class);
        AppMethodBeat.o(4705);
    }

    /**
     * 打开发票快递地址
     */
    private static void openExpressAddress(View v) {
        // The id 4704 brackets this body, and its matching o call sits at the single exit.
        AppMethodBeat.i(4704);
        YkAutoTrackHelper.trackViewOnClick(v);
        ActivityUtils.startActivity(ExpressAddressActivity.class);
        AppMethodBeat.o(4704);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is reported after super, as on the other screens.
        AppMethodBeat.at(this, hasFocus);
    }
}
