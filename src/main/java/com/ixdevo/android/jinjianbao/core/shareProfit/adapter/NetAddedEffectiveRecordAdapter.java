/*
 * Binds one net-added effective record row per list item. convert casts the item and hands it to
 * bindRecord, which fills two month labels, the growth number and the month count, then colours
 * the growth number by its sign.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.NetAddedEffectiveRecordBean;
import com.ixdevo.shouyintongagent.R;

public class NetAddedEffectiveRecordAdapter extends BaseQuickAdapter {
    public NetAddedEffectiveRecordAdapter() {
        super(R.layout.item_net_added_effective_record);
    }

    protected void bindRecord(BaseViewHolder helper, NetAddedEffectiveRecordBean item) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same id, so an early
        // return added between them would leave that trace open.
        AppMethodBeat.i(4696);
        String monthNetGrowthNum = item.getMonthNetGrowthNum();
        // Only a leading minus counts: "-3" picks month_net_growth_num_0, while "0" or "12" pick
        // month_net_growth_num_1.
        boolean isNegative = monthNetGrowthNum.startsWith("-");
        helper
            .setText(R.id.monthTime1,
            item.getMonthTime() + mContext.getString(R.string.text_effective_transactions))
            .setText(R.id.monthTime2,
                item.getMonthTime() + mContext.getString(R.string.text_effective_increase))
            .setText(R.id.monthNetGrowthNum, monthNetGrowthNum)
            .setText(R.id.monthNum, item.getMonthNum())
            .setTextColor(R.id.monthNetGrowthNum, mContext.getResources().getColor(
                isNegative ? R.color.month_net_growth_num_0 : R.color.month_net_growth_num_1));
        AppMethodBeat.o(4696);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AppMethodBeat.i(4697);
        // The adapter is raw, so each item must be a NetAddedEffectiveRecordBean or this cast
        // throws.
        bindRecord(helper, (NetAddedEffectiveRecordBean) item);
        AppMethodBeat.o(4697);
    }
}
