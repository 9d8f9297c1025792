/*
 * Builds a scrollable data table of agent figures, with one row per DataDetailBean and nine
 * columns registered through addRenderer. The first column shows the agent name, and tapping a
 * name cell opens SalesmanDataDetailActivity for that agent with the current query options. The
 * other eight columns each show one numeric figure from the bean. Each header cell sends clicks to
 * the inherited onHeaderClick, and the sort map comes from getSortFields. Every cell is styled by
 * its column index through applySortStyle or applySortTextColor, so the superclass decides how the
 * current sort column looks.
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
import com.ixdevo.shouyintongagent.trade.dashboard.salesmandetail.SalesmanDataDetailActivity;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableAdapter;

import java.util.List;

/**
 * Subclasses TransactionAdapter and fills in its hooks. It returns the row count from the bean
 * list, returns the sort map from getSortFields, and builds the columns from the constructor.
 */
public class AgentDataDetailAdapter extends TransactionAdapter {

    /**
     * Holds the caller's list reference, not a copy, so later changes to that list show up on the
     * next bind or row count. Body binders index it by row position, and getRowCount reads its
     * size.
     */
    private final List<DataDetailBean> details;

    /**
     * Double-brace initialization makes an anonymous subclass of SparseArrayCompat whose entries
     * are put once, when the adapter is built. That subclass keeps a reference to the enclosing
     * adapter for as long as the map is alive. Keys run 1 to 7 and each maps to one fixed number;
     * the superclass gets the map through getSortFields.
     */
    private final SparseArrayCompat<Integer> columnIndexMap = new SparseArrayCompat<Integer>() {{
        put(1, 14);
        put(2, 2);
        put(3, 12);
        put(4, 5);
        put(5, 3);
        put(6, 13);
        put(7, 6);
    }};

    /**
     * The superclass constructor has to run first under Java rules. The details field is assigned
     * before initTableColumns, although the renderers only read the list when a cell is bound.
     * initTableColumns is called exactly once here, because each call makes nine more addRenderer
     * calls.
     */
    public AgentDataDetailAdapter(Context context, QueryOption queryOption, List<DataDetailBean> properties, View.OnClickListener listener) {
        super(context, queryOption, listener);
        this.details = properties;
        this.initTableColumns();
    }

    /**
     * Returns the same map instance on every call, filled once at construction. Changes made to it
     * through this reference would affect later sort lookups.
     */
    @Override
    protected SparseArrayCompat<Integer> getSortFields() {
        return columnIndexMap;
    }

    /**
     * The order of the addRenderer calls sets the column order, from the name column first to the
     * per-merchant average last. Only the name renderer uses the _1 layouts with numericViewType.
     * The eight value renderers share the _2 layouts with amountViewType and differ only in header
     * text and bean getter. Every header holder gets a click listener, but only the name body
     * holder does.
     */
    public void initTableColumns() {
        // Name column. It is the only column whose body cells react to taps and the only one built
        // from the _1 header and body layouts.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        // The listener is attached once, when the holder is created. The lambda
                        // captures the holder itself rather than a position, so the position is
                        // read at click time even after the holder is recycled for another header.
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_1, numericViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    // Not an override, so it is reached only through bindHeaderView below. It sets
                    // a fixed label, then passes the column so the superclass can style this
                    // header for the current sort state.
                    public void bindNameHeader(ItemTradeDetailHeader1Binding itemView, int position, int column) {
                        itemView.header1Text.setText("代理商名称");
                        applySortStyle(column, itemView.header1Text);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        // Body holders for this column get a tap listener that opens the agent's
                        // detail screen. The value columns create their body holders without one.
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_1, numericViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> {
                                    onNameClick(viewHolder, view);
                                }
                        );
                        return viewHolder;
                    }

                    // Uses position directly as an index into details, so it must be a row index
                    // below details.size(). A larger value throws IndexOutOfBoundsException from
                    // the list.
                    public void bindNameCell(ItemTradeDetailBody1Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        itemView.body1Text.setText(dataDetailBean.getAgentName());
                        applySortTextColor(column, itemView.body1Text);
                    }

