/*
 * Builds a ten-column table of per-salesman figures from a list of DataDetailBean rows, on top of
 * the inherited TransactionAdapter and TableAdapter machinery. The constructor stores the row list
 * and then registers one TableCellRenderer per column. Each renderer inflates its header and body
 * cells, casts the generic ViewDataBinding to the binding generated for its layout, and writes
 * either a fixed header label or one field of dataList.get(row). The inherited applySortStyle and
 * applySortTextColor then style that text. Every header cell sends its clicks to the inherited
 * onHeaderClick, while only the first column's body cells open SalesmanDataDetailActivity for the
 * tapped row.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.DataDetailBean;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader3Binding;
import com.ixdevo.shouyintongagent.trade.dashboard.salesmandetail.SalesmanDataDetailActivity;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableAdapter;

import java.util.List;

//销售数据详情适配器
public class SalesmanDataDetailAdapter extends TransactionAdapter {

    /**
     * Kept by reference from the constructor and never reassigned. bindBody, openDetail and
     * getRowCount all read it at the moment they run, so changes the caller makes to the same list
     * appear on the next bind or count. Row indexes reach List.get unchanged, so they must lie in
     * 0..size()-1.
     */
    private final
    List<DataDetailBean> dataList;

    /**
     * Keys run 1 to 7 and getSortFields hands the boxed values out as they are. The map is filled
     * by an instance initializer on an anonymous subclass, so each adapter builds its own map, and
     * that map holds a reference to the adapter. SparseArrayCompat.get returns null, not zero, for
     * any key not put here.
     */
    private final SparseArrayCompat<Integer> columnTypeMap = new SparseArrayCompat<Integer>() {
        {
            // The values neither follow the keys nor run in order; for example key 1 maps to 14
            // and key 2 maps to 2. No entry can be worked out from its key, so each pair must be
            // edited in its own put.
            put(1, 14);
            put(2, 2);
            put(3, 12);
            put(4, 5);
            put(5, 3);
            put(6, 13);
            put(7, 6);
        }
    };

    /**
     * Returns the same map instance on every call, so anything that mutates the result changes it
     * for this adapter from then on. Java runs field initializers only after super(...) returns,
     * so a call made while the TransactionAdapter constructor is still running would get null
     * here.
     */
    @Override
    protected SparseArrayCompat<Integer> getSortFields() {
        return columnTypeMap;
    }

    /**
     * A null dataList is stored as is and only fails later, with a NullPointerException at the
     * first getRowCount or bind. The click listener is handed to the superclass and is not used
     * directly in this class.
     */
    public SalesmanDataDetailAdapter(Context context, QueryOption queryOption,
                                     List<DataDetailBean> dataList,
                                     View.OnClickListener onClickListener) {
        // Java requires this call to come first, so nothing the superclass does while it is being
        // constructed can see dataList or the renderers yet.
        super(context, queryOption, onClickListener);
        this.dataList = dataList;
        // The renderers reach dataList through this adapter instance when they bind, not when they
        // are created, so they use the list assigned just above.
        initColumns();
    }

    /**
     * Runs ten addRenderer calls, one for each block below, and every call of this public method
     * runs all ten again. Column 1 pairs header_1 and body_1 under numericViewType. Columns 2 to 9
     * share header_2 and body_2 under amountViewType. Column 10 pairs header_3 with body_2 under
     * agentViewType.
     */
    public void initColumns() {

        // column 1
        addRenderer(new TableAdapter.TableCellRenderer() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // The viewType argument is ignored here. The holder is always built with the
                // inherited numericViewType, no matter what the caller passes in.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_1, numericViewType);
                // The lambda captures the holder, not a position number, so the position is read
                // only when the click happens, through getAdapterPosition inside onCellClick.
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                // Body_1 is used only by this column, and it matches the
                // ItemTradeDetailBody1Binding cast in bindBodyView.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_body_1, numericViewType);
                // This column's body cells are the only ones in the table that get a click
                // listener, so they are the only way to open a salesman's detail screen.
                holder.itemView.setOnClickListener(view -> openDetail(holder, view));

                return holder;
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                // The cast works only because createHeaderViewHolder inflates
                // item_trade_detail_header_1, whose generated binding is
                // ItemTradeDetailHeader1Binding. If one of the two changes without the other, this
                // line throws ClassCastException when it binds.
                bindHeader((ItemTradeDetailHeader1Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody1Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader1Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.header1Text.setText("业务员名称");
                // The caller supplies sortState for this column, and applySortStyle turns it into
                // styling on the label. The label text itself never changes.
                applySortStyle(sortState, headerBinding.header1Text);
            }

            public void bindBody(ItemTradeDetailBody1Binding bodyBinding,
                                 int row, int column) {
                // Shows the name of the row at this index, which also identifies the row that
                // openDetail passes on when the cell is tapped.
                bodyBinding.body1Text.setText(dataList.get(row).getName());
                // The styling depends on the column index, not the row, so every cell in a column
                // is coloured the same way.
                applySortTextColor(column, bodyBinding.body1Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                // Tracking runs before onHeaderClick, so the click is recorded even if the
                // inherited handler fails.
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }

            private void openDetail(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);

                // getAdapterPosition returns the holder's current position when the tap is
                // handled, not the position it had when it was bound.
                int position = baseViewHolder.getAdapterPosition();
                // The position is passed to getRowIndex as it is, and the result becomes the index
                // into dataList. List.get throws IndexOutOfBoundsException for anything outside
                // 0..size()-1.
                int row = getRowIndex(position);
                DataDetailBean temp = dataList.get(row);

                // context and queryOption are not declared in this class and come from the
                // superclass. The detail screen receives the row's id and name, the current query
                // option cast to QueryOption, and false.
                SalesmanDataDetailActivity.start(context,temp.getId(), temp.getName(), (QueryOption) queryOption,false);
            }
        });

        // column 2
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // Columns 2 to 9 build identical holders and differ only in the header text and
                // the DataDetailBean getter they show.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                // No click listener is set on this body cell, so tapping it triggers nothing from
                // this adapter.
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                // The cast to ItemTradeDetailHeader2Binding holds only while
                // createHeaderViewHolder inflates item_trade_detail_header_2.
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("营业收入");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Whatever getIncomeAmount returns is passed straight to setText, with no
                // formatting added here.
                bodyBinding.body2Text.setText(dataList.get(row).getIncomeAmount());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                // Same as column 1: the click is recorded first, then the header's view and its
                // current adapter position go to onHeaderClick.
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        // column 3
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                // Body cells here share layout and view type with the other amount columns, so
                // holders built by one amount renderer fit any of them.
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("收款笔数");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Shows the transaction count unchanged from the bean.
                bodyBinding.body2Text.setText(dataList.get(row).getTransactionCount());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        // column 4
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // Same header layout and view type as column 2, so this header's binding is also
                // cast to ItemTradeDetailHeader2Binding.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("退款笔数");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Shows the refund order count unchanged from the bean.
                bodyBinding.body2Text.setText(dataList.get(row).getRefundOrderCount());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        //column 5
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // As in the other amount columns, the viewType argument is ignored and
                // amountViewType is used.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("收款笔均单价");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // The average amount comes from the bean's getter as it is; no division is done in
                // this adapter.
                bodyBinding.body2Text.setText(dataList.get(row).getAverageAmount());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        //column 6
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // Same header layout, view type and click wiring as the other amount columns.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("新增商户");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Shows the new-shop count unchanged from the bean.
                bodyBinding.body2Text.setText(dataList.get(row).getNewShopCount());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        //column 7
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // Same header layout, view type and click wiring as the other amount columns.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("交易商户");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Shows the trading merchant number unchanged from the bean.
                bodyBinding.body2Text.setText(dataList.get(row).getTransMerchantNum());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        //column 8
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // Same header layout, view type and click wiring as the other amount columns.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("所有商户");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Shows the total shop count unchanged from the bean.
                bodyBinding.body2Text.setText(dataList.get(row).getTotalShopCount());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        //column 9
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // Last column built on header_2 with amountViewType.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                bindHeader((ItemTradeDetailHeader2Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader2Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("户均收款金额");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // The per-merchant average comes already computed from the bean's getter.
                bodyBinding.body2Text.setText(dataList.get(row).getAvgPayAmountByMerchant());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });

        //column 10
        addRenderer(new TableAdapter.TableCellRenderer() {

            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // The only column with item_trade_detail_header_3 and agentViewType, so its header
                // holders are kept apart from the amount columns' holders.
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_3, agentViewType);
                holder.itemView.setOnClickListener(view -> onCellClick(holder, view));
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                // The body reuses item_trade_detail_body_2 but is tagged agentViewType, so it
                // matches the ItemTradeDetailBody2Binding cast below while keeping this column's
                // own view type.
                return createViewHolder(parent, R.layout.item_trade_detail_body_2, agentViewType);
            }

            @Override
            public void bindHeaderView(ViewDataBinding headerBinding, int columnPosition, int sortState) {
                // The cast to ItemTradeDetailHeader3Binding must stay in step with the header_3
                // layout inflated in createHeaderViewHolder. Otherwise this line throws
                // ClassCastException.
                bindHeader((ItemTradeDetailHeader3Binding) headerBinding, columnPosition, sortState);
            }

            @Override
            public void bindBodyView(ViewDataBinding multiLineBinding, int row, int column) {
                bindBody((ItemTradeDetailBody2Binding) multiLineBinding, row, column);
            }

            public void bindHeader(ItemTradeDetailHeader3Binding headerBinding,
                                   int columnPosition, int sortState) {
                headerBinding.textView.setText("直属代理商");
                applySortStyle(sortState, headerBinding.textView);
            }

            public void bindBody(ItemTradeDetailBody2Binding bodyBinding,
                                 int row, int column) {
                // Shows the agent name for the row. Like the other columns except the first, this
                // cell is not clickable.
                bodyBinding.body2Text.setText(dataList.get(row).getAgentName());
                applySortTextColor(column, bodyBinding.body2Text);
            }

            private void onCellClick(TableAdapter.BaseViewHolder baseViewHolder, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                // Header clicks here follow the same path as in every other column.
                onHeaderClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getRowCount() {
        // The row count is read live from dataList, so it is whatever the list's size is when the
        // table asks. An empty list gives zero body rows.
        return dataList.size();
    }
}
