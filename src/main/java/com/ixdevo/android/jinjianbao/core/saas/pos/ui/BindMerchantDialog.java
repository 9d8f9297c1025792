/*
 * Dialog that binds a POS terminal, identified by the serial given to newInstance, to a merchant
 * number the user types in. The serial travels in the fragment arguments under "sn". onViewCreated
 * wires the cancel and confirm buttons, and confirm calls bindMerchant. bindMerchant sends the
 * request, then either closes the dialog and reports RESULT_OK to the target fragment or shows the
 * server's error inline.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

public class BindMerchantDialog extends BaseDialogFragment {

	private EditText merchantIdEdit;
	/**
	 * The warning row and its text are made visible and filled only when the server answers with a
	 * failure.
	 */
	private ViewGroup warnLayout;
	private TextView warnText;

	/**
	 * Keeps the serial in the arguments bundle so it survives re-creation; bindMerchant reads it
	 * back with the same "sn" key.
	 */
	public static BindMerchantDialog newInstance(String sn) {
		AppMethodBeat.i(5380);
		Bundle bd = new Bundle();
		bd.putString("sn", sn);
		BindMerchantDialog fragment = new BindMerchantDialog();
		fragment.setArguments(bd);
		AppMethodBeat.o(5380);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		AppMethodBeat.i(5382);
		View view = inflater.inflate(R.layout.pos_manage_dialog_bind_merchant, container, false);
		AppMethodBeat.o(5382);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		AppMethodBeat.i(5383);
		super.onViewCreated(view, savedInstanceState);
		merchantIdEdit = view.findViewById(R.id.edit_merchant_id);
		warnLayout = view.findViewById(R.id.ll_pos_bind_warn);
		warnText = view.findViewById(R.id.text_pos_bind_warn);
		view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppMethodBeat.i(5376);
				YkAutoTrackHelper.trackViewOnClick(view);
				dismiss();
				AppMethodBeat.o(5376);
			}
		});
		view.findViewById(com.ixdevo.lib.scan.R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppMethodBeat.i(5434);
				YkAutoTrackHelper.trackViewOnClick(view);
				String merchantId = merchantIdEdit.getText().toString();
				// Only null or zero-length input is rejected: a value of a single space passes and
				// is sent to the server.
				if (TextUtils.isEmpty(merchantId)) {
					ToastHelper.showToast("请输入商户编号");
				} else {
					bindMerchant(merchantId);
				}
				AppMethodBeat.o(5434);
			}
		});
		AppMethodBeat.o(5383);
	}

	private void bindMerchant(String merchantId) {
		AppMethodBeat.i(5384);
		DialogHelper.showLoading(getContext());
		// The serial comes from the arguments, so the dialog relies on being built through
		// newInstance; the last argument is passed as 1 on every call from this dialog.
		NetworkManager.getServiceApi().bindOrUnbindPosToMerchant(merchantId, getArguments().getString("sn"), 1).enqueue(new NetworkCallback<BaseBean>(getContext()) {
			@Override
			protected void onSuccess(BaseBean baseBean) {
				AppMethodBeat.i(5345);
				// On failure the dialog stays open with the server message shown, so the user can
				// correct the number and confirm again.
				if (baseBean.isSucceed()) {
					// 绑定成功
					BindMerchantDialog.this.dismiss();
					// The opener learns of the bind only if it set itself as target fragment; it
					// receives RESULT_OK with a null Intent, and without a target the only sign of
					// success is the toast.
					if (getTargetFragment() != null) {
						getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
					}
					ToastHelper.showToast("绑定成功");
				} else {
					warnLayout.setVisibility(View.VISIBLE);
					warnText.setText(baseBean.getError_msg());
				}
				AppMethodBeat.o(5345);
			}

			@Override
			protected void onCallFinished(Call call) {
			}
		});
		AppMethodBeat.o(5384);
	}
}
