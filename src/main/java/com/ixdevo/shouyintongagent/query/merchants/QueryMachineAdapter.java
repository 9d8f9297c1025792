/*
 * Binds each MachineItemBean into an item_query_machine row, filling in the machine type, machine
 * number, bind-days text, owning-merchant text and trade count; convert delegates to the protected
 * bindMachineItem so a subclass can reuse the binding.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.query.machine.MachineItemBean;

public class QueryMachineAdapter extends BaseQuickAdapter<MachineItemBean, BaseViewHolder> {

    public QueryMachineAdapter() {
        super(R.layout.item_query_machine);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineItemBean item) {
        bindMachineItem(helper, item);
    }

    protected void bindMachineItem(BaseViewHolder helper, MachineItemBean item) {
        // Appending an empty string turns dateNum and tradeNum into text whatever their type,
        // since BaseViewHolder.setText also has an overload that treats an int as a string
        // resource id.
        helper.setText(R.id.tv_machine_name, item.getMachineType())
                .setText(R.id.tv_machine_bind_time, String.format(mContext.getString(R.string.text_machine_bind_days),
                        item.getDateNum() + ""))
                .setText(R.id.tv_machine_number, item.getMachineId())
                .setText(R.id.tv_machine_belong_store, String.format(mContext.getString(R.string.text_machine_belong_merchant),
                        item.getMerchantId(), item.getMerchantName()))
                .setText(R.id.tv_trade_num, item.getTradeNum() + "");
    }


}
