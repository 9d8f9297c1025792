/*
 * Builds a seven-column merchant data table on top of TransactionAdapter. setupRows registers one
 * TableCellRenderer per column, and each renderer creates and binds both the header cell and the
 * body cell for that column. Body cells read their values from the shared dataList by row index,
 * and getRowCount reports that list's size. Every header click is sent to the click tracker and
 * then to the base class's onHeaderClick. Sort styling comes from applySortStyle,
 * applySortTextColor and the map returned by getSortFields. Only merchant-name body cells react to
 * clicks, and they open the merchant through HostRouter.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.DataDetailBean;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader3Binding;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableAdapter;

import java.util.List;

/**
 * The base class supplies the sort plumbing used here: onHeaderClick, applySortStyle,
 * applySortTextColor, getRowIndex, createViewHolder and the view-type fields. This subclass only
 * decides the columns and where each column's values come from.
 */
public class MerchantDataDetailAdapter extends TransactionAdapter {

    /**
     * Stored by reference without copying, so later changes the caller makes to this list show up
     * on the next bind and in getRowCount.
     */
    private final List<DataDetailBean> dataList;

    /**
     * Built with double-brace initialisation: an anonymous subclass whose instance initialiser
     * runs the four put calls. The keys are 1 to 4 and each maps to a fixed integer. The base
     * class reads this through getSortFields.
     */
    private final SparseArrayCompat<Integer> viewTypes = new SparseArrayCompat<Integer>() {{
        put(1, 14);
        put(2, 2);
        put(3, 12);
        put(4, 5);
    }};

    /**
     * Returns the same instance on every call, so any change made to the returned array persists
     * for this adapter.
     */
    @Override
    protected SparseArrayCompat<Integer> getSortFields() {
        return viewTypes;
    }

    /**
     * The click listener goes only to the base constructor. Sort-selection handling therefore
     * belongs to TransactionAdapter, not to this class.
     */
    public MerchantDataDetailAdapter(Context context
            , QueryOption option, List<DataDetailBean> dataList
            , View.OnClickListener onSortSelectListener) {
        super(context, option, onSortSelectListener);
        this.dataList = dataList;
        // Runs after dataList is assigned. The renderers do not copy the list; they read the field
        // each time a cell is bound or clicked.
        setupRows();
    }

