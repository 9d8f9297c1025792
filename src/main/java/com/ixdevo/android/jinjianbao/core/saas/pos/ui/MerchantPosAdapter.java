/*
 * List adapter that shows one row per POS record with its serial, a readable type label and its
 * creation time. The type label comes from a list of POS types kept as JSON in preferences under
 * "pos_type". That list is parsed lazily when a row is first bound and matched against each
 * record's type identifier.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.MerchantPosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.BaseActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.session.PrefsHelper;

import java.util.List;

public class MerchantPosAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {

	/**
	 * Cached type list; it stays null while the preference is absent (Gson yields null for empty
	 * input), so parsing is retried for each bound row until data appears.
	 */
	private List<PosTypeResponse.PosType> posTypes;

	public MerchantPosAdapter() {
		super(R.layout.pos_manage_pos_list_item);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, Object o) {
		AppMethodBeat.i(5326);
		// Every item is cast to PosInfo, so the adapter must only be given PosInfo items.
		showPosItem(baseViewHolder, (MerchantPosListResponse.PosInfo) o);
		AppMethodBeat.o(5326);
	}

	protected void showPosItem(BaseViewHolder holder, MerchantPosListResponse.PosInfo posInfo) {
		AppMethodBeat.i(5324);
		if (posTypes == null) {
			PosTypeResponse posTypeResponse = new Gson().fromJson(PrefsHelper.get("pos_type", ""), PosTypeResponse.class);
			posTypes = posTypeResponse == null ? null : posTypeResponse.getData();
		}
		String posTypeLabel = mContext.getString(com.ixdevo.lib.permission.R.string.pos_manage_pos_type_label_unknown);
		// 转换类型
		if (posTypes != null && posTypes.size() > 0) {
			for (PosTypeResponse.PosType type : posTypes) {
				if (type.getIdentifier().equals(posInfo.getFPosType())) {
					posTypeLabel = type.getLabelName();
					break;
				}
			}
		}
		holder.setText(R.id.text_pos_sn, posInfo.getFSn())
				  .setText(R.id.text_pos_type, posTypeLabel)
				  .setText(R.id.text_pos_date_time, posInfo.getFCreateTime());
		AppMethodBeat.o(5324);
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		AppMethodBeat.i(5325);
		// Opens the detail only when the adapter's context is a BaseActivity; in any other context
		// a click does nothing.
		if (mContext instanceof BaseActivity) {
			((BaseActivity) mContext).startFragment(PosInfoFragment.newInstance(((MerchantPosListResponse.PosInfo) getItem(i)).getFSn()));
		}
		AppMethodBeat.o(5325);
	}
}
