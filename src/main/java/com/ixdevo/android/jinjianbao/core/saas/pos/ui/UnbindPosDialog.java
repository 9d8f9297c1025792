/*
 * Shows a confirmation dialog for one POS device, filling its warning text from three counts
 * passed in, and sends a bindOrUnbindPosToMerchant request for that device's serial number when
 * the user confirms. The values travel through the fragment arguments: newInstance writes them,
 * onCreate reads the serial number, and onViewCreated formats the counts into the text. On a
 * successful response the dialog closes and reports RESULT_OK to its target fragment through
 * onActivityResult. A failed response leaves it open with the error shown.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkCallback;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkManager;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.dialog.BaseDialogFragment;
import com.ixdevo.shouyintongagent.utils.DialogHelper;
import com.ixdevo.shouyintongagent.utils.ToastHelper;

import retrofit2.Call;

public class UnbindPosDialog extends BaseDialogFragment {

    /**
     * Kept as a field so the network callback can enable the button again once the call ends.
     */
    private Button confirmButton;
    private String posSn;

    /**
     * Stores everything in the arguments Bundle, so the values survive the dialog being recreated.
     * Only "sn" is read in onCreate; the three counts are read when the view is built.
     */
    public static UnbindPosDialog newInstance(String sn,
                                              int hasBound,
                                              int allowBind,
                                              int leftBind) {
        AppMethodBeat.i(5348);
        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        bundle.putInt("hasBound", hasBound);
        bundle.putInt("allowBind", allowBind);
        bundle.putInt("leftBind", leftBind);

        UnbindPosDialog dialog = new UnbindPosDialog();
        dialog.setArguments(bundle);
        AppMethodBeat.o(5348);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5349);
        super.onCreate(savedInstanceState);

        // getArguments() is dereferenced directly, so the dialog has to be created through
        // newInstance.
        this.posSn = getArguments().getString("sn");
        AppMethodBeat.o(5349);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5350);
        View rootView = inflater.inflate(R.layout.pos_manage_dialog_unbind_pos, container, false);
        AppMethodBeat.o(5350);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5353);
        super.onViewCreated(view, savedInstanceState);
        TextView warnText = view.findViewById(R.id.text_unbind_pos_warn);
        // The three counts fill the format string in the order hasBound, allowBind, leftBind, so
        // the resource's placeholders must follow that order.
        warnText.setText(getString(com.ixdevo.lib.permission.R.string.pos_manage_unbind_pos_warn,
                getArguments().getInt("hasBound"),
                getArguments().getInt("allowBind"),
                getArguments().getInt("leftBind")));

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5410);
                YkAutoTrackHelper.trackViewOnClick(v);
                UnbindPosDialog.this.dismiss();
                AppMethodBeat.o(5410);
            }
        });

        this.confirmButton = view.findViewById(com.ixdevo.lib.scan.R.id.btn_confirm);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5458);
                YkAutoTrackHelper.trackViewOnClick(v);
                DialogHelper.showLoading(getContext());
                // Disabled so that repeated taps cannot send more than one request while one is
                // running.
                confirmButton.setEnabled(false);
                NetworkManager.getServiceApi()
                        .bindOrUnbindPosToMerchant("11111111", posSn, 0)
                        .enqueue(new NetworkCallback<BaseBean>(getContext()) {
                            @Override
                            protected void onSuccess(BaseBean data) {
                                AppMethodBeat.i(5442);
                                if (data.isSucceed()) {
                                    ToastHelper.showToast("解绑成功");
                                    UnbindPosDialog.this.dismiss();
                                    // A dialog shown without setTargetFragment has no target, so
                                    // the success result is only reported when a target exists.
                                    // The target's request code is passed back unchanged with null
                                    // data.
                                    if(UnbindPosDialog.this.getTargetFragment() != null) {
                                        UnbindPosDialog.this.getTargetFragment()
                                                .onActivityResult(
                                                        UnbindPosDialog.this.getTargetRequestCode(),
                                                        Activity.RESULT_OK,
                                                        null);
                                    }
                                } else {
                                    // On failure the dialog stays open with the server's message,
                                    // so the user can try again.
                                    ToastHelper.showToast(data.getError_msg());
                                }
                                AppMethodBeat.o(5442);
                            }

                            @Override
                            protected void onCallFinished(Call call) {
                                AppMethodBeat.i(5443);
                                confirmButton.setEnabled(true);
                                AppMethodBeat.o(5443);
                            }
                        });
                AppMethodBeat.o(5458);
            }
        });
        AppMethodBeat.o(5353);
    }
}