    /**
     * Registers the seven column renderers in a fixed sequence. Each renderer's generic binding
     * types must match the layouts it inflates. Under the View Binding naming rule,
     * item_trade_detail_header_1 produces ItemTradeDetailHeader1Binding, so a layout change in
     * createViewHolder needs the matching type change here.
     */
    public void setupRows() {
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader1Binding
                , ItemTradeDetailBody1Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                // This first column alone uses header_1/body_1 layouts and numericViewType.
                // Columns two to five use amountViewType and the last two use agentViewType.
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_1, numericViewType);
                // vh is captured final, so the listener reads the holder's adapter position at
                // click time rather than at creation time.
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            // Records the click for tracking first, then passes the header's view and adapter
            // position to the base class, which handles the sort change.
            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_1, numericViewType);
                // Unlike the other six columns, merchant-name body cells get a click listener.
                vh.itemView.setOnClickListener((view) -> onBeanClick(vh, view));
                return vh;
            }

            private void onBeanClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                int position = vh.getAdapterPosition();
                // The adapter position covers the whole table grid, so getRowIndex converts it to
                // a data row before the list lookup. The result must be a valid index into
                // dataList, or get throws.
                final int row = getRowIndex(position);
                final DataDetailBean transactionBean = dataList.get(row);
                // Navigation uses only the bean's id, so the target screen loads the merchant from
                // that id.
                HostRouter.openMerchantHost(context, transactionBean.getId());
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader1Binding binding, int row, int column) {
                binding.header1Text.setText("商户名称");
                // The column index is passed so the base class can style this header according to
                // the current sort state.
                applySortStyle(column, binding.header1Text);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody1Binding binding, int row, int column) {
                // row is already a data-row index here, unlike the adapter position in
                // onBeanClick, so it is used directly without getRowIndex.
                final DataDetailBean transactionBean = dataList.get(row);
                binding.body1Text.setText(transactionBean.getName());
                // Body text colour also depends on the column, so cells in the sorted column can
                // be marked differently from the rest.
                applySortTextColor(column, binding.body1Text);
            }
        });
        // Columns two to five share the header_2/body_2 layouts and amountViewType. They differ
        // only in the header label and the bean getter used in the body.
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader2Binding
                , ItemTradeDetailBody2Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                // No click listener is set, so tapping these body cells has no effect.
                return MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int row, int column) {
                binding.textView.setText("营业收入");
                applySortStyle(column, binding.textView);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody2Binding binding, int row, int column) {
                final DataDetailBean transactionBean = dataList.get(row);
                binding.body2Text.setText(transactionBean.getIncomeAmount());
                applySortTextColor(column, binding.body2Text);
            }
        });
        // The same pattern as the previous column, showing the transaction count.
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader2Binding
                , ItemTradeDetailBody2Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int row, int column) {
                binding.textView.setText("收款笔数");
                applySortStyle(column, binding.textView);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody2Binding binding, int row, int column) {
                final DataDetailBean transactionBean = dataList.get(row);
                binding.body2Text.setText(transactionBean.getTransactionCount());
                applySortTextColor(column, binding.body2Text);
            }
        });
        // The same pattern again, showing the refund order count.
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader2Binding
                , ItemTradeDetailBody2Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int row, int column) {
                binding.textView.setText("退款笔数");
                applySortStyle(column, binding.textView);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody2Binding binding, int row, int column) {
                final DataDetailBean transactionBean = dataList.get(row);
                binding.body2Text.setText(transactionBean.getRefundOrderCount());
                applySortTextColor(column, binding.body2Text);
            }
        });
        // The same pattern again, showing the average amount per transaction.
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader2Binding
                , ItemTradeDetailBody2Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int row, int column) {
                binding.textView.setText("收款笔均单价");
                applySortStyle(column, binding.textView);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody2Binding binding, int row, int column) {
                final DataDetailBean transactionBean = dataList.get(row);
                binding.body2Text.setText(transactionBean.getAverageAmount());
                applySortTextColor(column, binding.body2Text);
            }
        });
        // The last two columns pair the header_3 layout with the body_2 layout and use
        // agentViewType for both cells. The bindHeaderView generic type is therefore
        // ItemTradeDetailHeader3Binding, while bindBodyView still uses
        // ItemTradeDetailBody2Binding.
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader3Binding
                , ItemTradeDetailBody2Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_3, agentViewType);
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                // The body view type matches the header's agentViewType even though the body
                // layout is body_2.
                return MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_2, agentViewType);
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader3Binding binding, int row, int column) {
                binding.textView.setText("所属业务员");
                applySortStyle(column, binding.textView);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody2Binding binding, int row, int column) {
                final DataDetailBean transactionBean = dataList.get(row);
                // Shows the keeper name as plain text; unlike merchant names, it does not navigate
                // when tapped.
                binding.body2Text.setText(transactionBean.getKeeperName());
                applySortTextColor(column, binding.body2Text);
            }
        });
        // The final column follows the same layouts and view type as the one before it, showing
        // the agent name.
        addRenderer(new TableAdapter.TableCellRenderer<
                ItemTradeDetailHeader3Binding
                , ItemTradeDetailBody2Binding
                        >() {
            @Override
            public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
                final TableAdapter.BaseViewHolder vh = MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_header_3, agentViewType);
                vh.itemView.setOnClickListener((view) -> onCellClick(vh, view));
                return vh;
            }

            private void onCellClick(TableAdapter.BaseViewHolder vh, View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                onHeaderClick(vh.itemView, vh.getAdapterPosition());
            }

            @Override
            public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
                return MerchantDataDetailAdapter.this.createViewHolder(parent, R.layout.item_trade_detail_body_2, agentViewType);
            }

            @Override
            public void bindHeaderView(ItemTradeDetailHeader3Binding binding, int row, int column) {
                binding.textView.setText("直属代理商");
                applySortStyle(column, binding.textView);
            }

            @Override
            public void bindBodyView(ItemTradeDetailBody2Binding binding, int row, int column) {
                final DataDetailBean transactionBean = dataList.get(row);
                binding.body2Text.setText(transactionBean.getAgentName());
                applySortTextColor(column, binding.body2Text);
            }
        });
    }

    /**
     * Reads the size on each call, so an empty list gives zero data rows. Rows passed to
     * bindBodyView stay within 0 to size-1, which is the range that dataList.get accepts.
     */
    @Override
    public int getRowCount() {
        return dataList.size();
    }
}
