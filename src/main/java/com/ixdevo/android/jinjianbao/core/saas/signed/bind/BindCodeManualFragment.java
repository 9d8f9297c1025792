/*
 * Screen where a code is typed in and bound to a merchant. newInstance packs the merchant id, the
 * bind type and an optional last serial number into arguments, and onCreate and initViews unpack
 * them. The save button sends the typed text through the presenter's bindCode. The presenter
 * answers with onBindSuccess, which closes the host activity with RESULT_OK, or with hideLoading
 * on failure.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.bind;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingFragment;
import com.ixdevo.shouyintongagent.databinding.BindCodeFragmentManualBinding;

public class BindCodeManualFragment extends BaseBindingFragment<BindCodeFragmentManualBinding, BindCodeContract.BindCodePresenter> implements BindCodeContract.BindCodeView {

    public static BindCodeManualFragment newInstance(String merchantId, String sn, int bindType) {
        AppMethodBeat.i(5180);
        Bundle args = new Bundle();
        // The keys written here must match the ones read in onCreate and initViews; sn may be null
        // or empty, which leaves the input editable.
        args.putString("merchant_id", merchantId);
        args.putInt("bind_type", bindType);
        args.putString("last_sn", sn);
        BindCodeManualFragment fragment = new BindCodeManualFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(5180);
        return fragment;
    }

    private String merchantId;
    // 0 binds a QR code, 1 binds a device
    private int bindType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(5181);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments merchantId stays null and bindType stays 0, so a save would attempt a
        // QR code bind.
        if (arguments != null) {
            merchantId = arguments.getString("merchant_id");
            bindType = arguments.getInt("bind_type");
        }
        AppMethodBeat.o(5181);
    }

    @Override
    protected BindCodeContract.BindCodePresenter initPresenter() {
        AppMethodBeat.i(5186);
        BindCodeContract.BindCodePresenter presenter = newPresenter();
        AppMethodBeat.o(5186);
        return presenter;
    }

    protected BindCodeContract.BindCodePresenter newPresenter() {
        AppMethodBeat.i(5184);
        BindCodePresenterImpl bindCodePresenter = new BindCodePresenterImpl();
        // The presenter gets both the host activity and this fragment as its view, so results come
        // back to onBindSuccess and hideLoading here.
        bindCodePresenter.attachView(getActivity(), this);
        AppMethodBeat.o(5184);
        return bindCodePresenter;
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.bind_code_fragment_manual;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(5183);
        if (this.getArguments() != null) {
            String lastSn = this.getArguments().getString("last_sn");
            // A non-empty last_sn makes the screen read-only: the serial is shown, the input is
            // disabled and the save button is hidden, so bindCode cannot be called from here.
            if (!TextUtils.isEmpty(lastSn)) {
                binding.btnSave.setVisibility(View.GONE);
                binding.editTextInput.setEnabled(false);
                binding.editTextInput.setText(lastSn);
            }
        }
        binding.btnSave.setOnClickListener(this::onConfirmClick);
        AppMethodBeat.o(5183);
    }

    private void onConfirmClick(View view) {
        AppMethodBeat.i(5187);
        YkAutoTrackHelper.trackViewOnClick(view);
        // The text is passed on unchecked; the presenter rejects an empty code.
        presenter.bindCode(merchantId,
                binding.editTextInput.getText().toString(),
                bindType);
        AppMethodBeat.o(5187);
    }

    @Override
    public void onBindSuccess() {
        AppMethodBeat.i(5185);
        // Reports success to whatever started the activity, then closes it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        AppMethodBeat.o(5185);
    }

    @Override
    public void hideLoading() {
    }
}
