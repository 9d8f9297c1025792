/*
 * Lists daily share-profit rows grouped under sticky monthly headers. getHeaderId gives rows of
 * the same month the same numeric id, so the sticky-header library draws one header per run of
 * equal ids. That header is built by createHeaderHolder and filled by bindHeader with the month
 * total, while convert and bindItem fill each day row.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitRecordItemBean;
import com.ixdevo.shouyintongagent.R;

public class ShareProfitRecordAdapter extends BaseQuickAdapter implements StickyRecyclerHeadersAdapter {
    public ShareProfitRecordAdapter() {
        super(R.layout.item_share_prefit_record);
    }


    @Override
    public long getHeaderId(int position) {
        AppMethodBeat.i(4665);
        long result;
        // The four listed view types get -1, and the sticky-header library draws no header for a
        // negative id.
        if (getItemViewType(position) == 273 || getItemViewType(position) == 546 || getItemViewType(position) == 819 || getItemViewType(position) == 1365) {
            result = -1L;
        } else {
            try {
                ShareProfitRecordItemBean recordItem = (ShareProfitRecordItemBean)getItem(position);
                // Removing hyphens and parsing gives the group id, e.g. "12-34" becomes 1234. Any
                // failure, such as a non-numeric name or a wrong item type, yields -2, which also
                // means no header.
                result = Long.parseLong(recordItem.getMonthProfitName().replace("-", ""));
            } catch (Exception e) {
                result = -2L;
            }
        }
        AppMethodBeat.o(4665);
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        AppMethodBeat.i(4672);
        BaseViewHolder createHeaderHolder = createHeaderHolder(parent);
        AppMethodBeat.o(4672);
        return createHeaderHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4670);
        bindHeader((BaseViewHolder) holder, position);
        AppMethodBeat.o(4670);
    }

    public void bindHeader(BaseViewHolder holder, int position) {
        AppMethodBeat.i(4667);
        ShareProfitRecordItemBean item = (ShareProfitRecordItemBean)getItem(position);
        // When getItem gives null for this position, the header keeps whatever text it already
        // had.
        if (item != null) {
            // The month name has its hyphen swapped for the year text, followed by the month and
            // share-profit suffixes. The total gets the money unit appended.
            holder.setText(R.id.header_date,item.getMonthProfitName().replace("-",mContext.getString(R.string.text_year)) + mContext.getString(R.string.text_month) + mContext.getString(R.string.text_share_profit))
                    .setText(R.id.header_total_amount,item.getMonthTotalProfitMoney() + mContext.getString(R.string.count_unit_money));
        }
        AppMethodBeat.o(4667);
    }

    protected void bindItem(BaseViewHolder helper, ShareProfitRecordItemBean item) {
        AppMethodBeat.i(4664);
        // The day name and the profit label are joined by a space, and the amount is prefixed with
        // "+", so "12.50" shows as "+12.50".
        helper.setText(R.id.item_date,item.getDayProfitName() + " " +mContext.getString(R.string.text_share_profit))
                .setText(R.id.item_amount,"+"+item.getDayProfitMoney());
        AppMethodBeat.o(4664);
    }

    public BaseViewHolder createHeaderHolder(ViewGroup parent) {
        AppMethodBeat.i(4666);
        // Inflating with a null parent means the root's layout_* attributes from
        // item_record_head_layout are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_head_layout,null);
        BaseViewHolder holeder = new BaseViewHolder(view);
        AppMethodBeat.o(4666);
        return holeder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AppMethodBeat.i(4668);
        bindItem(helper, (ShareProfitRecordItemBean) item);
        AppMethodBeat.o(4668);
    }
}
