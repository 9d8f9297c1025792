/*
 * Binds trade records into list rows and groups them under sticky headers, one per calendar day.
 * getHeaderId turns each row's payTime into a yyyyMMdd number, so neighbouring rows of the same
 * day share a header. That header shows the date, todaySumAmount and count of the record at the
 * position the decoration passes in. convertItem compares a row's header id with the next row's to
 * choose the divider inset.
 */
package com.ixdevo.shouyintongagent.store.trade;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

public class StoreTradesAdapter extends QuickAdapter<TradeRecord> implements StickyRecyclerHeadersAdapter {

    public StoreTradesAdapter() {
        super(R.layout.item_trade_list);
    }

    /**
     * Consume rows show a plus sign in black, and every other trade type shows a minus sign in
     * red. The D0 label is gone for union-pay agents.
     */
    @Override
    protected void convertItem(ViewHolder holder, TradeRecord item) {
        // payTime is sliced by fixed positions in the form "yyyy-MM-dd HH:mm:ss". Characters 11 to
        // 19 are the time part, and a shorter string shows as empty.
        holder.bindText(R.id.tv_amount, (item.isConsume() ? "+" : "-") + AmountFormatter.formatFenString(item.getAmount()) + "元")
                .bindText(R.id.tv_time, slicePayTime(item.getPayTime(), 11, 19))
                .bindText(R.id.tv_status, item.getStatusDesc())
                .bindText(R.id.tv_type, item.getTradeTypeDesc())
                .bindText(R.id.tv_merchant_name, mContext.getString(R.string.store_trades_item_format_merchant_name, item.getMerchantName()))
                .setTextColor(R.id.tv_amount, Color.parseColor(item.isConsume() ? "#000000" : "#FE3434"))
                .setGone(R.id.tvD0, UserInfoCache.getInstance().isUnionPayAgent())
                .setText(R.id.tvD0, item.getT0());
        holder.setBackgroundRes(R.id.iv_icon, item.getPayTypeImage());

        View viewDivider = holder.getView(R.id.view_divider_line);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewDivider.getLayoutParams();

        // When the next row has the same header id, the divider is inset 20dp, so only the last
        // row of a day spans the full width. Rows that share a negative id, such as two rows
        // without payTime, also count as one group.
        if (holder.getAdapterPosition() < getItemCount() &&
                getHeaderId(holder.getLayoutPosition() + 1) == getHeaderId(holder.getLayoutPosition())) {

            layoutParams.leftMargin = SizeUtils.dp2px(20.0F);
        } else {
            layoutParams.leftMargin = 0;
        }

        viewDivider.setLayoutParams(layoutParams);
    }

    /**
     * Rows with no record or an empty payTime share id -2. A payTime that cannot be sliced or
     * parsed gets -3, so such rows group apart from real days.
     */
    @Override
    public long getHeaderId(int position) {
        // header, loading, footer and empty views have no sticky header
        if (getItemViewType(position) == 273
                || getItemViewType(position) == 546
                || getItemViewType(position) == 819
                || getItemViewType(position) == 1365) {
            return -1;
        }
        TradeRecord item = getItem(position);
        if (getItem(position) == null || item == null || TextUtils.isEmpty(item.getPayTime())) {
            return -2;
        }
        try {
            String payTime = item.getPayTime();
            // Characters 0-3, 5-6 and 8-9 are joined, which skips the separators, so "yyyy-MM-dd
            // ..." becomes the long yyyyMMdd. A value shorter than ten characters, or one with
            // non-digits there, ends in the catch.
            return Long.parseLong(payTime.substring(0, 4) + payTime.substring(5, 7) + payTime.substring(8, 10));
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        bindHeader((BaseViewHolder) viewholder, position);
    }

    public BaseViewHolder createHeaderHolder(ViewGroup parent) {
        // The header is inflated without a parent, so its root gets no layout params from the
        // list.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_head_trade_list, null);
        BaseViewHolder baseViewHolder = new BaseViewHolder(headView);
        return baseViewHolder;
    }

    public void bindHeader(BaseViewHolder holder, int position) {
        TradeRecord tradeRecord = getItem(position);
        if (tradeRecord == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // The header shows the first ten payTime characters, which are the date part, along with
        // the record's day total and trade count.
        holder.setText(R.id.tv_time, slicePayTime(tradeRecord.getPayTime(), 0, 10))
                .setText(R.id.tv_summary, AmountFormatter.formatFenString(tradeRecord.getTodaySumAmount()) + "元")
                .setText(R.id.tv_trade_count, mContext.getString(R.string.store_trades_item_format_count, tradeRecord.getCount()));
    }

    /**
     * Returns an empty string when payTime is null or shorter than end, so a short value never
     * reaches substring.
     */
    private static String slicePayTime(String payTime, int start, int end) {
        if (payTime == null || payTime.length() < end) {
            return "";
        }
        return payTime.substring(start, end);
    }
}
