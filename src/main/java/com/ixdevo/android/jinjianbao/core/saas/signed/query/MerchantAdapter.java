/*
 * Fills each item_merchant_query row from a MerchantListResponse.Merchant. It shows the name with
 * the merchant id, the creation time, the address, and a status text and colour derived from the
 * status code. Clicks on the delete view and the content view are registered as child clicks, so
 * the host handles them through its item-child click listener. Each row's left-swipe menu is
 * switched on or off from leftSwipeEnabled.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.query;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.ixdevo.android.jinjianbao.bean.response.MerchantListResponse;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.jinjian.bean.SaasMerchantStatus;

/*
 * 商户查询列表适配器
 */
public class MerchantAdapter extends BaseQuickAdapter<MerchantListResponse.Merchant, BaseViewHolder> {

    /*
     * 是否允许左滑删除
     */
    public boolean leftSwipeEnabled;

    public MerchantAdapter(boolean leftSwipeEnabled) {
        super(R.layout.item_merchant_query);
        this.leftSwipeEnabled = leftSwipeEnabled;
    }

    protected void bindMerchant(BaseViewHolder helper, MerchantListResponse.Merchant item) {
        String name = item.getMerchantName();
        // A null or empty name is shown as "-" and is still followed by the merchant id through
        // the format string.
        helper.setText(R.id.tv_merchant_name, mContext.getString(com.ixdevo.lib.permission.R.string.merchant_format_name, TextUtils.isEmpty(name) ? "-" : name, item.getFMerchantId()))
                .setText(R.id.tv_create_time, item.getFcreateTime())
                .setText(R.id.tv_status, SaasMerchantStatus.getReadableDesc(item.getStatusCde()))
                .setText(R.id.tv_address, item.getFAddress())
                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, SaasMerchantStatus.getDescColor(item.getStatusCde())))
                .addOnClickListener(R.id.text_delete, R.id.cl_content);
        EasySwipeMenuLayout layout = helper.getView(R.id.easy_swipe_layout);
        // This is applied on every bind because rows are recycled, so a change to leftSwipeEnabled
        // reaches only rows bound after the change.
        layout.setCanLeftSwipe(leftSwipeEnabled);

    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListResponse.Merchant merchant) {
        bindMerchant(holder, merchant);

    }

}
