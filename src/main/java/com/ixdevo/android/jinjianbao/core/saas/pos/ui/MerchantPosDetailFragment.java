/*
 * Detail screen for one merchant POS terminal. onViewCreated looks the record up by the "sn"
 * argument in the activity-scoped PosListViewModel, fills the labelled fields and wires the unbind
 * button. onLazyInitView then loads the operation history into PosOperateAdapter. Unbinding first
 * fetches the current bind counts, then opens UnbindPosDialog with this fragment as its target.
 * When the dialog reports RESULT_OK, onActivityResult forwards that result to this fragment's own
 * target and pops the screen.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.MerchantPosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosBindInfoResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosOperateNotesResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkCallback;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkManager;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.TopBarClickStub;
import com.ixdevo.shouyintongagent.session.PrefsHelper;

import java.util.List;

import retrofit2.Call;

public class MerchantPosDetailFragment extends BaseFragment {

	@BindView(R.id.text_pos_number)
	TextView textPosNumber;
	@BindView(R.id.text_pos_type)
	TextView textPosType;
	@BindView(R.id.text_pos_sn)
	TextView textPosSn;
	@BindView(R.id.text_manufacturer_name)
	TextView textManufacturerName;
	@BindView(R.id.text_last_bind_time)
	TextView textLastBindTime;
	@BindView(R.id.text_pos_model)
	TextView textPosModel;
	@BindView(R.id.text_leshua_model)
	TextView textLeshuaModel;
	@BindView(R.id.text_pos_direct_owner)
	TextView textPosDirectOwner;
	@BindView(R.id.text_merchant_short_name)
	TextView textMerchantShortName;
	@BindView(R.id.text_merchant_id)
	TextView textMerchantId;
	@BindView(R.id.recycler_operate_note)
	RecyclerView recyclerOperateNote;
	@BindView(R.id.ll_operate_note)
	LinearLayout llOperateNote;
	@BindView(R.id.btn_unbind_pos)
	Button btnUnbindPos;
	/**
	 * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
	 * between those two calls.
	 */
	Unbinder unbinder;

	/**
	 * Taken from the shared view model in onViewCreated and read later by the unbind click and the
	 * operation-notes request.
	 */
	private MerchantPosListResponse.PosInfo posInfo;

	private PosOperateAdapter operateAdapter;

	public static MerchantPosDetailFragment newInstance(String sn) {
		AppMethodBeat.i(5311);
		Bundle bd = new Bundle();
		bd.putString("sn", sn);
		MerchantPosDetailFragment fragment = new MerchantPosDetailFragment();
		fragment.setArguments(bd);
		AppMethodBeat.o(5311);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		AppMethodBeat.i(5313);
		View view = inflater.inflate(R.layout.pos_manage_fragment_merchant_detail, container, false);
		unbinder = ButterKnife.bind(this, view);
		AppMethodBeat.o(5313);
		return view;
	}

	@Override
	public void onDestroyView() {
		AppMethodBeat.i(5320);
		super.onDestroyView();
		unbinder.unbind();
		AppMethodBeat.o(5320);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		AppMethodBeat.i(5318);
		super.onViewCreated(view, savedInstanceState);
		((TopBar) view.findViewById(com.ixdevo.lib.permission.R.id.top_bar)).setTopBarClickListener(new TopBarClickStub() {
			@Override
			public void onLeftClick(View view) {
				AppMethodBeat.i(5427);
				pop();
				AppMethodBeat.o(5427);
			}
		});
		// Scoped to the host activity, so the record must already be in the model that fragments
		// of the same activity share.
		PosListViewModel posListViewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
		posInfo = posListViewModel.findMerchantPosBySn(getArguments().getString("sn"));
		textPosNumber.setText(posInfo.getFSn());
		// Same lookup as in MerchantPosAdapter: the unknown label by default, replaced by the
		// first type whose identifier equals the record's type.
		PosTypeResponse posTypeResponse = new Gson().fromJson(PrefsHelper.get("pos_type", ""), PosTypeResponse.class);
		List<PosTypeResponse.PosType> posTypes = posTypeResponse == null ? null : posTypeResponse.getData();
		String posTypeLabel = _mActivity.getString(com.ixdevo.lib.permission.R.string.pos_manage_pos_type_label_unknown);
		if (posTypes != null && posTypes.size() > 0) {
			for (PosTypeResponse.PosType type : posTypes) {
				if (type.getIdentifier().equals(posInfo.getFPosType())) {
					posTypeLabel = type.getLabelName();
					break;
				}
			}
		}
		textPosType.setText(posTypeLabel);
		// The field bound to text_pos_sn shows the pinpad id, while textPosNumber above shows the
		// serial.
		textPosSn.setText(posInfo.getFPinpadId());
		textManufacturerName.setText(posInfo.getFIndustryName());
		textLastBindTime.setText(posInfo.getFLastBandTime());
		textPosModel.setText(posInfo.getFIndustryModel());
		textLeshuaModel.setText(posInfo.getFLeshuaModel());
		textPosDirectOwner.setText(posInfo.getFPresentAgent());
		textMerchantShortName.setText(posInfo.getFMerchantName());
		textMerchantId.setText(posInfo.getFMerchantId());
		// The adapter starts empty; onLazyInitView fills it once the notes arrive.
		operateAdapter = new PosOperateAdapter();
		recyclerOperateNote.setAdapter(operateAdapter);
		// 设置POS解绑监听
		btnUnbindPos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppMethodBeat.i(5354);
				YkAutoTrackHelper.trackViewOnClick(view);
				hideSoftInput();
				// Bind counts are requested by serial on each click; the dialog opens only when
				// the server reports success, otherwise its error message is shown as a toast.
				NetworkManager.getServiceApi().getPosBindInfo(posInfo.getFSn()).enqueue(new NetworkCallback<PosBindInfoResponse>(_mActivity) {
					@Override
					protected void onSuccess(PosBindInfoResponse data) {
						AppMethodBeat.i(5432);
						if (data.isSucceed()) {
							UnbindPosDialog unbindPosDialog = UnbindPosDialog.newInstance(
									  posInfo.getFSn(),
									  data.getBindNum(),
									  data.getMaxBindNum(),
									  data.getAllowBindNum()
							  );
							// Making this fragment the target routes the dialog's outcome to
							// onActivityResult below; request code 0 is not checked there.
							unbindPosDialog.setTargetFragment(MerchantPosDetailFragment.this, 0);
							unbindPosDialog.show(getFragmentManager(), null);
						} else {
							MerchantPosDetailFragment.this.showToast(data.getError_msg());
						}
						AppMethodBeat.o(5432);
					}

					@Override
					protected void onCallFinished(Call call) {
					}
				});
				AppMethodBeat.o(5354);
			}
		});
		AppMethodBeat.o(5318);
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		AppMethodBeat.i(5319);
		super.onLazyInitView(savedInstanceState);
		hideSoftInput();
		NetworkManager.getServiceApi().getOperateNotes(posInfo.getFPinpadId()).enqueue(new NetworkCallback<PosOperateNotesResponse>(_mActivity) {
			@Override
			protected void onSuccess(PosOperateNotesResponse data) {
				AppMethodBeat.i(5440);
				if (!data.isSucceed()) {
					MerchantPosDetailFragment.this.showToast(data.getError_msg());
				} else {
					// setNewData replaces whatever rows the adapter held.
					operateAdapter.setNewData(data.getList());
				}
				AppMethodBeat.o(5440);
			}

			@Override
			protected void onCallFinished(Call call) {
			}
		});
		AppMethodBeat.o(5319);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppMethodBeat.i(5321);
		// 解绑成功，关闭当前页面
		if (resultCode == Activity.RESULT_OK) {
			if (getTargetFragment() != null) {
				getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
			}
			pop();
		}
		AppMethodBeat.o(5321);
	}
}
