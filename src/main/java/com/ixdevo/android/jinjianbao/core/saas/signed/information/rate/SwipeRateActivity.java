/*
 * Edits a merchant's T1 card settings from a RateBean: the credit-card rate, the debit-card rate
 * and an optional debit-card cap fee. initData fills three ModifyRateLayout widgets from the bean
 * and wires a check group that switches between capped and not capped, with capsEnabled tracking
 * that choice. Saving validates all three values, writes them into a copy of the bean with every
 * non-T1 section set to null, and passes the copy to the presenter. onRateSaved then closes the
 * screen. Back and the toolbar home button both run checkUnsavedChanges, which closes directly
 * when the values match the original bean and otherwise offers to save or discard.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivitySwipeRateBinding;
import com.ixdevo.shouyintongagent.widget.CheckableGroup;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;

import java.math.BigDecimal;

public class SwipeRateActivity extends BaseBindingActivity<ActivitySwipeRateBinding, SwipeRateD0Contract.Presenter> implements SwipeRateD0Contract.View {
    /**
     * The bean the screen opened with. submitRates edits only copies, so it stays the baseline for
     * unsaved-change checks.
     */
    private RateBean rate;
    /**
     * Chooses whether submitRates and checkUnsavedChanges use the cap fee layout's value or 0. It
     * starts true and is changed only by setCapsVisibility.
     */
    private boolean capsEnabled = true;


    /**
     * Stores the bean under the "rate" extra, the same key initData reads back.
     */
    public static void open(Activity activity, RateBean rate) {
        AppMethodBeat.i(4962);
        Intent intent = new Intent(activity, SwipeRateActivity.class);
        intent.putExtra("rate", rate);
        ActivityUtils.startActivity(activity, intent);
        AppMethodBeat.o(4962);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4963);
        rate = (RateBean) getIntent().getParcelableExtra("rate");
        // Both rate layouts get the card's current rate and minimum. The cap fee layout starts at
        // the current maxFee, bounded by minFee and MAX_FEE_300.
        setupRateLayout(binding.rateItemFirst.rateLayout, rate.getCard().getT1Credit().getRate(), rate.getCard().getT1Credit().getMinRate(), getString(R.string.credit_card_rate));
        setupRateLayout(binding.rateItemSecond.rateLayout, rate.getCard().getT1Debit().getRate(), rate.getCard().getT1Debit().getMinRate(), getString(R.string.debit_card_rate));
        setupFeeLayout(binding.rateCheckedItem.capFeeLayout, rate.getCard().getT1Debit().getMaxFee(), rate.getCard().getT1Debit().getMinFee(), getString(R.string.debit_card_cap_fee), RateBean.MAX_FEE_300);
        RateBean.RateWithFeeBean item = rate.getCard().getT1Debit();
        binding.rateCheckedItem.checkGroup.setOnCheckedListener(new CheckableGroup.OnCheckedListener() {
            @Override
            public void onChecked(View view) {
                AppMethodBeat.i(4888);
                // Choosing ctvCaps shows the cap fee input and its tip and turns caps on. Any
                // other view id hides them and turns caps off.
                setCapsVisibility(view.getId() == com.ixdevo.shouyintongagent.R.id.ctvCaps);
                AppMethodBeat.o(4888);
            }
        });
        // Any maxFee numerically equal to zero counts as "no cap", whatever its scale, so
        // new BigDecimal("0.00") also selects ctvNotCaps.
        // Line 384 writes new BigDecimal(0), which reads back here as zero.
        int checked = item.getMaxFee().compareTo(BigDecimal.ZERO) == 0 ? com.ixdevo.shouyintongagent.R.id.ctvNotCaps : com.ixdevo.shouyintongagent.R.id.ctvCaps;
        binding.rateCheckedItem.checkGroup.setCheck(checked);
        binding.rateText.setOnClickListener(this::onSaveClick);
        AppMethodBeat.o(4963);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_swipe_rate;
    }

    public SwipeRateD0Contract.Presenter createPresenter() {
        AppMethodBeat.i(4965);
        RateSettingPresenter ratePresenter = new RateSettingPresenter(this, this);
        AppMethodBeat.o(4965);
        return ratePresenter;
    }

    /**
     * Returns whatever createPresenter builds, which is a new RateSettingPresenter on each call.
     */
    public BasePresenter initPresenter() {
        AppMethodBeat.i(4977);
        SwipeRateD0Contract.Presenter ratePresenter = createPresenter();
        AppMethodBeat.o(4977);
        return ratePresenter;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4966);
        checkUnsavedChanges();
        AppMethodBeat.o(4966);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppMethodBeat.i(4968);
        YkAutoTrackHelper.trackMenuItem(this, item);
        boolean handled;
        // The toolbar up arrow gets the same unsaved-change check as the back key and is reported
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            checkUnsavedChanges();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        AppMethodBeat.o(4968);
        return handled;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onRateSaved(RateBean saved) {
        AppMethodBeat.i(4970);
        finish();
        AppMethodBeat.o(4970);
    }

    /**
     * The value is applied before the bounds here, and the minimum is always set, with no
     * comparison against MAX_RATE.
     */
    private void setupRateLayout(ModifyRateLayout layout, BigDecimal rateValue, BigDecimal minRate, String label) {
        AppMethodBeat.i(4972);
        layout.applyValue(rateValue, true, label);
        layout.setStep(RateBean.RATE_STEP);
        layout.setMaxValue(RateBean.MAX_RATE);
        layout.setMinValue(minRate);
        AppMethodBeat.o(4972);
    }

    /**
     * Here the bounds are set before applyValue, the step is FEE_STEP, and the caller supplies the
     * upper bound.
     */
    private void setupFeeLayout(ModifyRateLayout layout, BigDecimal feeValue, BigDecimal minFee, String label, BigDecimal maxFee) {
        AppMethodBeat.i(4973);
        layout.setMaxValue(maxFee);
        layout.setMinValue(minFee);
        layout.applyValue(feeValue, true, label);
        layout.setStep(RateBean.FEE_STEP);
        AppMethodBeat.o(4973);
    }

    /**
     * The two views and capsEnabled change together, so the hidden input and the value used on
     * save follow the same choice.
     */
    private void setCapsVisibility(boolean caps) {
        AppMethodBeat.i(4964);
        binding.rateCheckedItem.capFeeLayout.setVisibility(caps ? View.VISIBLE : View.GONE);
        binding.rateCheckedItem.capsTipText.setVisibility(caps ? View.VISIBLE : View.GONE);
        capsEnabled = caps;
        AppMethodBeat.o(4964);
    }

    /**
     * A value equal to RateBean.VALUE_NONE, or one inside minRate to maxRate, returns true.
     * Otherwise the layout is moved to the bound that was crossed, a toast shows the matching
     * message with that bound, and the method returns false. Example: with maxRate 0.60, a value
     * of 0.70 sets the layout to 0.60 and shows the maximum message.
     */
    private boolean validateRate(BigDecimal rateValue, BigDecimal minRate, int minMessage, BigDecimal maxRate, int maxMessage, ModifyRateLayout layout) {
        AppMethodBeat.i(4974);
        if (rateValue.compareTo(RateBean.VALUE_NONE) == 0) {
            AppMethodBeat.o(4974);
            return true;
        }
        String tip;
        if (rateValue.compareTo(minRate) < 0) {
            layout.setValue(minRate);
            tip = getString(minMessage, minRate);
        } else if (rateValue.compareTo(maxRate) > 0) {
            layout.setValue(maxRate);
            tip = getString(maxMessage, maxRate);
        } else {
            AppMethodBeat.o(4974);
            return true;
        }
        showToast(tip);
        AppMethodBeat.o(4974);
        return false;
    }

    /**
     * The checks run in order: credit rate, then debit rate, then cap fee. The first failure
     * returns without submitting. The cap fee is checked against minFee and MAX_FEE_300 using the
     * layout's value, whether or not caps are on.
     */
    private void submitRates() {
        AppMethodBeat.i(4975);
        if (!validateRate(binding.rateItemFirst.rateLayout.getValue(), rate.getCard().getT1Credit().getMinRate(), R.string.credit_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.credit_card_rates_cannot_be_higher_than, binding.rateItemFirst.rateLayout)) {
            AppMethodBeat.o(4975);
            return;
        }
        if (!validateRate(binding.rateItemSecond.rateLayout.getValue(), rate.getCard().getT1Debit().getMinRate(), R.string.debit_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.debit_card_rates_cannot_be_higher_than, binding.rateItemSecond.rateLayout)) {
            AppMethodBeat.o(4975);
            return;
        }
        if (!validateRate(binding.rateCheckedItem.capFeeLayout.getValue(), rate.getCard().getT1Debit().getMinFee(), R.string.cap_fee_of_debit_card_d_1_cannot_be_lower_than, RateBean.MAX_FEE_300, R.string.cap_fee_of_debit_card_d_1_cannot_be_upper_than, binding.rateCheckedItem.capFeeLayout)) {
            AppMethodBeat.o(4975);
            return;
        }
        // The new values are written to the clone only, so rate keeps the values the screen
        // opened with and later unsaved-change checks still compare against them.
        try {
            RateBean save = rate.clone();
            // clone() is shallow, so the clone gets its own copy of the card before it is edited.
            save.setCard(CloneUtils.deepClone(rate.getCard(), RateBean.CardRateBean.class));
            // The layout values are stored as they are. With caps off, maxFee is written as 0,
            // which initData treats as not capped.
            save.getCard().getT1Credit().setRate(binding.rateItemFirst.rateLayout.getValue());
            save.getCard().getT1Debit().setRate(binding.rateItemSecond.rateLayout.getValue());
            save.getCard().getT1Debit().setMaxFee(capsEnabled ? binding.rateCheckedItem.capFeeLayout.getValue() : new BigDecimal(0));
            // The wx, alipay, union scan and T0 card sections are set to null on the copy only.
            // Top-level fields of a shallow clone are separate, and the card was deep-cloned, so
            // rate still holds them.
            save.setWx(null);
            save.setAliPay(null);
            save.setUnionScanLte1000(null);
            save.setUnionScanGt1000(null);
            save.getCard().setT0Credit(null);
            save.getCard().setT0Debit(null);
            save.getCard().setT0OverSeas(null);
            presenter.submitRate(save);
        } catch (CloneNotSupportedException e) {
        }
        AppMethodBeat.o(4975);
    }

    private void checkUnsavedChanges() {
        AppMethodBeat.i(4976);
        // compareTo ignores scale, so 300 and 300.00 match. When caps are off, the cap fee counts
        // as 0, as it would be submitted.
        if (binding.rateItemFirst.rateLayout.getValue().compareTo(rate.getCard().getT1Credit().getRate()) == 0 && binding.rateItemSecond.rateLayout.getValue().compareTo(rate.getCard().getT1Debit().getRate()) == 0 && (capsEnabled ? binding.rateCheckedItem.capFeeLayout.getValue() : new BigDecimal(0)).compareTo(rate.getCard().getT1Debit().getMaxFee()) == 0) {
            // Values match the original bean, so the screen closes without asking.
            finish();
        } else {
            // The dialog's negative callback finishes the screen, and its positive callback runs
            // submitRates.
            CommonMessageDialogFragment.newInstance(getString(R.string.tips),
                    getString(R.string.the_modified_rate_value_has_not_been_saved_do_you_want_to_save_the_revised_rate),
                    getString(R.string.give_up_to_modify),
                    getString(R.string.save_the_changes),
                    this::onDiscardConfirmed,
                    this::onSaveConfirmed
            ).show(getSupportFragmentManager(), "SwipeRateActivity");
        }
        AppMethodBeat.o(4976);
    }

    /**
     * A validation failure inside submitRates leaves the screen open showing the clamped value.
     */
    private void onSaveConfirmed(DialogFragment dialog, int which) {
        AppMethodBeat.i(4978);
        submitRates();
        AppMethodBeat.o(4978);
    }

    private void onDiscardConfirmed(DialogFragment dialog, int which) {
        AppMethodBeat.i(4979);
        finish();
        AppMethodBeat.o(4979);
    }

    /**
     * The click is reported to the tracking helper before submitting.
     */
    private void onSaveClick(View v) {
        AppMethodBeat.i(4980);
        YkAutoTrackHelper.trackViewOnClick(v);
        submitRates();
        AppMethodBeat.o(4980);
    }
}
