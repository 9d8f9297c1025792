/*
 * Binds fault records into rows of item_dev_problem_layout: convert casts each item to RecordBean
 * and passes it to bindRecord. The record's isShowFixed flag picks the icon and the status colour,
 * and decides whether the edit button, the fixed mark and the reply area show. Two shop-info rows
 * are toggled by the flag given to the constructor.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;

public class DevProblemAdapter extends BaseQuickAdapter {

    private boolean hideShopInfo;

    public DevProblemAdapter(boolean hideShopInfo) {
        super(R.layout.item_dev_problem_layout);
        this.hideShopInfo=hideShopInfo;
    }

    /**
     * An unfixed record shows the edit button and registers it as a child click for the owning
     * list; a fixed record makes it invisible while keeping its space.
     */
    protected void bindRecord(BaseViewHolder holder, RecordBean bean) {
        holder.setImageResource(R.id.imgView,
                bean.isShowFixed() ?
                        R.drawable.ic_dev_fix_type:
                        R.drawable.ic_dev_fix_type_fixing
        );

        holder.setText(R.id.tvDeviceName, String.format("故障类型 %s", bean.queryDeviceType()));

        holder.setVisible(R.id.btn_edit, !bean.isShowFixed());
        TextView tvQuesStatus=holder.getView(R.id.tv_qes_status);
        tvQuesStatus.setTextColor(bean.isShowFixed() ?
                mContext.getResources().getColor(R.color.color_black_4d5c6d) :
                mContext.getResources().getColor(R.color.color_read_ff5d5d));
        holder.setText(R.id.tv_shop_name, bean.getMerchantName())
                .setText(R.id.tv_merchant_id, bean.getMerchantId())
                .setText(R.id.tv_qes_no, bean.getId())
                .setText(R.id.tv_qes_status, bean.getState())
                .setText(R.id.tv_dev_name, bean.getDeviceId())
                .setText(R.id.tv_feedbacker_name, bean.getSubmitName())
                .setText(R.id.tv_submit_time, bean.getCreateTime())
                .setText(R.id.tv_reply_content, bean.getReply())
                .setGone(R.id.iv_dev_pro_fixed, bean.isShowFixed())
                .setGone(R.id.ll_reply_content, bean.isShowFixed())
                .addOnClickListener(R.id.btn_edit);
        holder.setGone(R.id.ll_shop_name, hideShopInfo)
                .setGone(R.id.ll_merchant_id, hideShopInfo);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are not type-checked; anything other than a RecordBean fails at this cast.
        bindRecord(helper, (RecordBean) item);
    }
}
