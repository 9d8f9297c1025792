/*
 * Shows the withdrawal status screen, whose record button replaces it with
 * WithdrawalRecordActivity.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityWithdrawalStatusBinding;

/**
 * 提现状态
 */
public class WithdrawalStatusActivity extends BaseBindingActivity<ActivityWithdrawalStatusBinding, BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_status;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.btnWithdrawalRecord.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Passes the click to YkAutoTrackHelper, then finishes this screen before starting the record
     * list, so going back from the list does not return here.
     */
    private void onBackClick(View v){
        YkAutoTrackHelper.trackViewOnClick(v);
        finish();
        ActivityUtils.startActivity(WithdrawalRecordActivity.class);
    }

}
