/*
 * Lets the user choose whether to filter machines by reaching the standard, not reaching it, or
 * neither, and returns that choice to the calling screen. The two option views act as a mutually
 * exclusive toggle pair backed by selectedStandard, and the title's right button packs that value
 * into a MachineFilterConfig result.
 */
package com.ixdevo.shouyintongagent.query.machine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineQualifiedScreenBinding;

public class MachineQualifiedScreenActivity extends BaseBindingActivity<ActivityMachineQualifiedScreenBinding, BasePresenter> {

    // -1: no filter, 0: not up to standard, 1: up to standard
    private int selectedStandard = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_qualified_screen;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The right title button is the confirm action that sets the result and closes the screen.
        titleView.setOnRightClickListener(this::onConfirmClick);

        binding.upStandardView.setOnClickListener(this::onStandardClick);
        binding.notUpStandardView.setOnClickListener(this::onNotStandardClick);
        binding.depositRefundTipsView.setOnClickListener(this::openDepositRefundTips);
    }

    private void openDepositRefundTips(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        ActivityUtils.startActivity(this, DepositRefundTipsActivity.class);
    }

    /**
     * Tapping a selected option deselects it: one tap gives 0 with the view selected, a second tap
     * gives -1 with nothing selected.
     */
    private void onNotStandardClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        if (!view.isSelected()) {
            selectedStandard = 0;
            binding.notUpStandardView.setSelected(true);
        } else {
            selectedStandard = -1;
            binding.notUpStandardView.setSelected(false);
        }
        // Clearing the other option on every tap keeps at most one of the two selected, matching
        // the single selectedStandard value.
        binding.upStandardView.setSelected(false);
    }

    private void onStandardClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        if (!view.isSelected()) {
            selectedStandard = 1;
            binding.upStandardView.setSelected(true);
        } else {
            selectedStandard = -1;
            binding.upStandardView.setSelected(false);
        }
        binding.notUpStandardView.setSelected(false);
    }

    /**
     * Only bolStandard is set; the other filter fields keep their defaults of -1 or null, and the
     * config is stored under the key machine_filter_config.
     */
    private void onConfirmClick(View view) {
        MachineFilterConfig filterConfig = new MachineFilterConfig();
        filterConfig.setBolStandard(selectedStandard);

        Intent intent = new Intent();
        intent.putExtra("machine_filter_config", filterConfig);
        setResult(RESULT_OK, intent);
        finish();
    }
}
