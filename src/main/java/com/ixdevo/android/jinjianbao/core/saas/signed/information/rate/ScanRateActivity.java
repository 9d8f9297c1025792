/*
 * Shows and edits a merchant's scan-payment rates for either the D0 or the T1 settlement tier,
 * starting from a RateBean and a D0 flag passed in through start. initData takes that tier's
 * sub-rates from the bean and binds each one to a ModifyRateLayout with its bounds and step. For
 * non-D0 only, it also sets up a debit-card fee cap. Saving checks every layout in a fixed order,
 * writes the values into a deep copy and hands the copy to the presenter; onRateSaved then closes
 * the screen. Back and toolbar-home both go through confirmExit, which closes at once only when no
 * value differs from the loaded one.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityScanRateBinding;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;

import java.math.BigDecimal;

/**
 * @description 扫码费率设置界面
 */
public class ScanRateActivity extends BaseBindingActivity<ActivityScanRateBinding, SwipeRateD0Contract.Presenter>
        implements SwipeRateD0Contract.View {

    /**
     * The loaded bean; it is never changed here, so it remains the baseline that confirmExit
     * compares against.
     */
    private RateBean rate;
    /**
     * References into rate for the chosen tier, set once in initData. They supply the initial
     * values, the lower bounds that saveRates checks and the baseline values for confirmExit.
     */
    private RateBean.SingleRateBean wxRate;
    private RateBean.SingleRateBean aliPayRate;
    private RateBean.RateWithFeeBean unionLte1000CreditRate;
    private RateBean.RateWithFeeBean unionLte1000DebitRate;
    private RateBean.RateWithFeeBean unionGt1000CreditRate;
    private RateBean.RateWithFeeBean unionGt1000DebitRate;
    private boolean isD0;

    /**
     * Whether the fee-cap option is selected. When it is false, saveRates stores zero and
     * confirmExit treats zero as the current cap.
     */
    private boolean capsEnabled = true;

    private boolean showFeeCap = true;

    /**
     * The "rate" and "d0" extra keys must match the ones read back in initData.
     */
    public static void start(Activity activity, RateBean rate, boolean isD0) {
        Intent intent = new Intent(activity, ScanRateActivity.class);
        intent.putExtra("rate", rate);
        intent.putExtra("d0", isD0);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        rate = intent.getParcelableExtra("rate");
        isD0 = intent.getBooleanExtra("d0", false);
        showFeeCap = !isD0;//非D0商户显示扫码封顶

        // A missing extra becomes an empty bean, because the nested getters below are dereferenced
        // without null checks.
        if (rate == null) {
            rate = new RateBean();
        }

        // Selects the T0 sub-beans for D0 and the T1 sub-beans otherwise; the same ternary choice
        // is repeated in saveRates when the values are written into the copy.
        if (isD0) {
            // D0
            binding.tvScanTitle.setText(R.string.scan_rate_d_0_setting);
            wxRate = rate.getWx().getT0();
            aliPayRate = rate.getAliPay().getT0();
            unionLte1000CreditRate = rate.getUnionScanLte1000().getT0Credit();
            unionLte1000DebitRate = rate.getUnionScanLte1000().getT0Debit();
            unionGt1000CreditRate = rate.getUnionScanGt1000().getT0Credit();
            unionGt1000DebitRate = rate.getUnionScanGt1000().getT0Debit();
        } else {
            // T1
            wxRate = rate.getWx().getT1();
            aliPayRate = rate.getAliPay().getT1();
            unionLte1000CreditRate = rate.getUnionScanLte1000().getT1Credit();
            unionLte1000DebitRate = rate.getUnionScanLte1000().getT1Debit();
            unionGt1000CreditRate = rate.getUnionScanGt1000().getT1Credit();
            unionGt1000DebitRate = rate.getUnionScanGt1000().getT1Debit();
            binding.tvScanTitle.setText(R.string.scan_rate_d_1_setting);
        }

        if (isWxOnlineRateShown()) {
            binding.weChatOnlineRate.getRoot().setVisibility(View.VISIBLE);
            RateBean.ReceiptRateBean receiptRate = rate.getReceiptRate();
            // The online rate takes its minimum from the receipt-rate bean, not from wxRate.
            setupRateLayout(binding.weChatOnlineRate.rateLayout, receiptRate.getWxOnlineRate(),
                    receiptRate.getMinRate(), getString(R.string.we_chat_online_rate));
            //微信的运营的线下费率title改为线下费率(微信)
            new Handler().post(() -> showWxOfflineRateTitle());

            // The title change above is posted to the main-thread handler, so it runs after
            // initData has finished. When the online rate is shown, the offline layout is labelled
            // as the offline WeChat rate.
            setupRateLayout(binding.weChatRate.rateLayout, wxRate.getRate(), wxRate.getMinRate(),
                    getString(R.string.we_chat_offline_rate));
        } else {
            binding.weChatOnlineRate.getRoot().setVisibility(View.GONE);
            //微信的运营的线下费率title改为微信费率
            new Handler().post(() -> showWxRateTitle());
            setupRateLayout(binding.weChatRate.rateLayout, wxRate.getRate(), wxRate.getMinRate(),
                    getString(R.string.we_chat_rate));
        }

        // The cap section is shown only for non-D0 merchants; the remaining layouts are bound the
        // same way for both tiers.
        if (showFeeCap) {
            binding.debitCardCapFee.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.debitCardCapFee.getRoot().setVisibility(View.GONE);
        }

        setupRateLayout(binding.aliPayRate.rateLayout, aliPayRate.getRate(), aliPayRate.getMinRate(),
                getString(R.string.ali_pay_rate));
        setupRateLayout(binding.creditCardRateSecond.rateLayout, unionLte1000CreditRate.getRate(), unionLte1000CreditRate.getMinRate(),
                getString(R.string.credit_card_rate));
        setupRateLayout(binding.debitCardRateSecond.rateLayout, unionLte1000DebitRate.getRate(), unionLte1000DebitRate.getMinRate(),
                getString(R.string.debit_card_rate));
        setupRateLayout(binding.creditCardRate.rateLayout, unionGt1000CreditRate.getRate(), unionGt1000CreditRate.getMinRate(),
                getString(R.string.credit_card_rate));
        setupRateLayout(binding.debitCardRate.rateLayout, unionGt1000DebitRate.getRate(), unionGt1000DebitRate.getMinRate(),
                getString(R.string.debit_card_rate));
        // The cap fee uses the Gt1000 debit bean's maxFee as its value and minFee as its floor,
        // with an upper bound of MAX_FEE_300.
        setupFeeLayout(binding.debitCardCapFee.capFeeLayout, unionGt1000DebitRate.getMaxFee(), unionGt1000DebitRate.getMinFee(),
                getString(R.string.debit_card_cap_fee), RateBean.MAX_FEE_300);

        // Choosing the cap option shows the fee input and sets capsEnabled; any other choice hides
        // it.
        binding.debitCardCapFee.checkGroup.setOnCheckedListener(checkableV -> updateCapsVisibility(checkableV.getId() == com.ixdevo.shouyintongagent.R.id.ctvCaps));
        //有封顶
        int id = unionGt1000DebitRate.getMaxFee().compareTo(BigDecimal.ZERO) == 0 ?
                com.ixdevo.shouyintongagent.R.id.ctvNotCaps : com.ixdevo.shouyintongagent.R.id.ctvCaps;
        // The initial choice depends on the stored maxFee. Because compareTo ignores scale, a
        // stored 0.00 compares equal to zero and selects no cap, while 5 selects the cap.
        binding.debitCardCapFee.checkGroup.setCheck(id);

        binding.tvSave.setOnClickListener(v -> onSaveClick(v));
    }

    @Override
    public void onRateSaved(RateBean rateBean) {
        // Called after the presenter's submit; the screen closes without re-checking for unsaved
        // edits.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_scan_rate;
    }

    @Override
    public SwipeRateD0Contract.Presenter createPresenter() {
        return new RateSettingPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        // Back always routes through the unsaved-changes check instead of closing directly.
        confirmExit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        YkAutoTrackHelper.trackMenuItem(this, item);
        int itemId = item.getItemId();
        // The toolbar home button gets the same check as back; all other items go to the
        // superclass.
        if (itemId == android.R.id.home) {
            confirmExit();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void updateCapsVisibility(boolean show) {
        // The fee input and its tip are always shown or hidden together.
        binding.debitCardCapFee.capFeeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.debitCardCapFee.capsTipText.setVisibility(show ? View.VISIBLE : View.GONE);
        this.capsEnabled = show;
    }

    private void setupRateLayout(ModifyRateLayout layout, BigDecimal value, BigDecimal minValue,
                                 String title) {
        // All rate layouts share MAX_RATE as their ceiling and RATE_STEP as their step, and the
        // bounds are set before applyValue.
        layout.setMaxValue(RateBean.MAX_RATE);
        layout.setMinValue(minValue);
        layout.applyValue(value, true, title);
        layout.setStep(RateBean.RATE_STEP);
    }

    /**
     * Same as setupRateLayout, except that the caller supplies the ceiling and FEE_STEP is used;
     * only the debit cap fee is bound this way.
     */
    private void setupFeeLayout(ModifyRateLayout layout, BigDecimal value, BigDecimal minValue,
                                String title, BigDecimal maxValue) {
        layout.setMaxValue(maxValue);
        layout.setMinValue(minValue);
        layout.applyValue(value, true, title);
        layout.setStep(RateBean.FEE_STEP);
    }

    private boolean validateRange(BigDecimal value, BigDecimal minValue,
                                  int minErrorRes, BigDecimal maxValue,
                                  int maxErrorRes, ModifyRateLayout layout) {
        // VALUE_NONE skips the bounds check. Otherwise, with min 0.38 and max 0.6, an entry of 0.3
        // is reset to 0.38, shows a toast with 0.38 formatted into the message and returns false.
        if (value.compareTo(RateBean.VALUE_NONE) == 0) {
            return true;
        }
        if (value.compareTo(minValue) < 0) {
            layout.setValue(minValue);
            showToast(getString(minErrorRes, minValue));
            return false;
        }
        if (value.compareTo(maxValue) > 0) {
            layout.setValue(maxValue);
            showToast(getString(maxErrorRes, maxValue));
            return false;
        }
        return true;
    }

    /*
     * 微信显示在线费率
     */
    private boolean isWxOnlineRateShown() {
        // D0 never shows the online rate; for T1 the receipt-rate bean decides.
        return !isD0 && rate.getReceiptRate().showWxOnlineRate();
    }

    /**
     * Checks run in screen order and stop at the first failure, which leaves that layout at its
     * bound and submits nothing.
     */
    private void saveRates() {

        if (!validateRange(binding.weChatRate.rateLayout.getValue(), wxRate.getMinRate(),
                R.string.we_chat_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.we_chat_card_rates_cannot_be_higher_than,
                binding.weChatRate.rateLayout)) {
            return;
        }

        if (!validateRange(binding.aliPayRate.rateLayout.getValue(), aliPayRate.getMinRate(),
                R.string.ali_pay_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.ali_pay_card_rates_cannot_be_higher_than,
                binding.aliPayRate.rateLayout)) {
            return;
        }

        if (!validateRange(binding.creditCardRateSecond.rateLayout.getValue(), unionLte1000CreditRate.getMinRate(),
                R.string.union_qr_code_lte1000_credit_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.union_qr_code_lte1000_credit_rates_cannot_be_higher_than,
                binding.creditCardRateSecond.rateLayout)) {
            return;
        }

        if (!validateRange(binding.debitCardRateSecond.rateLayout.getValue(), unionLte1000DebitRate.getMinRate(),
                R.string.union_qr_code_lte1000_debit_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.union_qr_code_lte1000_debit_rates_cannot_be_higher_than,
                binding.debitCardRateSecond.rateLayout)) {
            return;
        }

        if (!validateRange(binding.creditCardRate.rateLayout.getValue(),
                unionGt1000CreditRate.getMinRate(),
                R.string.union_qr_code_gt1000_credit_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.union_qr_code_gt1000_credit_rates_cannot_be_higher_than,
                binding.creditCardRate.rateLayout)) {
            return;
        }

        if (!validateRange(binding.debitCardRate.rateLayout.getValue(),
                unionGt1000DebitRate.getMinRate(),
                R.string.union_qr_code_gt1000_debit_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                R.string.union_qr_code_gt1000_debit_rates_cannot_be_higher_than, binding.debitCardRate.rateLayout)) {
            return;
        }

        // The cap fee's range is checked whenever the section is shown, whether or not the cap
        // option is selected.
        if (showFeeCap &&
                !validateRange(binding.debitCardCapFee.capFeeLayout.getValue(),
                        unionGt1000DebitRate.getMinFee(),
                        R.string.union_qr_code_gt1000_debit_max_fee_cannot_be_lower_than, RateBean.MAX_FEE_300,
                        R.string.union_qr_code_gt1000_debit_max_fee_cannot_be_higher_than, binding.debitCardCapFee.capFeeLayout)) {
            return;
        }

        // The edits go into a deep copy of rate, so confirmExit keeps comparing against the
        // loaded values until the save completes.
        RateBean clonedRate = CloneUtils.deepClone(rate, RateBean.class);
        if (isWxOnlineRateShown()) {
            // The online rate is checked after the copy is made; a failure here drops the copy
            // unsubmitted.
            if (!validateRange(binding.weChatOnlineRate.rateLayout.getValue(),
                    rate.getReceiptRate().getMinRate(), R.string.we_chat_online_rates_cannot_be_lower_than,
                    RateBean.MAX_RATE, R.string.we_chat_online_rates_cannot_be_higher_than,
                    binding.weChatOnlineRate.rateLayout)) {
                return;
            }
            clonedRate.getReceiptRate().setWxOnlineRate(binding.weChatOnlineRate.rateLayout.getValue());
        }

        (isD0 ? clonedRate.getWx().getT0() : clonedRate.getWx().getT1()).setRate(binding.weChatRate.rateLayout.getValue());
        (isD0 ? clonedRate.getAliPay().getT0() : clonedRate.getAliPay().getT1()).setRate(binding.aliPayRate.rateLayout.getValue());
        (isD0 ? clonedRate.getUnionScanLte1000().getT0Credit() : clonedRate.getUnionScanLte1000().getT1Credit()).setRate(binding.creditCardRateSecond.rateLayout.getValue());
        (isD0 ? clonedRate.getUnionScanLte1000().getT0Debit() : clonedRate.getUnionScanLte1000().getT1Debit()).setRate(binding.debitCardRateSecond.rateLayout.getValue());
        (isD0 ? clonedRate.getUnionScanGt1000().getT0Credit() : clonedRate.getUnionScanGt1000().getT1Credit()).setRate(binding.creditCardRate.rateLayout.getValue());
        (isD0 ? clonedRate.getUnionScanGt1000().getT0Debit() : clonedRate.getUnionScanGt1000().getT1Debit()).setRate(binding.debitCardRate.rateLayout.getValue());

        if (showFeeCap) {
            // Only the T1 debit bean receives the cap, because showFeeCap is true only for non-D0.
            // Deselecting the cap stores zero, which initData reads back as no cap.
            clonedRate.getUnionScanGt1000().getT1Debit().setMaxFee(capsEnabled ? binding.debitCardCapFee.capFeeLayout.getValue() : new BigDecimal(0));
        }

        // The card section is cleared on the copy only; rate keeps its card data.
        clonedRate.setCard(null);
        // The copy is handed to the presenter, and onRateSaved closes the screen.
        presenter.submitRate(clonedRate);
    }

    private void confirmExit() {
        // Every field is compared with compareTo, so 0.60 and 0.6 count as unchanged. The online
        // rate is skipped when hidden, and the cap is skipped when not shown; a deselected cap
        // compares as zero against the stored maxFee.
        if ((!isWxOnlineRateShown() || binding.weChatOnlineRate.rateLayout.getValue().compareTo(rate.getReceiptRate().getWxOnlineRate()) == 0) &&
                binding.weChatRate.rateLayout.getValue().compareTo(wxRate.getRate()) == 0 &&
                binding.aliPayRate.rateLayout.getValue().compareTo(aliPayRate.getRate()) == 0 &&
                binding.creditCardRateSecond.rateLayout.getValue().compareTo(unionLte1000CreditRate.getRate()) == 0 &&
                binding.debitCardRateSecond.rateLayout.getValue().compareTo(unionLte1000DebitRate.getRate()) == 0 &&
                binding.creditCardRate.rateLayout.getValue().compareTo(unionGt1000CreditRate.getRate()) == 0 &&
                binding.debitCardRate.rateLayout.getValue().compareTo(unionGt1000DebitRate.getRate()) == 0 &&
                (!showFeeCap || (capsEnabled ? binding.debitCardCapFee.capFeeLayout.getValue() : BigDecimal.ZERO).compareTo(unionGt1000DebitRate.getMaxFee()) == 0)) {
            finish();
        } else {
            // One dialog button discards the edits and finishes; the other runs saveRates, which
            // may stop on a failed check and leave the screen open.
            CommonMessageDialogFragment
                    .newInstance(getString(R.string.tips), getString(R.string.the_modified_rate_value_has_not_been_saved_do_you_want_to_save_the_revised_rate),
                            getString(R.string.give_up_to_modify), getString(R.string.save_the_changes),
                            (f, w) -> onDiscardConfirmed(f, w),
                            (f, w) -> onSaveConfirmed(f, w))
                    .show(getSupportFragmentManager(), "ScanRateActivity");
        }
    }

    private void onDiscardConfirmed(DialogFragment dialog, int which) {
        // Discarding closes the screen without saving any edits.
        finish();
    }

    private void onSaveConfirmed(DialogFragment dialog, int which) {
        // Saving from the dialog runs the same checks as the save button.
        saveRates();
    }

    private void onSaveClick(View view) {
        // The click is recorded for tracking before saving.
        YkAutoTrackHelper.trackViewOnClick(view);
        saveRates();
    }

    private void showWxRateTitle() {
        // Labels the offline layout simply as the WeChat rate when no online rate is shown.
        binding.weChatRate.setRateValue(getString(R.string.we_chat_rate));
    }

    private void showWxOfflineRateTitle() {
        // Labels the offline layout as the offline rate, to tell it apart from the online one
        // above it.
        binding.weChatRate.setRateValue(getString(R.string.we_chat_offline_rate));
    }
}
