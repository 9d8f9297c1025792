/*
 * Binds each StoreItem to a valid_store_item row, showing a name line that starts with a
 * head-store or branch-store icon, plus the creation time and the address.
 */
package com.ixdevo.shouyintongagent.store.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.span.IconImageSpan;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

public class StoreAdapter extends BaseQuickAdapter<StoreItem, BaseViewHolder> {

    public StoreAdapter() {
        super(R.layout.valid_store_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreItem item) {
        bindStoreItem(helper, item);
    }

    protected void bindStoreItem(BaseViewHolder helper, StoreItem merchant) {
        String merchantName = merchant.getMerchantName();
        // An empty or null merchant name shows as "-", so a nameless store with id 1001 is
        // formatted from "-" and "1001".
        final String storeName = mContext.getString(R.string.merchant_format_name,
                TextUtils.isEmpty(merchantName) ? "-" : merchantName, merchant.getMerchantId());

        SpannableString spannable = new SpannableString("[icon] " + storeName);

        final int imageResourceId = merchant.isHeadStore() ? R.drawable.ic_query_merchant_head_store
                : R.drawable.ic_query_merchant_branch_store;
        IconImageSpan iconSpan = new IconImageSpan(mContext, imageResourceId);
        // The span covers indexes 0 to 6, the six characters of "[icon]", so the icon replaces
        // that placeholder and the following space stays as a gap before the name.
        spannable.setSpan(iconSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper
                .setText(R.id.tv_merchant_name, spannable)
                .setText(R.id.tv_create_time, merchant.getCreateTime())
                .setText(R.id.tv_address, merchant.getAddress());
    }

}
