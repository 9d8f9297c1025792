/*
 * Renders passed stores as list rows, each with a store-type icon before the name and id, the
 * maintaining BD name and the approval time. Tapping a row opens its merchant details.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity;
import com.ixdevo.span.IconImageSpan;
import com.ixdevo.shouyintongagent.R;

public class SubordinatesMerchantsAdapter extends BaseQuickAdapter {

    public SubordinatesMerchantsAdapter() {
        super(R.layout.item_subordinates_merchants);

        // Opens merchant details with the tapped store's id and shop type; items must be
        // PassedStore for this cast and the one in convert.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassedStore store = (PassedStore) getItem(position);
                MerchantDetailsActivity.start(mContext, store.getMerchantId(), store.getShopType());
            }
        });
    }

    protected void bindStoreItem(BaseViewHolder helper, PassedStore store) {
        // The six-character placeholder "[icon]" at offsets 0 to 6 is covered by the image span,
        // and the space after it keeps a gap before the formatted name and id.
        SpannableString spannable = new SpannableString("[icon] " + mContext.getString(R.string
                                                                                               .merchants_item_format_name_id,
                                                                                       store.getMerchantName(),
                                                                                       store.getMerchantId()));
        // Shop type 1 gets the head-store icon; any other value gets the branch-store icon.
        IconImageSpan span = new IconImageSpan(mContext, store.getShopType() == 1 ? R.drawable
                .ic_query_merchant_head_store : R.drawable.ic_query_merchant_branch_store);
        spannable.setSpan(span, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.text_merchant_name, spannable);
        helper.setText(R.id.text_maintain_BD, "维护BD: " + store.getKeeperName());

        helper.setText(R.id.text_audited_time, "进件审核通过时间:" + store.getPassTime());
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindStoreItem(holder, (PassedStore) item);
    }
}
