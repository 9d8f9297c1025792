/*
 * Shows each active merchant as one row, using the item_active_merchant layout, whose name view
 * holds the merchant's name and id formatted through a string resource.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.shouyintongagent.R;

public class ActiveMerchantAdapter extends BaseQuickAdapter<ActiveMerchantBean, BaseViewHolder> {

    public ActiveMerchantAdapter() {
        super(R.layout.item_active_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveMerchantBean item) {
        bindMerchant(helper, item);
    }

    /**
     * Protected so a subclass can replace the binding; convert sends every row here, and only the
     * name text is set.
     */
    protected void bindMerchant(BaseViewHolder helper, ActiveMerchantBean merchant) {
        helper.setText(R.id.text_merchant_name,
                mContext.getString(R.string.merchants_item_format_name_id, merchant.getMerchantName(), merchant.getMerchantId()));

    }
}
