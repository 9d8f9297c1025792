/*
 * Lets the user edit one settlement period's scan-payment rates for a merchant: WeChat, Alipay,
 * four UnionPay QR rates split into Lte1000 and Gt1000 credit and debit, plus a Gt1000 debit max
 * fee. initViews reads the RateBean and the D0 flag from the arguments, picks the T0 or T1 rate
 * objects into fields and loads each into a ModifyRateLayout. The save button runs saveRates,
 * which checks every field against its bounds, writes the values into those field objects and
 * sends the presenter a new RateBean holding only this period. The presenter's result comes back
 * through onRateSaved, which refreshes the fields and the held rateBean, and hasChanges compares
 * the layouts with the fields.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.os.Bundle;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingFragment;
import com.ixdevo.shouyintongagent.databinding.FragmentScanRateBinding;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;

import java.math.BigDecimal;

/**
 * Implements SwipeRateD0Contract.View so the presenter can report a completed save through
 * onRateSaved.
 */
public class ScanRateFragment extends BaseBindingFragment<FragmentScanRateBinding, SwipeRateD0Contract.Presenter> implements SwipeRateD0Contract.View {

    /**
     * Bean read from the arguments; it keeps both periods, and only the edited period is refreshed
     * in onRateSaved.
     */
    private RateBean rateBean;
    /**
     * True when this instance edits T0 values; it also hides the max-fee row, so that row is shown
     * only when editing T1.
     */
    private boolean isD0;
    /**
     * Rate objects of the edited period, used as the baseline for hasChanges and the bounds for
     * validation, and written to in saveRates.
     */
    RateBean.SingleRateBean wxRate, aliPayRate;
    /**
     * unionGt1000Debit also carries the max fee and its minimum, which back the separate fee
     * layout.
     */
    RateBean.RateWithFeeBean unionLte1000Credit, unionLte1000Debit, unionGt1000Credit, unionGt1000Debit;

