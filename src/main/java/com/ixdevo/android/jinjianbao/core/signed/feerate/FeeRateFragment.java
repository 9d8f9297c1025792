/*
 * A fee-rate screen that implements FeeRateView for FeeRatePresenter. initViews wires the
 * data-binding click handler, creates the presenter for the merchant id passed in the arguments,
 * attaches itself and triggers the fetch. The presenter then calls back to set the WeChat and
 * Alipay rate widgets and to show and style the shared status header.
 */
package com.ixdevo.android.jinjianbao.core.signed.feerate;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.FragmentFeeRateBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.util.status.StatusViewStyler;
import com.ixdevo.shouyintongagent.util.status.StatusViewStyler.StatusStyle;

public class FeeRateFragment extends BaseSupportFragment<FragmentFeeRateBinding, FeeRatePresenter> implements FeeRateView {
    @Override
    public void showWechatRate(float rate) {
        AppMethodBeat.i(4758);
        binding.rateWechat.setRate(rate);
        AppMethodBeat.o(4758);
    }

    @Override
    public void showStatusMessage(String message) {
        AppMethodBeat.i(4763);
        // Styles the status header as rejected and shows the server-supplied message as its text.
        StatusViewStyler.applyStatusStyle(binding.partialHeaderRejectReason.layoutStatus, StatusStyle.statusReject(), message);
        AppMethodBeat.o(4763);
    }

    @Override
    public void showAlipayRate(float rate) {
        AppMethodBeat.i(4759);
        binding.rateAlipay.setRate(rate);
        AppMethodBeat.o(4759);
    }

    @Override
    public void showStatusView() {
        AppMethodBeat.i(4761);
        // Only makes the status header visible; its content comes from one of the styling
        // callbacks.
        binding.partialHeaderRejectReason.layoutStatus.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4761);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_fee_rate;
    }

    @Override
    public void showChangeSuccess() {
        AppMethodBeat.i(4762);
        StatusViewStyler.applyStatusStyle(binding.partialHeaderRejectReason.layoutStatus, StatusStyle.statusSuccess(), "费率已成功变更");
        AppMethodBeat.o(4762);
    }

    @Override
    public void showReviewing() {
        AppMethodBeat.i(4764);
        StatusViewStyler.applyStatusStyle(binding.partialHeaderRejectReason.layoutStatus, StatusStyle.statusAuditing(), "费率变更审核中，请耐心等待");
        AppMethodBeat.o(4764);
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(4756);
        // Order matters: the presenter must be attached before fetchData so its callbacks have a
        // view to update. The arguments must hold "merchant_id" or the id sent will be null.
        binding.setListener(new ClickHandler());
        setPresenter(new FeeRatePresenter(getArguments().getString("merchant_id")));
        presenter.attachView(getContext(), this);
        presenter.fetchData();
        AppMethodBeat.o(4756);
    }

    /**
     * Exposed to the layout through setListener so the bound views can call these methods.
     */
    public class ClickHandler {
        public void submit() {
            AppMethodBeat.i(4746);
            // Submitting just pops this fragment; nothing is sent from here.
            pop();
            AppMethodBeat.o(4746);
        }

        public void setSubmitEnabled(boolean enabled) {
            AppMethodBeat.i(4745);
            // Toggles the editOtherReason field, not a submit button.
            binding.editOtherReason.setEnabled(enabled);
            AppMethodBeat.o(4745);
        }

        public void showRateRangeError() {
            AppMethodBeat.i(4747);

            // WeChat is checked first, so at most one range message shows at a time; when both
            // rates are valid nothing is shown.
            if (!binding.rateWechat.isValid()) {
                showText((CharSequence) ("微信费率有误，调整范围：[" + binding.rateWechat.getMinRate() + ", "
                    + binding.rateWechat.getMaxRate() + "]"));
            } else if (!binding.rateAlipay.isValid()) {
                showText((CharSequence) ("支付宝费率有误，调整范围：[" + binding.rateAlipay.getMinRate() + ", "
                    + binding.rateAlipay.getMaxRate() + "]"));
            }

            AppMethodBeat.o(4747);
        }
    }
}