                    // Records the click with the tracking helper before navigating. It resolves
                    // the tapped row from the holder, then starts the detail activity with that
                    // bean's agent id and name.
                    private void onNameClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        // The position is read from the holder when the click happens, not when
                        // the holder is created. A recycled holder can sit in a different row from
                        // the one it was built for.
                        final int adapterPosition = holder.getAdapterPosition();
                        // Turns the holder's adapter position into an index into details through
                        // the inherited getRowIndex, rather than using the adapter position as a
                        // list index directly.
                        int rowIndex = getRowIndex(adapterPosition);
                        DataDetailBean dataDetailBean = details.get(rowIndex);
                        // The inherited queryOption is cast back to QueryOption. The constructor
                        // handed a QueryOption to super, and the same object is passed on with the
                        // agent's id and name.
                        SalesmanDataDetailActivity.start(context, dataDetailBean.getAgentId(), dataDetailBean.getAgentName(), (QueryOption) queryOption, true);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        // The outer class name is needed here. This inner class declares its own
                        // onHeaderClick, which hides the outer method of that name, so an
                        // unqualified call would not reach the adapter's handler.
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        // The cast must match the layout used in createHeaderViewHolder, here
                        // item_trade_detail_header_1. Changing one without the other makes this
                        // cast throw ClassCastException at bind time.
                        this.bindNameHeader((ItemTradeDetailHeader1Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        // Same pairing rule for body cells: the binding comes from
                        // item_trade_detail_body_1, so it is cast to ItemTradeDetailBody1Binding.
                        this.bindNameCell((ItemTradeDetailBody1Binding) binding, position, column);
                    }
                }
        );
        // Second column, the first of the eight value columns, showing getIncomeAmount. It uses
        // header_2 and body_2 layouts with amountViewType, like every value column after it.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        // Header holders for value columns are clickable like the name header. A
                        // click is tracked and then forwarded with the holder's view and current
                        // adapter position.
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("营业收入");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        // No click listener is set, so tapping a value cell does nothing in this
                        // adapter. Navigation is only through the name column.
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        // Indexed by the same row position as the name cell, so every column in a
                        // row reads the same bean.
                        DataDetailBean dataDetailBean = details.get(position);
                        itemView.body2Text.setText(dataDetailBean.getIncomeAmount());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        // Qualified for the same reason as in the name renderer: the inner
                        // onHeaderClick hides the outer one.
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        // Cast pairs with item_trade_detail_header_2 from createHeaderViewHolder,
                        // and every value renderer uses this same pairing.
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );
        // Third column, showing getTransactionCount under the payment-count header.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("收款笔数");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        // No tap listener on the body cell, as in every value column.
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // The getter's result goes straight to setText, and applySortTextColor
                        // then styles the text by this column's index.
                        itemView.body2Text.setText(dataDetailBean.getTransactionCount());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );

        // Fourth column, showing getRefundOrderCount.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("退款笔数");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // Refund count for the bean at this row position. An out-of-range position
                        // throws from details.get.
                        itemView.body2Text.setText(dataDetailBean.getRefundOrderCount());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );

        // Fifth column, showing getAverageAmount, the per-payment average. The last column shows a
        // separate per-merchant average.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("收款笔均单价");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // Takes the per-payment average directly from the bean as given. No
                        // arithmetic is done here.
                        itemView.body2Text.setText(dataDetailBean.getAverageAmount());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );

        // Sixth column, showing getNewShopCount.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("新增商户");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // Shows the new-merchant count for this row's bean, then colors the text
                        // for this column's sort state.
                        itemView.body2Text.setText(dataDetailBean.getNewShopCount());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );

        // Seventh column, showing getTransMerchantNum, the count of merchants that transacted.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("交易商户");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // Transacting-merchant count for the row, read from the same bean instance
                        // as the other columns in that row.
                        itemView.body2Text.setText(dataDetailBean.getTransMerchantNum());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );

        // Eighth column, showing getTotalShopCount.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("所有商户");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // Total merchant count for the row. Nothing is checked against the other
                        // counts.
                        itemView.body2Text.setText(dataDetailBean.getTotalShopCount());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );

        // Last renderer added, so this is the rightmost column. It shows the per-merchant average
        // amount, under a header distinct from the per-payment average column.
        addRenderer(
                new TableAdapter.TableCellRenderer() {
                    @Override
                    public TableAdapter.BaseViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_header_2, amountViewType);
                        viewHolder.itemView.setOnClickListener(
                                view -> onHeaderClick(viewHolder, view)
                        );
                        return viewHolder;
                    }

                    public void bindValueHeader(ItemTradeDetailHeader2Binding itemView, int position, int column) {
                        itemView.textView.setText("户均收款金额");
                        applySortStyle(column, itemView.textView);
                    }

                    @Override
                    public TableAdapter.BaseViewHolder createBodyViewHolder(ViewGroup parent, int position) {
                        TableAdapter.BaseViewHolder viewHolder = createViewHolder(parent, R.layout.item_trade_detail_body_2, amountViewType);
                        return viewHolder;
                    }

                    public void bindValueCell(ItemTradeDetailBody2Binding itemView, int position, int column) {
                        DataDetailBean dataDetailBean = details.get(position);
                        // Per-merchant average taken directly from the bean, as with the other
                        // value columns.
                        itemView.body2Text.setText(dataDetailBean.getAvgPayAmountByMerchant());
                        applySortTextColor(column, itemView.body2Text);
                    }

                    private void onHeaderClick(TableAdapter.BaseViewHolder holder, View view) {
                        YkAutoTrackHelper.trackViewOnClick(view);
                        // Forwards to the adapter's header handler with this column's header view
                        // and its current adapter position.
                        AgentDataDetailAdapter.this.onHeaderClick(holder.itemView, holder.getAdapterPosition());
                    }

                    @Override
                    public void bindHeaderView(ViewDataBinding binding, int position, int column) {
                        this.bindValueHeader((ItemTradeDetailHeader2Binding) binding, position, column);
                    }

                    @Override
                    public void bindBodyView(ViewDataBinding binding, int position, int column) {
                        // Cast pairs with item_trade_detail_body_2, the layout this renderer's
                        // createBodyViewHolder inflates.
                        this.bindValueCell((ItemTradeDetailBody2Binding) binding, position, column);
                    }
                }
        );
    }

    /**
     * Reads the size live on every call. An empty list gives zero body rows, and a null list makes
     * this throw NullPointerException.
     */
    @Override
    public int getRowCount() {
        return details.size();
    }
}
