/*
 * Shows a modal dialog built from one ApplyInfo: the title always, the reason text only for status
 * 2 or 999, a close icon only for status 999, and an action label that depends on the status. The
 * constructor stores the ApplyInfo and onCreate builds the view from it, so the data is read once,
 * when the dialog is first created. The confirm button and the close icon only dismiss the dialog.
 * The action button first notifies the ActionCallback given through setListener and then
 * dismisses.
 */
package com.ixdevo.shouyintongagent.query;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.DialogApplyInfoBinding;
import com.ixdevo.shouyintongagent.dialog.ActionCallback;
import com.ixdevo.shouyintongagent.query.model.ApplyInfo;

public class ApplyInfoDialog extends AppCompatDialog{
    private DialogApplyInfoBinding binding;

    private ApplyInfo applyInfo;

    /**
     * Optional, and read only when the action button is clicked, so it can be set before or after
     * the dialog is shown.
     */
    private ActionCallback listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4104);
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_apply_info, null, false);
        setContentView(binding.getRoot());

        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // onCreate reads applyInfo with no null check, so the constructor must be given one.
        binding.tvTitle.setText(applyInfo.getTitle());
        int status = applyInfo.getStatus();
        // Only status 2 and 999 carry a reason; for any other status, including 4, both the reason
        // and its label are hidden.
        boolean hasMsg = status == 2 || status == 999;
        binding.tvReason.setVisibility(hasMsg ? View.VISIBLE : View.GONE);
        binding.tvReasonLabel.setVisibility(hasMsg ? View.VISIBLE : View.GONE);
        if (binding.tvReason.getVisibility() == View.VISIBLE) {
            binding.tvReason.setText(applyInfo.getReason());
        }
        boolean showClose = status == 999;
        binding.ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        String buttonText = "";
        // Status 2 and 4 share one label and status 999 has its own; any other status leaves the
        // button with empty text.
        if (status == 2 || status == 4) {
            buttonText = "知道了";
        } else if (status == 999) {
            buttonText = "去修改资料";
        }
        binding.tvAction.setText(buttonText);
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(4269);
                YkAutoTrackHelper.trackViewOnClick(view);
                // A null listener is allowed and the dialog is still dismissed.
                if (listener != null)
                    listener.onAction();
                dismiss();
                AppMethodBeat.o(4269);
            }
        });
        AppMethodBeat.o(4104);
    }

    private void onConfirmClick(View view) {
        AppMethodBeat.i(4108);
        YkAutoTrackHelper.trackViewOnClick(view);
        dismiss();
        AppMethodBeat.o(4108);
    }

    private void onCloseClick(View view) {
        AppMethodBeat.i(4107);
        YkAutoTrackHelper.trackViewOnClick(view);
        dismiss();
        AppMethodBeat.o(4107);
    }

    protected ApplyInfoDialog(Context context, ApplyInfo applyInfo) {
        super(context);
        this.applyInfo = applyInfo;
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }
}
