/*
 * Binds the view fields of MerchantPosDetailFragment to views in its inflated layout and clears
 * them again. The constructor looks up each of the thirteen views by id and assigns it to the
 * matching field. unbind nulls every field and the stored target, and a second unbind throws.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class MerchantPosDetailFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and the first unbind; it doubles as the flag that detects
	 * a repeated unbind.
	 */
	private MerchantPosDetailFragment target;

	public MerchantPosDetailFragment_ViewBinding(MerchantPosDetailFragment target, View source) {
		AppMethodBeat.i(5333);
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the id is missing from
		// the layout or the view has another class, so a layout mismatch surfaces here at bind
		// time.
		target.textPosNumber = Utils.findRequiredViewAsType(source, R.id.text_pos_number, "field 'textPosNumber'", TextView.class);
		target.textPosType = Utils.findRequiredViewAsType(source, R.id.text_pos_type, "field 'textPosType'", TextView.class);
		target.textPosSn = Utils.findRequiredViewAsType(source, R.id.text_pos_sn, "field 'textPosSn'", TextView.class);
		target.textManufacturerName = Utils.findRequiredViewAsType(source, R.id.text_manufacturer_name, "field 'textManufacturerName'", TextView.class);
		target.textLastBindTime = Utils.findRequiredViewAsType(source, R.id.text_last_bind_time, "field 'textLastBindTime'", TextView.class);
		target.textPosModel = Utils.findRequiredViewAsType(source, R.id.text_pos_model, "field 'textPosModel'", TextView.class);
		target.textLeshuaModel = Utils.findRequiredViewAsType(source, R.id.text_leshua_model, "field 'textLeshuaModel'", TextView.class);
		target.textPosDirectOwner = Utils.findRequiredViewAsType(source, R.id.text_pos_direct_owner, "field 'textPosDirectOwner'", TextView.class);
		target.textMerchantShortName = Utils.findRequiredViewAsType(source, R.id.text_merchant_short_name, "field 'textMerchantShortName'", TextView.class);
		target.textMerchantId = Utils.findRequiredViewAsType(source, R.id.text_merchant_id, "field 'textMerchantId'", TextView.class);
		target.recyclerOperateNote = Utils.findRequiredViewAsType(source, R.id.recycler_operate_note, "field 'recyclerOperateNote'", RecyclerView.class);
		target.llOperateNote = Utils.findRequiredViewAsType(source, R.id.ll_operate_note, "field 'llOperateNote'", LinearLayout.class);
		target.btnUnbindPos = Utils.findRequiredViewAsType(source, R.id.btn_unbind_pos, "field 'btnUnbindPos'", Button.class);
		AppMethodBeat.o(5333);
	}

	@Override
	public void unbind() {
		AppMethodBeat.i(5335);
		MerchantPosDetailFragment target = this.target;
		// The exit trace mark is recorded before throwing so it stays paired with the entry mark
		// made above.
		if (target == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			AppMethodBeat.o(5335);
			throw illegalStateException;
		}
		// Clearing the target first makes any later unbind call hit the check above.
		this.target = null;

		// Dropping the view references lets the destroyed view hierarchy be collected while the
		// fragment itself lives on.
		target.textPosNumber = null;
		target.textPosType = null;
		target.textPosSn = null;
		target.textManufacturerName = null;
		target.textLastBindTime = null;
		target.textPosModel = null;
		target.textLeshuaModel = null;
		target.textPosDirectOwner = null;
		target.textMerchantShortName = null;
		target.textMerchantId = null;
		target.recyclerOperateNote = null;
		target.llOperateNote = null;
		target.btnUnbindPos = null;
		AppMethodBeat.o(5335);
	}
}
