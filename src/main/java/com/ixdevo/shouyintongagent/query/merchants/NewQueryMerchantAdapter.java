/*
 * Renders a mixed merchant list in which each item's view type picks one of five layouts: an
 * active-merchants title, an active merchant row, a store-list header, a store row and an empty
 * placeholder. convert casts each item to MultipleItem, and bindItem fills types 2, 3 and 4, while
 * types 1 and 5 show their layouts as they are. Store rows build a name with a head-store or
 * branch-store icon and colour-coded status lines, showing either the zero-rate or the oasis
 * status. Tapping a store row opens the merchant host page for its merchant id.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.span.IconImageSpan;

import java.util.List;

public class NewQueryMerchantAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Maps the five item types to their layouts and sends item clicks to onItemClick.
     */
    public NewQueryMerchantAdapter(List data) {
        super(data);
        addItemType(1, R.layout.header_active_title);
        addItemType(2, R.layout.item_active_merchant);
        addItemType(3, R.layout.header_merchant_title);
        addItemType(4, R.layout.query_merchant_item);
        addItemType(5, R.layout.query_merchant_empty);
        setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    /**
     * Colour for oasis and blue-sea status codes: 0 and 1 share the passed colour, 2 gets the
     * rejected colour, 3 and 4 the auditing colour, and any other code the default.
     */
    private static int getAuditColor(int oasisStatus) {
        switch (oasisStatus) {
            case 0:
            case 1:
                return R.color.textColorActivityStatusPassed;
            case 2:
                return R.color.textColorActivityStatusRejected;
            case 3:
            case 4:
                return R.color.textColorActivityStatusAuditing;
            default:
                return R.color.textColorStatusDefault;
        }
    }

    /**
     * Colour for the zero-rate status: 0 is auditing, 1 is passed, and anything else gets the
     * default.
     */
    private static int getStatusColor(int canteenCheckStatus) {
        switch (canteenCheckStatus) {
            case 0:
                return R.color.textColorActivityStatusAuditing;
            case 1:
                return R.color.textColorActivityStatusPassed;
            default:
                return R.color.textColorStatusDefault;
        }
    }

    /**
     * Codes other than 0 and 1 fall through to the unknown label.
     */
    private static String getZeroRateText(int zeroRateStatus) {
        switch (zeroRateStatus) {
            case 0:
                return "审核中";
            case 1:
                return "审核通过";
        }
        return "未知";
    }

    /**
     * Text for oasis and blue-sea status codes 0 to 4; any other code gives the unknown label.
     */
    private static String getOasisStatusText(int status) {
        switch (status) {
            case 0:
                return "可申请";
            case 1:
                return "审核通过";
            case 2:
                return "驳回待修改";
            case 3:
                return "待商户审核通过";
            case 4:
                return "审核中";
        }
        return "未知";
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only store rows react, so headers, active-merchant rows and the empty row ignore taps.
        // Head and branch stores both end in HostRouter.openMerchantHost with the merchant id.
        if (getItem(position) instanceof PassedStore) {
            PassedStore store = (PassedStore) getItem(position);
            if (store.isHeadStore()) {
                this.openHeadMerchant(store.getMerchantId());
            } else {
                this.onStoreClick(store);
            }
        }

    }

    /**
     * Returns the head-store icon when headStore is true, otherwise the branch icon.
     */
    private int getStoreIcon(int groupType, boolean headStore) {
        return headStore ? R.drawable.ic_query_merchant_head_store : R.drawable.ic_query_merchant_branch_store;
    }

    private void bindStore(BaseViewHolder holder, PassedStore item) {
        boolean isHeadStore = item.isHeadStore();
        // "[icon]" fills indexes 0 to 5, and the span over 0 to 6 draws the store icon in its
        // place, leaving the space before the name.
        SpannableString spanString = new SpannableString("[icon] " +
                mContext.getString(R.string.merchants_item_format_name_id, item.getMerchantName(), item.getMerchantId()));
        spanString.setSpan(new IconImageSpan(mContext, this.getStoreIcon(item.getGroupType(), isHeadStore)),
                0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spanCheck;
        ForegroundColorSpan statusSpan;
        // A store with showZeroRateStatus equal to 1 shows its zero-rate status in the first
        // status line; any other value shows the oasis status there instead.
        if (1 == item.getShowZeroRateStatus()) {
            spanCheck = new SpannableString(mContext.getString(R.string.query_merchants_format_canteen_status,
                    getZeroRateText(item.getZeroRateStatus())));
            statusSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, getStatusColor(item.getZeroRateStatus())));
        } else {
            spanCheck = new SpannableString(mContext.getString(R.string.query_merchants_format_green_land_status,
                    getOasisStatusText(item.getOasisStatus())));
            statusSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, getAuditColor(item.getOasisStatus())));
        }
        // Colours only the text after the first colon. With no colon, indexOf returns -1, so the
        // span starts at 0 and colours the whole line.
        spanCheck.setSpan(statusSpan, spanCheck.toString().indexOf(":") + 1, spanCheck.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString spanBlueSeas = new SpannableString(mContext.getString(R.string.query_merchants_format_blue_sea_status,
                getOasisStatusText(item.getBlueseaStatus())));
        spanBlueSeas.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, getAuditColor(item.getBlueseaStatus()))), spanBlueSeas.toString().indexOf(":") + 1, spanBlueSeas.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Directly developed stores show their pass time, and other stores show their transfer
        // time under a different label.
        int transferTimeResId = item.isDirectDevelop() ? R.string.query_merchants_pass_time : R.string.query_merchants_format_turn_in_time;

        String timeText = item.isDirectDevelop() ? item.getPassTime() : item.getTransferTime();
        // The upgrade button and the arrow are hidden on every store row, and the activation time
        // is shown only when it is not empty.
        holder.setText(R.id.text_merchant_name, spanString)
                .setText(R.id.text_audited_time, mContext.getString(
                        transferTimeResId, timeText
                ))
                .setText(R.id.text_current_level, mContext.getString(R.string.merchant_level_current_format, item.getRank()))
                .setText(R.id.text_max_level, mContext.getString(R.string.merchant_level_max_format, item.getMaxRank()))
                // 激活时间
                .setText(R.id.text_activate_time, mContext.getString(R.string.text_merchant_active_time, item.getActiveTime()))
                .setGone(R.id.btn_upgrade, false)
                .setGone(R.id.iv_next, false)
                .setGone(R.id.text_activate_time, !TextUtils.isEmpty(item.getActiveTime()));

        // The level views get their text above but are hidden here on every store row.
        holder.setGone(R.id.text_current_level, false);
        holder.setGone(R.id.text_max_level, false);
    }

    private void onStoreClick(PassedStore data) {
        if (data == null) return;
        this.openMerchantPage(data.getMerchantId());
    }

    private void openMerchantPage(String merchantNo) {
        HostRouter.openMerchantHost(mContext, merchantNo);
    }

    private void openHeadMerchant(String merchantNo) {
        HostRouter.openMerchantHost(mContext, merchantNo);
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem item) {
        // Dispatches on the row's view type; types 1 and 5 have no case and keep their layout's
        // static content.
        switch (holder.getItemViewType()) {
            case 2:
                // A type-2 item has to be an ActiveMerchantBean, or the cast throws
                // ClassCastException.
                ActiveMerchantBean active = (ActiveMerchantBean) item;
                holder.setText(R.id.text_merchant_name,
                        mContext.getString(R.string.merchants_item_format_name_id, active.getMerchantName(), active.getMerchantId()));
                break;
            case 4: {
                bindStore(holder, (PassedStore) item);
            }
            break;
            case 3: {
                PassedStoreHeadBean head = (PassedStoreHeadBean) item;
                // An empty or null filter date falls back to the one-month label.
                holder.setText(R.id.text_filter_date, !TextUtils.isEmpty(head.getFilterDate()) ? head.getFilterDate() : mContext.getString(R.string.in_a_month));
                holder.setText(R.id.text_merchants_statistics, "总门店数" + head.getStoreCount());

                // Lets a child-click listener on this adapter react to taps on the date text.
                holder.addOnClickListener(R.id.text_filter_date);
            }
            break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to MultipleItem, so the data list may hold only MultipleItem
        // instances.
        bindItem(helper, (MultipleItem) item);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


}
