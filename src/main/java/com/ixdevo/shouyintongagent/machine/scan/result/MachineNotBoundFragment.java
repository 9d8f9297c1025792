/*
 * Shows a machine serial that has no binding. initViews reads machine_sn from the fragment
 * arguments, prints it through a format string and wires the copy button. The button's handler
 * records the click, copies that same serial to the clipboard and shows a confirmation.
 */
package com.ixdevo.shouyintongagent.machine.scan.result;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingFragment;
import com.ixdevo.shouyintongagent.databinding.FragmentMachineNotBoundBinding;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

public class MachineNotBoundFragment extends BaseBindingFragment<FragmentMachineNotBoundBinding, BasePresenter> {

    private String machineSn;

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_machine_not_bound;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(2850);
        // Requires arguments to be set when the fragment is created; without them getArguments
        // returns null and this line fails.
        machineSn = getArguments().getString("machine_sn");
        binding.tvSn.setText(getString(R.string.qr_code_sn_format, machineSn));
        binding.btnCopy.setOnClickListener(v -> copySn(v));
        AppMethodBeat.o(2850);
    }

    private void copySn(View v) {
        AppMethodBeat.i(2852);
        YkAutoTrackHelper.trackViewOnClick(v);
        // Copies the field set in initViews, so it relies on initViews having run before any
        // click.
        GeneralUtils.copyToClipboard(getContext(), machineSn);
        showText("复制成功");
        AppMethodBeat.o(2852);
    }
}
