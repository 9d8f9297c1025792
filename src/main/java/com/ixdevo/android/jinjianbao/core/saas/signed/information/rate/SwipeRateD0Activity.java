/*
 * Edits three values of a RateBean: the T0 credit rate, the T0 debit rate and the per-withdrawal
 * fee. initData reads the bean passed by start and fills one ModifyRateLayout row for each value.
 * Each row gets its current value, a lower bound from the bean, and the shared MAX_ and _STEP
 * limits. Saving validates the rows in order, builds a separate copy of the bean with the edited
 * values and passes it to the presenter's submitRate. onRateSaved closes the screen. Back closes
 * at once only when nothing has changed; otherwise it asks first.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivitySwipeRateD0Binding;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;

import java.math.BigDecimal;

/**
 * 刷卡 D0 费率设置：贷记卡、借记卡的 T0 费率和单笔提现手续费。只提交刷卡 T0 部分。
 */
public class SwipeRateD0Activity extends BaseBindingActivity<ActivitySwipeRateD0Binding, SwipeRateD0Contract.Presenter>
        implements SwipeRateD0Contract.View {

    /**
     * The bean received through the Intent. This class never edits its values, so it is the
     * baseline that onBackPressed compares the rows against.
     */
    private RateBean rate;

    /**
     * The bean travels as a Parcelable extra under the key "rate", and initData reads it back with
     * the same key.
     */
    public static void start(Activity activity, RateBean rate) {
        Intent intent = new Intent(activity, SwipeRateD0Activity.class);
        intent.putExtra("rate", rate);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_swipe_rate_d0;
    }

    @Override
    public SwipeRateD0Contract.Presenter createPresenter() {
        return new RateSettingPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Precondition: start must have put a RateBean whose card has T0 credit and T0 debit
        // groups, because the next lines use them with no null checks.
        rate = getIntent().getParcelableExtra("rate");
        RateBean.RateWithFeeBean credit = rate.getCard().getT0Credit();
        RateBean.RateWithFeeBean debit = rate.getCard().getT0Debit();
        // The credit and debit rows share MAX_RATE and RATE_STEP but take their own lower bounds
        // from the bean.
        setupLayout(binding.itemRateTwo.rateLayout, credit.getRate(), credit.getMinRate(), RateBean.MAX_RATE, RateBean.RATE_STEP, getString(R.string.credit_card_rate));
        setupLayout(binding.itemRateThree.rateLayout, debit.getRate(), debit.getMinRate(), RateBean.MAX_RATE, RateBean.RATE_STEP, getString(R.string.debit_card_rate));
        // The withdrawal fee is kept on the T0 credit group, so its value and lower bound come
        // from credit, with MAX_FEE as the limit and FEE_STEP as the step.
        setupLayout(binding.itemRateOne.rateLayout, credit.getExtraFee(), credit.getMinExtraFee(), RateBean.MAX_FEE, RateBean.FEE_STEP, getString(com.ixdevo.shouyintongagent.R.string.single_withdrawal_fee));
        binding.saveText.setOnClickListener(v -> submitRates());
    }

    private void setupLayout(ModifyRateLayout layout, BigDecimal value, BigDecimal min, BigDecimal max, BigDecimal step, String label) {
        layout.setMaxValue(max);
        layout.setMinValue(min);
        layout.applyValue(value, true, label);
        layout.setStep(step);
    }

    /**
     * 超出范围时把输入改为越过的边界并提示，返回 false
     */
    private boolean validate(ModifyRateLayout layout, BigDecimal min, int minMessage, BigDecimal max, int maxMessage) {
        BigDecimal value = layout.getValue();
        // A value equal to VALUE_NONE counts as not set and skips both range checks, so this
        // method never clamps an empty row.
        if (value.compareTo(RateBean.VALUE_NONE) == 0) {
            return true;
        }
        // Example: with a min of 0.38 and an input of 0.30, the row is reset to 0.38, the toast
        // shows 0.38 through the format argument, and the save stops.
        if (value.compareTo(min) < 0) {
            layout.setValue(min);
            showToast(getString(minMessage, min));
            return false;
        }
        // An input above max is set back to max. A value exactly at min or max passes, because
        // compareTo returns 0 for it.
        if (value.compareTo(max) > 0) {
            layout.setValue(max);
            showToast(getString(maxMessage, max));
            return false;
        }
        return true;
    }

    private void submitRates() {
        RateBean.RateWithFeeBean credit = rate.getCard().getT0Credit();
        RateBean.RateWithFeeBean debit = rate.getCard().getT0Debit();
        // The checks run in order (credit rate, then debit rate, then fee) and stop at the first
        // failure, so each tap corrects at most one row and shows one toast.
        if (!validate(binding.itemRateTwo.rateLayout, credit.getMinRate(), R.string.credit_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.credit_card_rates_cannot_be_higher_than)
                || !validate(binding.itemRateThree.rateLayout, debit.getMinRate(), R.string.debit_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.debit_card_rates_cannot_be_higher_than)
                || !validate(binding.itemRateOne.rateLayout, credit.getMinExtraFee(), R.string.withdrawal_fee_cannot_be_lower_than, RateBean.MAX_FEE, R.string.withdrawal_fee_cannot_be_higher_than)) {
            return;
        }
        try {
            // The presenter gets this copy, not rate, so the original is still the baseline if the
            // save fails.
            RateBean save = rate.clone();
            // clone() is shallow, so the clone gets its own copy of the card before it is edited.
            save.setCard(CloneUtils.deepClone(rate.getCard(), RateBean.CardRateBean.class));
            // All three values are read again from the rows at submit time. The fee goes onto the
            // T0 credit group, the same place initData read it from.
            save.getCard().getT0Credit().setRate(binding.itemRateTwo.rateLayout.getValue());
            save.getCard().getT0Debit().setRate(binding.itemRateThree.rateLayout.getValue());
            save.getCard().getT0Credit().setExtraFee(binding.itemRateOne.rateLayout.getValue());
            // These nulls land only on the copy. The top-level fields belong to the shallow clone,
            // and the T1 fields belong to the deep-cloned card, so rate keeps all of its groups.
            save.setWx(null);
            save.setAliPay(null);
            save.setUnionScanLte1000(null);
            save.setUnionScanGt1000(null);
            save.getCard().setT1Credit(null);
            save.getCard().setT1Debit(null);
            save.getCard().setT1OverSeas(null);
            presenter.submitRate(save);
        } catch (CloneNotSupportedException e) {
        }
    }

    @Override
    public void onRateSaved(RateBean rateBean) {
        finish();
    }

    @Override
    public void onBackPressed() {
        RateBean.RateWithFeeBean credit = rate.getCard().getT0Credit();
        // Uses compareTo rather than equals, so values that differ only in scale, such as 0.60 and
        // 0.6, count as unchanged.
        if (binding.itemRateTwo.rateLayout.getValue().compareTo(credit.getRate()) == 0
                && binding.itemRateThree.rateLayout.getValue().compareTo(rate.getCard().getT0Debit().getRate()) == 0
                && binding.itemRateOne.rateLayout.getValue().compareTo(credit.getExtraFee()) == 0) {
            finish();
            return;
        }
        // The dialog offers to discard (finish) or to save (submitRates). Saving runs validation
        // again, so an out-of-range value shows its toast and the screen stays open.
        CommonMessageDialogFragment.newInstance(getString(R.string.tips),
                getString(R.string.the_modified_rate_value_has_not_been_saved_do_you_want_to_save_the_revised_rate),
                getString(R.string.give_up_to_modify), getString(R.string.save_the_changes),
                (DialogFragment f, int w) -> finish(), (DialogFragment f, int w) -> submitRates())
                .show(getSupportFragmentManager(), "SwipeRateD0Activity");
    }
}