    /**
     * Keys "rate" and "d0" must match the ones initViews reads back; if no flag is passed the
     * fragment edits T1.
     */
    public static ScanRateFragment newInstance(RateBean rateBean, boolean isD0) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rate", rateBean);
        bundle.putBoolean("d0", isD0);
        ScanRateFragment fragment = new ScanRateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_scan_rate;
    }

    protected SwipeRateD0Contract.Presenter createPresenter() {
        return new RateSettingPresenter(hostActivity, this);
    }

    @Override
    public void onRateSaved(RateBean rateBean) {
        // Takes only the period this fragment edits from the result and copies it into
        // this.rateBean, leaving the other period untouched; hasChanges then measures later edits
        // against the saved values.
        if (isD0) {
            wxRate = rateBean.getWx().getT0();
            aliPayRate = rateBean.getAliPay().getT0();
            unionLte1000Credit = rateBean.getUnionScanLte1000().getT0Credit();
            unionLte1000Debit = rateBean.getUnionScanLte1000().getT0Debit();
            unionGt1000Credit = rateBean.getUnionScanGt1000().getT0Credit();
            unionGt1000Debit = rateBean.getUnionScanGt1000().getT0Debit();

            this.rateBean.getWx().setT0(wxRate);
            this.rateBean.getAliPay().setT0(aliPayRate);
            this.rateBean.getUnionScanLte1000().setT0Credit(unionLte1000Credit);
            this.rateBean.getUnionScanLte1000().setT0Debit(unionLte1000Debit);
            this.rateBean.getUnionScanGt1000().setT0Credit(unionGt1000Credit);
            this.rateBean.getUnionScanGt1000().setT0Debit(unionGt1000Debit);
        } else {
            wxRate = rateBean.getWx().getT1();
            aliPayRate = rateBean.getAliPay().getT1();
            unionLte1000Credit = rateBean.getUnionScanLte1000().getT1Credit();
            unionLte1000Debit = rateBean.getUnionScanLte1000().getT1Debit();
            unionGt1000Credit = rateBean.getUnionScanGt1000().getT1Credit();
            unionGt1000Debit = rateBean.getUnionScanGt1000().getT1Debit();

            this.rateBean.getWx().setT1(wxRate);
            this.rateBean.getAliPay().setT1(aliPayRate);
            this.rateBean.getUnionScanLte1000().setT1Credit(unionLte1000Credit);
            this.rateBean.getUnionScanLte1000().setT1Debit(unionLte1000Debit);
            this.rateBean.getUnionScanGt1000().setT1Credit(unionGt1000Credit);
            this.rateBean.getUnionScanGt1000().setT1Debit(unionGt1000Debit);
        }
    }

    /**
     * Uses compareTo rather than equals, so a scale difference such as 0.6 against 0.60 does not
     * count as a change. The max-fee row is compared even when it is hidden for D0. Must run after
     * initViews, because the rate fields are null until then.
     */
    public boolean hasChanges() {
        return binding.layoutWx.rateLayout.getValue().compareTo(wxRate.getRate()) != 0 ||
                binding.layoutAliPay.rateLayout.getValue().compareTo(aliPayRate.getRate()) != 0 ||
                binding.layoutUnionLte1000Credit.rateLayout.getValue().compareTo(unionLte1000Credit.getRate()) != 0 ||
                binding.layoutUnionLte1000Debit.rateLayout.getValue().compareTo(unionLte1000Debit.getRate()) != 0 ||
                binding.layoutUnionGt1000Credit.rateLayout.getValue().compareTo(unionGt1000Credit.getRate()) != 0 ||
                binding.layoutUnionGt1000Debit.rateLayout.getValue().compareTo(unionGt1000Debit.getRate()) != 0 ||
                binding.layoutUnionGt1000DebitMaxFee.rateLayout.getValue().compareTo(unionGt1000Debit.getMaxFee()) != 0;
    }

    /**
     * Rate rows step by RATE_STEP and cap at MAX_RATE; the floor is the per-field minimum passed
     * in.
     */
    private void setupRateLayout(ModifyRateLayout iconLayout, BigDecimal rate, BigDecimal minRate, String name) {
        iconLayout.applyValue(rate, true, name);
        iconLayout.setStep(RateBean.RATE_STEP);
        iconLayout.setMaxValue(RateBean.MAX_RATE);
        iconLayout.setMinValue(minRate);
    }

    /**
     * Same as setupRateLayout but with FEE_STEP and MAX_FEE, for the max-fee row.
     */
    private void setupFeeLayout(ModifyRateLayout iconLayout, BigDecimal fee, BigDecimal minRate, String name) {
        iconLayout.applyValue(fee, true, name);
        iconLayout.setStep(RateBean.FEE_STEP);
        iconLayout.setMaxValue(RateBean.MAX_FEE);
        iconLayout.setMinValue(minRate);
    }

    /**
     * Checks fields in screen order and returns at the first failure, so later fields are not
     * checked and nothing is written or submitted until all seven pass.
     */
    public void saveRates() {
        BigDecimal wxRate = binding.layoutWx.rateLayout.getValue();
        if (!validateRate(wxRate, this.wxRate.getMinRate(),
                com.ixdevo.lib.permission.R.string.we_chat_card_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                com.ixdevo.lib.permission.R.string.we_chat_card_rates_cannot_be_higher_than,
                binding.layoutWx.rateLayout)) {
            return;
        }
        BigDecimal aliPayRate = binding.layoutAliPay.rateLayout.getValue();
        if (!validateRate(aliPayRate, this.aliPayRate.getMinRate(),
                com.ixdevo.lib.permission.R.string.ali_pay_card_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                com.ixdevo.lib.permission.R.string.ali_pay_card_rates_cannot_be_higher_than,
                binding.layoutAliPay.rateLayout)) {
            return;
        }
        BigDecimal unionLte1000Credit = binding.layoutUnionLte1000Credit.rateLayout.getValue();
        if (!validateRate(unionLte1000Credit, this.unionLte1000Credit.getMinRate(),
                com.ixdevo.lib.permission.R.string.union_qr_code_lte1000_credit_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                com.ixdevo.lib.permission.R.string.union_qr_code_lte1000_credit_rates_cannot_be_higher_than,
                binding.layoutUnionLte1000Credit.rateLayout)) {
            return;
        }
        BigDecimal unionLte1000Debit = binding.layoutUnionLte1000Debit.rateLayout.getValue();
        if (!validateRate(unionLte1000Debit, this.unionLte1000Debit.getMinRate(),
                com.ixdevo.lib.permission.R.string.union_qr_code_lte1000_debit_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                com.ixdevo.lib.permission.R.string.union_qr_code_lte1000_debit_rates_cannot_be_higher_than,
                binding.layoutUnionLte1000Debit.rateLayout)) {
            return;
        }
        BigDecimal unionGt1000Credit = binding.layoutUnionGt1000Credit.rateLayout.getValue();
        if (!validateRate(unionGt1000Credit, this.unionGt1000Credit.getMinRate(),
                com.ixdevo.lib.permission.R.string.union_qr_code_gt1000_credit_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                com.ixdevo.lib.permission.R.string.union_qr_code_gt1000_credit_rates_cannot_be_higher_than,
                binding.layoutUnionGt1000Credit.rateLayout)) {
            return;
        }
        BigDecimal unionGt1000Debit = binding.layoutUnionGt1000Debit.rateLayout.getValue();
        if (!validateRate(unionGt1000Debit, this.unionGt1000Debit.getMinRate(),
                com.ixdevo.lib.permission.R.string.union_qr_code_gt1000_debit_rates_cannot_be_lower_than, RateBean.MAX_RATE,
                com.ixdevo.lib.permission.R.string.union_qr_code_gt1000_debit_rates_cannot_be_higher_than,
                binding.layoutUnionGt1000Debit.rateLayout)) {
            return;
        }
        BigDecimal unionGt1000DebitFee = binding.layoutUnionGt1000DebitMaxFee.rateLayout.getValue();
        // The fee is bounded by the debit object's minimum fee and MAX_FEE instead of the rate
        // bounds.
        if (!validateRate(unionGt1000DebitFee, this.unionGt1000Debit.getMinFee(),
                com.ixdevo.lib.permission.R.string.union_qr_code_gt1000_debit_max_fee_cannot_be_lower_than, RateBean.MAX_FEE,
                com.ixdevo.lib.permission.R.string.union_qr_code_gt1000_debit_max_fee_cannot_be_higher_than,
                binding.layoutUnionGt1000DebitMaxFee.rateLayout)) {
            return;
        }
        // Writes into the field objects before the submit completes, so from here on hasChanges
        // compares against these values even if the presenter never calls back.
        this.wxRate.setRate(wxRate);
        this.aliPayRate.setRate(aliPayRate);
        this.unionLte1000Credit.setRate(unionLte1000Credit);
        this.unionLte1000Debit.setRate(unionLte1000Debit);
        this.unionGt1000Credit.setRate(unionGt1000Credit);
        this.unionGt1000Debit.setRate(unionGt1000Debit);
        this.unionGt1000Debit.setMaxFee(unionGt1000DebitFee);

        // Fresh bean with the merchant id and only this period's six rate objects; nothing from
        // the other period is copied into it.
        RateBean rateBean = new RateBean();
        rateBean.setMerchantId(this.rateBean.getMerchantId());
        if (isD0) {
            rateBean.getWx().setT0(this.wxRate);
            rateBean.getAliPay().setT0(this.aliPayRate);
            rateBean.getUnionScanLte1000().setT0Credit(this.unionLte1000Credit);
            rateBean.getUnionScanLte1000().setT0Debit(this.unionLte1000Debit);
            rateBean.getUnionScanGt1000().setT0Credit(this.unionGt1000Credit);
            rateBean.getUnionScanGt1000().setT0Debit(this.unionGt1000Debit);
        } else {
            rateBean.getWx().setT1(this.wxRate);
            rateBean.getAliPay().setT1(this.aliPayRate);
            rateBean.getUnionScanLte1000().setT1Credit(this.unionLte1000Credit);
            rateBean.getUnionScanLte1000().setT1Debit(this.unionLte1000Debit);
            rateBean.getUnionScanGt1000().setT1Credit(this.unionGt1000Credit);
            rateBean.getUnionScanGt1000().setT1Debit(this.unionGt1000Debit);
        }
        presenter.submitRate(rateBean);
    }

    /**
     * VALUE_NONE passes without any bound check. Otherwise, if minRate were 0.38 and the user
     * entered 0.30, the layout is reset to 0.38, a toast shows the minimum and false stops
     * saveRates; above maxRate the same happens with the maximum.
     */
    private boolean validateRate(BigDecimal rate, BigDecimal minRate, int minMessage, BigDecimal maxRate, int maxMessage, ModifyRateLayout layout) {
        if (rate.compareTo(RateBean.VALUE_NONE) == 0) {
            return true;
        }
        if (rate.compareTo(minRate) < 0) {
            // Snaps the field to the violated bound so the user sees the nearest allowed value
            // next to the message.
            layout.setValue(minRate);
            showToast(getString(minMessage, minRate));
            return false;
        }
        if (rate.compareTo(maxRate) > 0) {
            layout.setValue(maxRate);
            showToast(getString(maxMessage, maxRate));
            return false;
        }
        return true;
    }

    @Override
    protected SwipeRateD0Contract.Presenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        // Without arguments isD0 stays false and a new RateBean is used, so the screen opens on T1
        // defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isD0 = bundle.getBoolean("d0");
            rateBean = bundle.getParcelable("rate");
        }
        if (rateBean == null) {
            rateBean = new RateBean();
        }

        // T1 values are loaded first and replaced by T0 values when isD0 is set.
        wxRate = rateBean.getWx().getT1();
        aliPayRate = rateBean.getAliPay().getT1();
        unionLte1000Credit = rateBean.getUnionScanLte1000().getT1Credit();
        unionLte1000Debit = rateBean.getUnionScanLte1000().getT1Debit();
        unionGt1000Credit = rateBean.getUnionScanGt1000().getT1Credit();
        unionGt1000Debit = rateBean.getUnionScanGt1000().getT1Debit();
        if (isD0) {
            wxRate = rateBean.getWx().getT0();
            aliPayRate = rateBean.getAliPay().getT0();
            unionLte1000Credit = rateBean.getUnionScanLte1000().getT0Credit();
            unionLte1000Debit = rateBean.getUnionScanLte1000().getT0Debit();
            unionGt1000Credit = rateBean.getUnionScanGt1000().getT0Credit();
            unionGt1000Debit = rateBean.getUnionScanGt1000().getT0Debit();

            // The max-fee row is hidden only for T0; its layout is still filled and validated
            // below.
            binding.layoutUnionGt1000DebitMaxFee.getRoot().setVisibility(View.GONE);
        }

        setupRateLayout(binding.layoutWx.rateLayout, wxRate.getRate(), wxRate.getMinRate(), getString(com.ixdevo.lib.permission.R.string.we_chat_rate));
        setupRateLayout(binding.layoutAliPay.rateLayout, aliPayRate.getRate(), aliPayRate.getMinRate(), getString(com.ixdevo.lib.permission.R.string.ali_pay_rate));
        setupRateLayout(binding.layoutUnionLte1000Credit.rateLayout, unionLte1000Credit.getRate(), unionLte1000Credit.getMinRate(), getString(com.ixdevo.lib.permission.R.string.credit_card_rate));
        setupRateLayout(binding.layoutUnionLte1000Debit.rateLayout, unionLte1000Debit.getRate(), unionLte1000Debit.getMinRate(), getString(com.ixdevo.lib.permission.R.string.debit_card_rate));
        setupRateLayout(binding.layoutUnionGt1000Credit.rateLayout, unionGt1000Credit.getRate(), unionGt1000Credit.getMinRate(), getString(com.ixdevo.lib.permission.R.string.credit_card_rate));
        setupRateLayout(binding.layoutUnionGt1000Debit.rateLayout, unionGt1000Debit.getRate(), unionGt1000Debit.getMinRate(), getString(com.ixdevo.lib.permission.R.string.debit_card_rate));
        setupFeeLayout(binding.layoutUnionGt1000DebitMaxFee.rateLayout, unionGt1000Debit.getMaxFee(), unionGt1000Debit.getMinFee(), getString(com.ixdevo.lib.permission.R.string.debit_card_cap_fee));

        // A method reference keeps the listener tied to this fragment instance.
        binding.btnSave.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        // Reports the click to the tracking helper before saving.
        YkAutoTrackHelper.trackViewOnClick(view);
        saveRates();
    }
}
