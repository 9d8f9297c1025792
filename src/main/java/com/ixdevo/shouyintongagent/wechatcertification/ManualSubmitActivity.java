/*
 * Collects a hand-typed merchant id and takes it through two confirmation dialogs before
 * certification is submitted, with MerchantCertificationPresenter doing the checks and requests.
 * The submit button passes the input to presenter.setMerchantId. When the presenter calls
 * onMerchantIdValid, a dialog asks for confirmation, and confirming calls checkWxBind. If the
 * presenter then calls showWxBindGuide, a second dialog shows the merchant_is_not_bound text, and
 * confirming there calls submitCertification. finishSubmit closes the screen, while the cancel
 * handlers only dismiss their dialog.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityManualSubmitBinding;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;
import com.ixdevo.util.EnableButtonWatcher;

public class ManualSubmitActivity extends BaseBindingActivity<ActivityManualSubmitBinding, CertificationContract.CertificationPresenter> implements CertificationContract.CertificationView {
    /**
     * The first step of the chain: the presenter receives the input and answers through
     * onMerchantIdValid.
     */
    private void onSubmitClick(View v) {
        AppMethodBeat.i(1437);
        YkAutoTrackHelper.trackViewOnClick(v);
        presenter.setMerchantId(binding.merchantIdInput.getEditText());
        AppMethodBeat.o(1437);
    }

    /**
     * Reached only from the dialog opened by showWxBindGuide. It dismisses that dialog before the
     * final submission starts.
     */
    private void onNotBoundConfirm(DialogFragment dialog, int which) {
        AppMethodBeat.i(1432);
        dialog.dismiss();
        presenter.submitCertification();
        AppMethodBeat.o(1432);
    }

    /**
     * Static because it only dismisses the dialog and touches no activity state.
     */
    private static void onNotBoundCancel(DialogFragment dialog, int which) {
        AppMethodBeat.i(1433);
        dialog.dismiss();
        AppMethodBeat.o(1433);
    }

    /**
     * Moves from the first confirmation to the bind check.
     */
    private void onSubmitConfirm(DialogFragment dialog, int which) {
        AppMethodBeat.i(1434);
        dialog.dismiss();
        presenter.checkWxBind();
        AppMethodBeat.o(1434);
    }

    private static void onSubmitCancel(DialogFragment dialog, int which) {
        AppMethodBeat.i(1435);
        dialog.dismiss();
        AppMethodBeat.o(1435);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(1419);

        // Input is limited to one line of at most 20 characters.
        EnableButtonWatcher.create(binding.submitButton, binding.merchantIdInput.getEditView());
        binding.merchantIdInput.getEditView().setMaxLines(1);
        binding.merchantIdInput.setMaxInputLength(20);
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        AppMethodBeat.o(1419);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_submit;
    }

    @Override
    public CertificationContract.CertificationPresenter createPresenter() {
        AppMethodBeat.i(1421);

        MerchantCertificationPresenter presenter = new MerchantCertificationPresenter();

        AppMethodBeat.o(1421);
        return presenter;
    }

    @Override
    public void onMerchantIdValid() {
        AppMethodBeat.i(1425);

        // Cancel comes before confirm in both the texts and the handlers, so each button gets its
        // matching handler.
        CommonMessageDialogFragment.newInstance(
                getString(R.string.tips),
                getString(R.string.confirm_submission_for_certification),
                getString(R.string.cancel),
                getString(R.string.recommit),
                ManualSubmitActivity::onSubmitCancel,
                this::onSubmitConfirm
        ).show(getSupportFragmentManager(), TAG);

        AppMethodBeat.o(1425);
    }

    @Override
    public void showWxBindGuide() {
        AppMethodBeat.i(1427);

        // Confirming here submits anyway, while cancelling ends the flow with nothing submitted.
        CommonMessageDialogFragment.newInstance(
                getString(R.string.tips),
                getString(R.string.merchant_is_not_bound),
                getString(R.string.cancel),
                getString(R.string.confirm_submit),
                ManualSubmitActivity::onNotBoundCancel,
                this::onNotBoundConfirm
        ).show(getSupportFragmentManager(), TAG);

        AppMethodBeat.o(1427);
    }

    @Override
    public void finishSubmit() {
        AppMethodBeat.i(1429);

        finish();

        AppMethodBeat.o(1429);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
