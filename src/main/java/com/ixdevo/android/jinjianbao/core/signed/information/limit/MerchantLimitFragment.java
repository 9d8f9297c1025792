/*
 * Shows a merchant's quota summary and opens the scan-limit screen when the code-limit row is
 * tapped. newInstance puts the quota bean into the arguments, onCreate restores it, onCreateView
 * inflates the binding, and onViewCreated binds the quota and then wires the click listener, which
 * needs the inflated views. The fragment is itself the click listener: onClick records the tap for
 * tracking, checks the view id and forwards the same quota bean to ScanLimitActivity as an intent
 * extra.
 */
package com.ixdevo.android.jinjianbao.core.signed.information.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.base.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.limit.ScanLimitActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.InformationLimitBinding;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;

public class MerchantLimitFragment extends BaseFragment implements View.OnClickListener {

    private InformationLimitBinding binding;
    private MerchantDetailBase.MerchantQuotaBean merchantQuota;

    public static MerchantLimitFragment newInstance(MerchantDetailBase.MerchantQuotaBean merchantQuota) {
        AppMethodBeat.i(4751);
        Bundle args = new Bundle();
        // This key differs from the one LimitScanCodeFragment uses, so each fragment can read only
        // arguments written by its own newInstance.
        args.putSerializable("ARG_MERCHANT_LIMIT", merchantQuota);
        MerchantLimitFragment fragment = new MerchantLimitFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(4751);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4752);
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance; without them getArguments returns null and this line
        // throws.
        merchantQuota = (MerchantDetailBase.MerchantQuotaBean) getArguments().getSerializable("ARG_MERCHANT_LIMIT");
        AppMethodBeat.o(4752);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(4753);
        binding = DataBindingUtil.inflate(inflater, R.layout.information_limit, container, false);
        View view = binding.getRoot();
        AppMethodBeat.o(4753);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(4755);
        super.onViewCreated(view, savedInstanceState);
        binding.setQuota(merchantQuota);

        bindClickListeners(view);
        AppMethodBeat.o(4755);
    }

    /**
     * Only the code-limit row gets a listener, so onClick receives taps from that one view.
     */
    private void bindClickListeners(View view) {
        AppMethodBeat.i(4757);
        binding.rlCodeLimit.setOnClickListener(this);
        AppMethodBeat.o(4757);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(4760);
        // The tap is recorded before the id check, so it is logged whichever view triggered it.
        YkAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.rl_code_limit) {
            Intent intent = new Intent(getContext(), ScanLimitActivity.class);
            // Both branches of the conditional yield merchantQuota, so the extra is the quota as
            // it stands, and a null quota is sent as a null extra.
            intent.putExtra(ScanLimitActivity.scanLimitDataKey,
                    merchantQuota == null ? null : merchantQuota
            );
            ActivityUtils.startActivity(intent);
        }
        AppMethodBeat.o(4760);
    }
}
