/*
 * Renders share-profit confirmation rows. convert casts each item to ShareProfitConfirmBean and
 * bindConfirm sets a status label, its colour and a localized month title.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitConfirmBean;
import com.ixdevo.shouyintongagent.R;

public class ShareProfitConfirmAdapter extends BaseQuickAdapter {
    public ShareProfitConfirmAdapter() {
        super(R.layout.adapter_share_profit_confirm);
    }

    protected void bindConfirm(BaseViewHolder helper, ShareProfitConfirmBean item) {
        AppMethodBeat.i(4669);
        // Only status 1 reads as confirmed in gray; every other value shows the not-confirmed text
        // in red. For the title, a value like A-B becomes A, the year text, B, then the month text
        // and the confirm suffix; tv_title resolves through the scan library's R class.
        helper.setText(R.id.tv_status,
            item.getStatus() == 1 ? R.string.text_profit_confirm : R.string.text_profit_no_confirm)
            .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, item.getStatus() == 1 ? R.color.text_color_gray1: R.color.color_ff3c3c))
            .setText(com.ixdevo.lib.scan.R.id.tv_title, item.getTitle().replace("-",mContext.getString(R.string.text_year)) + mContext.getString(R.string.text_month) + mContext.getString(R.string.text_share_profit_confirm));
        AppMethodBeat.o(4669);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AppMethodBeat.i(4671);
        bindConfirm(helper, (ShareProfitConfirmBean) item);
        AppMethodBeat.o(4671);
    }
}
