/*
 * Renders PassedStore rows in query_merchant_item and routes taps on them. Each row gets a name
 * line led by a head-store or branch-store icon and two status lines colored by status code. It
 * also shows a pass or transfer time chosen by how the merchant was acquired, current and maximum
 * rank, and an activation time only when one exists. Tapping a head store opens the host app's
 * merchant screen through HostRouter; tapping any other store opens StoreDetailActivity.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.span.IconImageSpan;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;

public class QueryMerchantAdapter extends BaseQuickAdapter<PassedStore, BaseViewHolder> {

    public QueryMerchantAdapter() {
        super(R.layout.query_merchant_item);
        // The click listener is registered once for the whole adapter, so no per-row setup is
        // needed when binding.
        setOnItemClickListener(this::onStoreItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassedStore item) {
        bindStoreItem(helper, item);
    }


    protected void bindStoreItem(BaseViewHolder helper, PassedStore item) {
        boolean headStore = item.isHeadStore();
        String nameAndId = mContext.getString(R.string.merchants_item_format_name_id, item.getMerchantName(), item.getMerchantId());
        // The prefix is a placeholder: indexes 0 to 6 cover the six characters that the
        // IconImageSpan draws over, and the space after them separates the icon from the name.
        SpannableString spannable = new SpannableString("[icon] " + nameAndId);
        spannable.setSpan(new IconImageSpan(mContext, headStoreIcon(item.getGroupType(), headStore)), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString blueSeaStatus;
        ForegroundColorSpan statusColor;
        // When showZeroRateStatus is 1, the first status line shows the zero-rate status with its
        // colors; otherwise it shows the oasis status.
        if (1 == item.getShowZeroRateStatus()) {
            blueSeaStatus = new SpannableString(mContext.getString(R.string.query_merchants_format_canteen_status, zeroRateStatusText(item.getZeroRateStatus())));
            statusColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, blueseaStatusColor(item.getZeroRateStatus())));
        } else {
            blueSeaStatus = new SpannableString(mContext.getString(R.string.query_merchants_format_green_land_status, oasisStatusText(item.getOasisStatus())));
            statusColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, oasisStatusColor(item.getOasisStatus())));
        }
        // Only the text after the first ASCII colon is colored; if the formatted string has no
        // such colon, indexOf gives -1, the span starts at 0 and the whole line is colored.
        blueSeaStatus.setSpan(statusColor, blueSeaStatus.toString().indexOf(":") + 1, blueSeaStatus.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The second line formats blueseaStatus with the same label and color tables as the oasis
        // status, e.g. code 2 gets its label in the rejected color.
        SpannableString oasisStatus = new SpannableString(mContext.getString(R.string.query_merchants_format_blue_sea_status, oasisStatusText(item.getBlueseaStatus())));
        ForegroundColorSpan oasisStatusColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, oasisStatusColor(item.getBlueseaStatus())));
        oasisStatus.setSpan(oasisStatusColor, oasisStatus.toString().indexOf(":") + 1, oasisStatus.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Direct-developed merchants show their pass time and transferred merchants their transfer
        // time, each with its own format string.
        int timeFormat = item.isDirectDevelop() ? R.string.query_merchants_format_pass_time
                : R.string.query_merchants_format_turn_in_time;
        helper.setText(R.id.text_merchant_name, spannable)
                .setText(R.id.text_audited_time, mContext.getString(timeFormat,
                        item.isDirectDevelop() ? item.getPassTime() : item.getTransferTime()))
                .setText(R.id.text_current_level, mContext.getString(R.string.merchant_level_current_format, item.getRank()))
                .setText(R.id.text_max_level, mContext.getString(R.string.merchant_level_max_format, item.getMaxRank()))
                .setText(R.id.text_activate_time, mContext.getString(R.string.text_merchant_active_time, item.getActiveTime()))
                .setGone(R.id.btn_upgrade, false)
                .setGone(R.id.iv_next, false)
                .setGone(R.id.text_activate_time, !TextUtils.isEmpty(item.getActiveTime()));
    }

    private int headStoreIcon(int groupType, boolean headStore) {
        return headStore ? R.drawable.ic_query_merchant_head_store : R.drawable.ic_query_merchant_branch_store;
    }

    /**
     * Used for both oasis and bluesea codes: 0 to 4 map to fixed labels, and any other code maps
     * to the unknown label.
     */
    private static String oasisStatusText(int code) {
        String text;
        switch (code) {
            case 0:
                // 可申请
                text = "可申请";
                break;
            case 1:
                // 审核通过
                text = "审核通过";
                break;
            case 2:
                // 驳回待修改
                text = "驳回待修改";
                break;
            case 3:
                // 待商户审核通过
                text = "待商户审核通过";
                break;
            case 4:
                // 审核中
                text = "审核中";
                break;
            default:
                text = "未知";
        }
        return text;
    }

    /**
     * Zero-rate codes: 0 is under review, 1 is approved, and anything else is unknown;
     * blueseaStatusColor gives the matching colors.
     */
    private static String zeroRateStatusText(int code) {
        switch (code) {
            case 0:
                return "审核中";
            case 1:
                return "审核通过";
            default:
                return "未知";
        }
    }

    /**
     * Colors for the oasisStatusText codes: 0 and 1 share the passed color, 3 and 4 the auditing
     * color, 2 the rejected color, and any other code gets the default.
     */
    private static int oasisStatusColor(int code) {
        int color;
        switch (code) {
            case 0:
            case 1:
                color = R.color.textColorActivityStatusPassed;
                break;
            case 3:
            case 4:
                color = R.color.textColorActivityStatusAuditing;
                break;
            case 2:
                color = R.color.textColorActivityStatusRejected;
                break;
            default:
                color = R.color.textColorStatusDefault;
        }
        return color;
    }

    /**
     * Paired with zeroRateStatusText: 0 gets the auditing color, 1 the passed color, and others
     * the default.
     */
    private static int blueseaStatusColor(int code) {
        int color;
        switch (code) {
            case 0:
                color = R.color.textColorActivityStatusAuditing;
                break;
            case 1:
                color = R.color.textColorActivityStatusPassed;
                break;
            default:
                color = R.color.textColorStatusDefault;
        }
        return color;
    }


    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getItem(position).isHeadStore()) {
            openJinjianMerchant(getItem(position).getMerchantId());
        } else {
            openStoreDetail(getItem(position));
        }
    }

    private void openStoreDetail(PassedStore item) {
        if (item == null) return;
        launchStoreDetail(item.getMerchantId());
    }

    private void launchStoreDetail(String id) {
        Intent intent = new Intent(mContext, StoreDetailActivity.class);
        // The detail screen receives the merchant id under the merchant_id extra key.
        intent.putExtra("merchant_id", id);
        mContext.startActivity(intent);
    }

    private void openJinjianMerchant(String merchantId) {
        // HostRouter needs a FragmentActivity; when the adapter's context is anything else, the
        // tap does nothing.
        if (mContext instanceof FragmentActivity) {
            HostRouter.openHostActivity((FragmentActivity) mContext, merchantId);
        }
    }
}
