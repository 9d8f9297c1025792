/*
 * Shows withdrawal records: convert casts each item and bindRecord sets the status text and
 * colour, creation time and amount.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.WithdrawalRecordBean;
import com.ixdevo.shouyintongagent.R;

public class WithdrawalRecordAdapter extends BaseQuickAdapter {
    public WithdrawalRecordAdapter() {
        super(R.layout.adapter_withdrawal_record);
    }

    /**
     * Maps status codes 0–3 to string resources; any other code returns -1 rather than a string
     * id.
     */
    private int statusText(int status) {
        switch (status) {
            case 0:
                return R.string.text_under_review;
            case 1:
                return R.string.text_review_rejected;
            case 2:
                return R.string.text_approved_for_payment;
            case 3:
                return R.string.text_paid;
            default:
                return -1;
        }
    }

    protected void bindRecord(BaseViewHolder helper, WithdrawalRecordBean item) {
        AppMethodBeat.i(4674);
        // The amount is shown with a leading minus, so "100" becomes "-100". Only status 3 uses
        // gray_99; codes 0–2 and others use textColorStatusAuditing.
        helper.setText(R.id.tv_status, statusText(item.getStatus()))
              .setText(R.id.tv_withdrawal_time, item.getCreateTime())
              .setText(R.id.tv_amount, "-"+item.getAgentProfitAmount())
              .setTextColor(R.id.tv_status, item.getStatus() == 3 ? mContext.getResources().getColor(R.color.gray_99) : mContext.getResources().getColor(R.color.textColorStatusAuditing));
        AppMethodBeat.o(4674);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AppMethodBeat.i(4675);
        bindRecord(helper, (WithdrawalRecordBean) item);
        AppMethodBeat.o(4675);
    }
}
