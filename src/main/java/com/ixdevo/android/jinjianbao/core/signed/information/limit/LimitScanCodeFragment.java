/*
 * Shows a merchant's quota on a read-only screen. newInstance stores the quota bean in the
 * fragment arguments, onCreate reads it back into a field, onCreateView inflates the data-binding
 * layout, and onViewCreated hands the quota to the binding. setQuota has to wait until
 * onViewCreated because the binding only exists once onCreateView has run.
 */
package com.ixdevo.android.jinjianbao.core.signed.information.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.base.BaseFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.InformationLimitScanCodeBinding;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;

public class LimitScanCodeFragment extends BaseFragment {

    /**
     * Restored from the arguments in onCreate; if newInstance was given null, the binding also
     * receives null.
     */
    private MerchantDetailBase.MerchantQuotaBean merchantQuota;
    private InformationLimitScanCodeBinding binding;

    public static LimitScanCodeFragment newInstance(MerchantDetailBase.MerchantQuotaBean merchantQuota) {
        AppMethodBeat.i(4765);
        Bundle args = new Bundle();
        // The key must match the one onCreate reads, or the field ends up null.
        args.putSerializable("ARG_CARD_LIMIT", merchantQuota);
        LimitScanCodeFragment fragment = new LimitScanCodeFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(4765);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4766);
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, which holds when the fragment is created through newInstance; a
        // fragment built any other way has none, and this line throws.
        merchantQuota = (MerchantDetailBase.MerchantQuotaBean) getArguments().getSerializable("ARG_CARD_LIMIT");
        AppMethodBeat.o(4766);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(4767);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.information_limit_scan_code, container, false);
        View view = binding.getRoot();
        AppMethodBeat.o(4767);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(4768);
        super.onViewCreated(view, savedInstanceState);
        binding.setQuota(merchantQuota);
        AppMethodBeat.o(4768);
    }
}
