/*
 * Edits five T1 rates of a RateBean received in the intent: WeChat college canteen, WeChat
 * education, WeChat non-college canteen, WeChat online and Alipay college canteen. start puts the
 * bean under "rate"; initData reads it back and sets up one ModifyRateLayout per rate. Saving
 * copies the bean, writes the inputs into the copy, clears the other rate groups and passes the
 * result to presenter.submitRate; onRateSaved closes the screen. Back, Up and the dialog all go
 * through confirmExit, which compares the inputs with the loaded bean.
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
import com.ixdevo.shouyintongagent.databinding.ActivityOtherRateBinding;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;

import java.math.BigDecimal;

public class OtherRateActivity extends BaseBindingActivity<ActivityOtherRateBinding, SwipeRateD0Contract.Presenter> implements SwipeRateD0Contract.View {

    /**
     * The loaded values; saveRates only writes into copies, so this stays the baseline confirmExit
     * compares against.
     */
    private RateBean rateBean;

    public static void start(Activity activity, RateBean bean) {
        AppMethodBeat.i(4985);
        Intent intent = new Intent(activity, OtherRateActivity.class);
        intent.putExtra("rate", bean);
        ActivityUtils.startActivity(activity, intent);
        AppMethodBeat.o(4985);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_other_rate;
    }

    @Override
    protected void initData(Bundle bundle) {
        AppMethodBeat.i(4991);
        // The activity must be started through start so this extra is present; the following lines
        // dereference it at once.
        rateBean = getIntent().getParcelableExtra("rate");


        setupRateInput(binding.wxCollegeCanteen.rateLayout, rateBean.getWxCollageCanteen().getT1().getRate(), rateBean.getWxCollageCanteen().getT1().getMinRate(), getString(R.string.other_wx_college_canteen_rate));
        setupRateInput(binding.wxEdu.rateLayout, rateBean.getWxEdu().getT1().getRate(), rateBean.getWxEdu().getT1().getMinRate(), getString(R.string.other_wx_edu_rate));
        setupRateInput(binding.wxNoCollegeCanteen.rateLayout, rateBean.getWxNoCollageCanteen().getT1().getRate(), rateBean.getWxNoCollageCanteen().getT1().getMinRate(), getString(R.string.other_wx_no_collage_canteen_rate));
        setupRateInput(binding.wxOnline.rateLayout, rateBean.getWxOnline().getT1().getRate(), rateBean.getWxOnline().getT1().getMinRate(), getString(R.string.other_wx_online_rate));
        setupRateInput(binding.aliPayCollegeCanteen.rateLayout, rateBean.getAliPayCollageCanteen().getT1().getRate(), rateBean.getAliPayCollageCanteen().getT1().getMinRate(), getString(R.string.other_alipay_collage_canteen_rate));
        binding.save.setOnClickListener(this::onSaveClick);
        AppMethodBeat.o(4991);
    }


    /**
     * 设置收款费率
     */
    private void setupRateInput(ModifyRateLayout input, BigDecimal value, BigDecimal minRate, String title) {
        AppMethodBeat.i(5004);
        // The minimum comes from the bean separately for each rate, while step and maximum are the
        // same RateBean constants for every row.
        input.applyValue(value, true, title);
        input.setStep(RateBean.RATE_STEP);
        input.setMaxValue(RateBean.MAX_RATE);
        input.setMinValue(minRate);
        AppMethodBeat.o(5004);
    }

    @Override
    public void onRateSaved(RateBean rate) {
        AppMethodBeat.i(5000);
        // Finishes directly rather than through confirmExit, so no unsaved-changes dialog appears
        // after a save.
        finish();
        AppMethodBeat.o(5000);
    }

    public SwipeRateD0Contract.Presenter createPresenter() {
        AppMethodBeat.i(4993);
        RateSettingPresenter ratePresenter = new RateSettingPresenter(this, this);
        AppMethodBeat.o(4993);
        return ratePresenter;
    }

    public BasePresenter buildPresenter() {
        AppMethodBeat.i(5009);
        SwipeRateD0Contract.Presenter ratePresenter = createPresenter();
        AppMethodBeat.o(5009);
        return ratePresenter;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4995);
        // super is not called; leaving goes only through the finish calls in confirmExit or its
        // discard dialog.
        confirmExit();
        AppMethodBeat.o(4995);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppMethodBeat.i(4997);
        YkAutoTrackHelper.trackMenuItem(this, item);
        boolean handled;
        // The toolbar Up button gets the same unsaved-changes check as the back key.
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        AppMethodBeat.o(4997);
        return handled;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    private void onSaveClick(View view) {
        AppMethodBeat.i(5012);
        YkAutoTrackHelper.trackViewOnClick(view);
        saveRates();
        AppMethodBeat.o(5012);
    }

    /**
     * 保存费率
     */
    private void saveRates() {
        AppMethodBeat.i(5007);
        // Edited values are written into a copy of rateBean before submitting, so confirmExit
        // keeps comparing against the loaded values until the save completes.
        RateBean edited = CloneUtils.deepClone(rateBean, RateBean.class);
        // These five setters mirror the five inputs from initData and the five comparisons in
        // confirmExit; adding a rate needs a line in all three places.
        edited.getWxCollageCanteen().getT1().setRate(binding.wxCollegeCanteen.rateLayout.getValue());
        edited.getWxEdu().getT1().setRate(binding.wxEdu.rateLayout.getValue());
        edited.getWxNoCollageCanteen().getT1().setRate(binding.wxNoCollegeCanteen.rateLayout.getValue());
        edited.getWxOnline().getT1().setRate(binding.wxOnline.rateLayout.getValue());
        edited.getAliPayCollageCanteen().getT1().setRate(binding.aliPayCollegeCanteen.rateLayout.getValue());
        try {
            // Setting fields to null on the clone leaves the same fields of edited unchanged, so
            // the submitted bean carries the five edited groups but not the eight cleared ones.
            RateBean rate = edited.clone();
            rate.setWx(null);
            rate.setAliPay(null);
            rate.setUnionScanLte1000(null);
            rate.setUnionScanGt1000(null);
            rate.setSpRateT1(null);
            rate.setCard(null);
            rate.setDiscountInfo(null);
            rate.setReceiptRate(null);
            presenter.submitRate(rate);
        } catch (CloneNotSupportedException ignored) {
        }
        AppMethodBeat.o(5007);
    }

    private void confirmExit() {
        AppMethodBeat.i(5008);
        // compareTo ignores scale, so an input of 0.380 against a loaded 0.38 counts as unchanged
        // and the screen closes without asking.
        if (binding.wxCollegeCanteen.rateLayout.getValue().compareTo(rateBean.getWxCollageCanteen().getT1().getRate()) == 0
                && binding.wxEdu.rateLayout.getValue().compareTo(rateBean.getWxEdu().getT1().getRate()) == 0
                && binding.wxNoCollegeCanteen.rateLayout.getValue().compareTo(rateBean.getWxNoCollageCanteen().getT1().getRate()) == 0
                && binding.wxOnline.rateLayout.getValue().compareTo(rateBean.getWxOnline().getT1().getRate()) == 0
                && binding.aliPayCollegeCanteen.rateLayout.getValue().compareTo(rateBean.getAliPayCollageCanteen().getT1().getRate()) == 0) {
            finish();
        } else {
            // The texts are passed in the same order as the callbacks: give up first, mapped to
            // onDiscardDialogConfirm, then save, mapped to onSaveDialogConfirm.
            CommonMessageDialogFragment.newInstance(
                    getString(R.string.tips),
                    getString(R.string.the_modified_rate_value_has_not_been_saved_do_you_want_to_save_the_revised_rate),
                    getString(R.string.give_up_to_modify),
                    getString(R.string.save_the_changes),
                    this::onDiscardDialogConfirm,
                    this::onSaveDialogConfirm
            ).show(getSupportFragmentManager(), "OtherRateActivity");
        }
        AppMethodBeat.o(5008);
    }

    private void onDiscardDialogConfirm(DialogFragment fragment, int id) {
        AppMethodBeat.i(5011);
        finish();
        AppMethodBeat.o(5011);
    }

    private void onSaveDialogConfirm(DialogFragment fragment, int id) {
        AppMethodBeat.i(5010);
        // Runs the same save as the button; the screen stays open until onRateSaved finishes it.
        saveRates();
        AppMethodBeat.o(5010);
    }

}
