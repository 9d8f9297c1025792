/*
 * Account screen for invite earnings. On every onResume the presenter reloads the account data and
 * hands it to showShareProfitAccount. That method binds the bean to the layout through data
 * binding and renders the monthly net growth with a sign and a colour. onClick sends each of the
 * seven clickable views to its own screen, and the withdrawal button passes along the withdrawable
 * amount from the bean that was bound last.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitAccountBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.ShareProfitAccountContract;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.ShareProfitAccountPresenter;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitAccountBinding;

/**
 * 邀新账户
 */
public class ShareProfitAccountActivity extends BaseBindingActivity<ActivityShareProfitAccountBinding, ShareProfitAccountContract.Presenter> implements View.OnClickListener, ShareProfitAccountContract.View {

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_share_profit_account;
    }

    @Override
    public ShareProfitAccountContract.Presenter createPresenter() {
        AppMethodBeat.i(4638);
        // The presenter built here is the one the base activity exposes as presenter, used in
        // onResume.
        ShareProfitAccountPresenter presenter = new ShareProfitAccountPresenter();
        AppMethodBeat.o(4638);
        return presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4631);
        // All seven listeners point at this activity, so one switch in onClick dispatches by view
        // id.
        binding.btnWithdrawal.setOnClickListener(this);
        binding.btnWithdrawalRecord.setOnClickListener(this);
        binding.netAddedEffectiveRecordLayout.setOnClickListener(this);
        binding.shareProfitConfirmLayout.setOnClickListener(this);
        binding.shareProfitRecordLayout.setOnClickListener(this);
        binding.tvCanWithdrawal.setOnClickListener(this);
        binding.tvDoubtSymbol.setOnClickListener(this);
        AppMethodBeat.o(4631);
    }

    @Override
    public void showShareProfitAccount(ShareProfitAccountBean bean) {
        AppMethodBeat.i(4639);
        // The whole bean goes to the layout's binding, and onClick reads it back through getBean
        // for the withdrawal amount.
        binding.setBean(bean);
        showScreenshotTip(bean.getCurrentMonthNetGrowthNum());
        AppMethodBeat.o(4639);
    }

    /**
     * 渲染并显示本月净增量
     *
     * @param monthNetGrowthNumStr 本月净增量展示字符串
     */
    private void showScreenshotTip(String monthNetGrowthNumStr) {
        AppMethodBeat.i(4640);
        // The input must be non-null. A value such as "12" becomes "+12" in colour
        // month_net_growth_num_1, and "-3" stays "-3" in colour month_net_growth_num_0. Zero is
        // treated as non-negative and shows as "+0".
        boolean negative = monthNetGrowthNumStr.startsWith("-");
        if (!negative) {
            monthNetGrowthNumStr = "+" + monthNetGrowthNumStr;
        }
        binding.tvCurrentMonthNetGrowthNum.setText(monthNetGrowthNumStr);
        // The colour follows the same negative flag used for the sign, so text and colour always
        // agree.
        binding.tvCurrentMonthNetGrowthNum.setTextColor(getResources().getColor(negative ? R.color.month_net_growth_num_0 : R.color.month_net_growth_num_1));
        AppMethodBeat.o(4640);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(4634);
        YkAutoTrackHelper.trackViewOnClick(v);
        // The ids come from the app's R. A click on any view without a matching case does nothing
        // beyond being tracked.
        switch (v.getId()) {
            case com.ixdevo.shouyintongagent.R.id.btn_withdrawal:
                // This uses the bean set by the last showShareProfitAccount, so it needs a load to
                // have finished first.
                WithdrawalActivity.start(this, binding.getBean().getWithdrawMoney());
                break;
            case com.ixdevo.shouyintongagent.R.id.btn_withdrawal_record:
                ActivityUtils.startActivity(WithdrawalRecordActivity.class);
                break;
            case com.ixdevo.shouyintongagent.R.id.tv_can_withdrawal:
                ActivityUtils.startActivity(CanWithdrawalTipsActivity.class);
                break;
            case com.ixdevo.shouyintongagent.R.id.net_added_effective_record_layout:
                //查看净新增有效记录
                ActivityUtils.startActivity(NetAddedEffectiveRecordActivity.class);
                break;
            case com.ixdevo.shouyintongagent.R.id.share_profit_confirm_layout:
                //查看收益确认单
                ActivityUtils.startActivity(ShareProfitConfirmActivity.class);
                break;
            case com.ixdevo.shouyintongagent.R.id.share_profit_record_layout:
                //查看分润记录
                ActivityUtils.startActivity(ShareProfitRecordActivity.class);
                break;
            case com.ixdevo.shouyintongagent.R.id.tv_doubt_symbol:
                ActivityUtils.startActivity(ShareProfitTipsActivity.class);
                break;
        }
        AppMethodBeat.o(4634);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(4636);
        super.onResume();
        // The data reloads after super on every resume, so returning from a withdrawal or another
        // screen shows fresh figures.
        presenter.loadData();
        AppMethodBeat.o(4636);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
