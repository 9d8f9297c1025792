/*
 * Lets the user edit two special T1 rates from a RateBean, one for the wx channel and one for the
 * alipay channel, and submit them through the presenter. initData reads the bean from the
 * launching intent. It sets up a ModifyRateLayout for each channel whose show flag is 1 and hides
 * the other half of the screen. Saving checks each shown channel against its minimum and
 * RateBean.MAX_RATE, builds a JSON body and hands it to the presenter, and onRateSaved then closes
 * the screen. Back and the toolbar home button both run checkUnsavedChanges, which closes at once
 * when nothing changed and otherwise asks whether to save or discard.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivitySpecialRateBinding;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;

import java.math.BigDecimal;

/**
 * rate is the bean the screen opened with and spRateT1 is its special-rate section. Both are set
 * once in initData and never replaced, so they stay the baseline that checkUnsavedChanges compares
 * against.
 */
public class SpecialRateActivity extends BaseBindingActivity<ActivitySpecialRateBinding, SwipeRateD0Contract.Presenter> implements SwipeRateD0Contract.View {
    private RateBean rate;
    private RateBean.SpRateT1Bean spRateT1;


    /**
     * Stores the bean under the "rate" extra, the same key initData reads back with
     * getParcelableExtra.
     */
    public static void open(Activity activity, RateBean rate) {
        AppMethodBeat.i(4912);
        Intent intent = new Intent(activity, SpecialRateActivity.class);
        intent.putExtra("rate", rate);
        ActivityUtils.startActivity(activity, intent);
        AppMethodBeat.o(4912);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4913);
        rate = (RateBean) getIntent().getParcelableExtra("rate");
        spRateT1 = rate.getSpRateT1();
        // Any show value other than 1 hides that half of the screen and leaves its layout
        // unconfigured. submitRates uses the same test to skip the channel.
        if (spRateT1.getWx().getShow() == 1) {
            setupRateLayout(binding.collegeRate.rateLayout, spRateT1.getWx().getRate(), spRateT1.getWx().getMinRate(), getString(R.string.college_cantten_rate));
        } else {
            binding.leftLayout.setVisibility(View.GONE);
        }
        if (spRateT1.getAlipay().getShow() == 1) {
            setupRateLayout(binding.educationRate.rateLayout, spRateT1.getAlipay().getRate(), spRateT1.getAlipay().getMinRate(), getString(R.string.education_rate));
        } else {
            binding.rightLayout.setVisibility(View.GONE);
        }
        binding.saveText.setOnClickListener(this::onSaveClick);
        AppMethodBeat.o(4913);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_special_rate;
    }

    /**
     * Each call builds a new RateSettingPresenter, passing this activity for both arguments.
     * initPresenter only returns that result.
     */
    public SwipeRateD0Contract.Presenter createPresenter() {
        AppMethodBeat.i(4914);
        RateSettingPresenter ratePresenter = new RateSettingPresenter(this, this);
        AppMethodBeat.o(4914);
        return ratePresenter;
    }

    public BasePresenter initPresenter() {
        AppMethodBeat.i(4922);
        SwipeRateD0Contract.Presenter ratePresenter = createPresenter();
        AppMethodBeat.o(4922);
        return ratePresenter;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4915);
        checkUnsavedChanges();
        AppMethodBeat.o(4915);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppMethodBeat.i(4916);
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
        AppMethodBeat.o(4916);
        return handled;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onRateSaved(RateBean saved) {
        AppMethodBeat.i(4917);
        finish();
        AppMethodBeat.o(4917);
    }

    /**
     * Applies the value and label, then the step and upper bound. A minimum is set only when it is
     * below MAX_RATE, so a minRate equal to or above the maximum leaves the layout's lower bound
     * unchanged.
     */
    private void setupRateLayout(ModifyRateLayout layout, BigDecimal rateValue, BigDecimal minRate, String label) {
        AppMethodBeat.i(4918);
        layout.applyValue(rateValue, true, label);
        layout.setStep(RateBean.RATE_STEP);
        layout.setMaxValue(RateBean.MAX_RATE);
        if (minRate.compareTo(RateBean.MAX_RATE) < 0) {
            layout.setMinValue(minRate);
        }
        AppMethodBeat.o(4918);
    }

    /**
     * A value equal to RateBean.VALUE_NONE, or one inside minRate to maxRate, returns true.
     * Otherwise the layout is moved to the bound that was crossed, a toast shows the matching
     * message formatted with that bound, and the method returns false. Example: with minRate 0.30,
     * a value of 0.25 sets the layout to 0.30 and shows the minimum message with 0.30.
     */
    private boolean validateRate(BigDecimal rateValue, BigDecimal minRate, int minMessage, BigDecimal maxRate, int maxMessage, ModifyRateLayout layout) {
        AppMethodBeat.i(4919);
        if (rateValue.compareTo(RateBean.VALUE_NONE) == 0) {
            AppMethodBeat.o(4919);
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
            AppMethodBeat.o(4919);
            return true;
        }
        showToast(tip);
        AppMethodBeat.o(4919);
        return false;
    }

    /**
     * Channels are checked one by one, and the first out-of-range value stops the whole submit, so
     * nothing is sent. A hidden channel adds no key, while merchantId is always added.
     */
    private void submitRates() {
        AppMethodBeat.i(4920);
        JsonObject json = new JsonObject();
        if (spRateT1.getWx().getShow() == 1) {
            BigDecimal wxValue = binding.collegeRate.rateLayout.getValue();
            if (!validateRate(wxValue, spRateT1.getWx().getMinRate(), R.string.credit_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.credit_card_rates_cannot_be_higher_than, binding.collegeRate.rateLayout)) {
                AppMethodBeat.o(4920);
                return;
            }
            json.addProperty("wxSpRateT1", Integer.valueOf(RateBean.setRateFormat(wxValue)));
        }
        if (spRateT1.getAlipay().getShow() == 1) {
            BigDecimal alipayValue = binding.educationRate.rateLayout.getValue();
            if (!validateRate(alipayValue, spRateT1.getAlipay().getMinRate(), R.string.debit_card_rates_cannot_be_lower_than, RateBean.MAX_RATE, R.string.debit_card_rates_cannot_be_higher_than, binding.educationRate.rateLayout)) {
                AppMethodBeat.o(4920);
                return;
            }
            json.addProperty("alipaySpRateT1", Integer.valueOf(RateBean.setRateFormat(alipayValue)));
        }
        json.addProperty("merchantId", rate.getMerchantId());
        presenter.submitRateJson(json);
        AppMethodBeat.o(4920);
    }

    private void checkUnsavedChanges() {
        AppMethodBeat.i(4921);
        // Both layouts are compared with spRateT1's rates even when a channel is hidden. compareTo
        // ignores scale, so 0.6 and 0.60 count as unchanged.
        if (binding.collegeRate.rateLayout.getValue().compareTo(spRateT1.getWx().getRate()) == 0 && binding.educationRate.rateLayout.getValue().compareTo(spRateT1.getAlipay().getRate()) == 0) {
            finish();
        } else {
            CommonMessageDialogFragment.newInstance(getString(R.string.tips),
                    getString(R.string.the_modified_rate_value_has_not_been_saved_do_you_want_to_save_the_revised_rate),
                    getString(R.string.give_up_to_modify),
                    getString(R.string.save_the_changes),
                    this::onDiscardConfirmed,
                    this::onSaveConfirmed
            ).show(getSupportFragmentManager(), "SpecialRateActivity");
        }
        AppMethodBeat.o(4921);
    }

    /**
     * Uses the same validation as the save button, so a rejected value leaves the screen open with
     * the clamped value shown.
     */
    private void onSaveConfirmed(DialogFragment dialog, int which) {
        AppMethodBeat.i(4923);
        submitRates();
        AppMethodBeat.o(4923);
    }

    private void onDiscardConfirmed(DialogFragment dialog, int which) {
        AppMethodBeat.i(4924);
        finish();
        AppMethodBeat.o(4924);
    }

    /**
     * The click is reported to the tracking helper before submitting.
     */
    private void onSaveClick(View v) {
        AppMethodBeat.i(4925);
        YkAutoTrackHelper.trackViewOnClick(v);
        submitRates();
        AppMethodBeat.o(4925);
    }
}
