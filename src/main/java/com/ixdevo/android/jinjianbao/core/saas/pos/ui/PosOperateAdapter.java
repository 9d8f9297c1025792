/*
 * Binds each POS operation note to a row: sequence number, time, action text with its colour, and
 * operator. convert delegates to bindNote.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.PosOperateNotesResponse;
import com.ixdevo.shouyintongagent.R;

public class PosOperateAdapter extends BaseQuickAdapter<PosOperateNotesResponse.OperateNote, BaseViewHolder> {

    public PosOperateAdapter() {
        super(R.layout.pos_manage_pos_operate_note_item);
    }

    /**
     * The row number is the adapter position plus one, so position 0 shows "1". The colour is
     * chosen from the app operation content, orange when it contains "解除绑定" and black otherwise,
     * while the text shown comes from the operation content.
     */
    protected void bindNote(BaseViewHolder viewHolder, PosOperateNotesResponse.OperateNote note) {
        viewHolder.setText(R.id.text_operate_number, String.valueOf(viewHolder.getAdapterPosition() + 1));
        viewHolder.setText(R.id.text_operate_time, String.valueOf(note.getFOperatorTime()));
        viewHolder.setTextColor(R.id.text_operate_action, Color.parseColor(note
                .getFAppOperationContent().contains("解除绑定") ? "#ff7e00" : "#000000"));
        viewHolder.setText(R.id.text_operate_action, String.valueOf(note.getFOperationContent()));
        viewHolder.setText(R.id.text_operator,
                mContext.getString(com.ixdevo.lib.permission.R.string.pos_manage_pos_operator_format,
                note.getFOperatorName()));
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PosOperateNotesResponse.OperateNote note) {
        bindNote(viewHolder, note);
    }
}
