/*
 * Renders the trade detail table. Each column binder inflates fixed-width header and body cells,
 * fills body text through a per-row formatter, and styles its header from a shared SortConfig.
 * Column widths are measured once in the constructor by inflating cell layouts with sample text.
 * Subclasses map column indexes to sort codes in getSortFields; a header tap rewrites sortField
 * and sortOrder on the shared object in place and then calls the click listener, so the caller
 * sees the new order. That same object decides which header shows a direction icon and which
 * column's body text is highlighted.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader3Binding;
import com.ixdevo.shouyintongagent.utils.ViewUtils;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableLoadMoreAdapter;

import java.util.Objects;

public abstract class TransactionAdapter extends TableLoadMoreAdapter {

    protected final Context context;

    /**
     * Shared with the caller and changed in place by onHeaderClick; applySortStyle and
     * applySortTextColor read it on every bind, so a rebind after a change shows the new sort
     * state.
     */
    protected final SortConfig queryOption;
    /**
     * Called after each sort change; when it is null, header taps change nothing at all.
     */
    protected final View.OnClickListener clickListener;

    /**
     * One instance of each icon serves every header cell. Their bounds are set once in the
     * constructor because setCompoundDrawablesRelative draws a drawable with the bounds it already
     * has.
     */
    protected final Drawable ascendingIcon, descendingIcon, normalIcon;


    /**
     * These hold the pixel widths returned by registerViewType, which the column binders pass on
     * as columnWidth.
     */
    protected int numericViewType;
    protected int amountViewType;
    protected int agentViewType;
    protected int channelViewType;

    /**
     * context must be assigned before the registrations because registerViewType inflates with it.
     * amountViewType and channelViewType inflate the same layout, so their widths differ only
     * through the sample text.
     */
    public TransactionAdapter(Context context, SortConfig queryOption, View.OnClickListener listener) {
        this.context = context;
        this.numericViewType = registerViewType(R.layout.item_trade_detail_body_1, "0123456789");
        this.amountViewType = registerViewType(R.layout.item_trade_detail_header_2, "10000000.00");
        this.agentViewType = registerViewType(R.layout.item_trade_detail_header_3, "上级代理商");
        this.channelViewType = registerViewType(R.layout.item_trade_detail_header_2, "云闪付有效笔数（笔）");
        this.queryOption = queryOption;
        this.clickListener = listener;

        ascendingIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_trade_detail_item_ascending_sort, null);
        ascendingIcon.setBounds(0, 0, ascendingIcon.getIntrinsicWidth(), ascendingIcon.getIntrinsicHeight());

        descendingIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_trade_detail_item_dscendng_sort, null);
        descendingIcon.setBounds(0, 0, descendingIcon.getIntrinsicWidth(), descendingIcon.getIntrinsicHeight());

        normalIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_trade_detail_item_normal_sort, null);
        normalIcon.setBounds(0, 0, normalIcon.getIntrinsicWidth(), normalIcon.getIntrinsicHeight());
    }

    // Inflates the layout with the sample text and returns its measured width.
    protected int registerViewType(int layoutId, String demoString) {
        // With a null parent, the layout root's layout_ attributes are not applied; the width
        // comes from ViewUtils.measureWidth on the bare inflated view.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        // Each registered layout needs a view with id text_view; findViewById returns null
        // otherwise and setText then throws.
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(demoString);

        return ViewUtils.measureWidth(view);
    }

    /**
     * Holds one column's layouts, width, title, row formatter and optional row click handler;
     * subclasses supply the binding of header and body text.
     */
    public abstract class BaseColumnBinder<HDB extends ViewDataBinding, BDB extends ViewDataBinding> extends TableCellRenderer<HDB, BDB> {

        final int headerLayout;
        final int bodyLayout;
        final int columnWidth;

        final String title;
        /**
         * Maps a row position to cell text; when it is null, body cells keep whatever text they
         * already show.
         */
        final Function<Integer, String> valueFormatter;
        /**
         * Receives the body cell's adapter position, and its return value is ignored. When it is
         * null, body cells get no click listener.
         */
        final Function<Integer, Void> clickHandler;

        public BaseColumnBinder(int headerLayout, int bodyLayout, int columnWidth,
                                String title,
                                Function<Integer, String> valueFormatter,
                                Function<Integer, Void> clickHandler) {
            this.headerLayout = headerLayout;
            this.bodyLayout = bodyLayout;
            this.columnWidth = columnWidth;
            this.title = title;
            this.valueFormatter = valueFormatter;
            this.clickHandler = clickHandler;
        }

        /**
         * Wired to body cells by createBodyViewHolder. The position is read at click time, so a
         * recycled holder reports its current row; during removal, getAdapterPosition can return
         * RecyclerView.NO_POSITION (-1), which is passed on unchanged.
         */
        private void onHeaderClicked(BaseViewHolder holder, View view) {
            YkAutoTrackHelper.trackViewOnClick(view);
            int adapterPosition = holder.getAdapterPosition();
            clickHandler.apply(adapterPosition);
        }

        /**
         * Wired to header cells by createHeaderViewHolder; forwards to the sort toggle in
         * onHeaderClick, which converts the adapter position into a column index.
         */
        private void onBodyClicked(BaseViewHolder holder, View view) {
            YkAutoTrackHelper.trackViewOnClick(view);
            onHeaderClick(holder.itemView, holder.getAdapterPosition());
        }


        @Override
        public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = createViewHolder(parent, headerLayout, columnWidth);

            // Header cells always get a listener; onHeaderClick itself ignores columns that have
            // no sort code.
            holder.itemView.setOnClickListener(view -> onBodyClicked(holder, view));

            return holder;
        }

        @Override
        public BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = createViewHolder(parent, bodyLayout, columnWidth);

            if (clickHandler != null)
                holder.itemView.setOnClickListener(view -> onHeaderClicked(holder, view));
            return holder;
        }
    }

    /**
     * Keys are the column indexes that the bind methods and onHeaderClick use; values are sort
     * codes compared with SortConfig.sortField. A column missing from the map is never toggled,
     * iconed or highlighted, because get returns null for it.
     */
    protected abstract SparseArrayCompat<Integer> getSortFields();

    /**
     * viewType here is a layout resource id. Every cell gets the column width and the same height
     * from SizeUtils.dp2px(55.0F), which keeps rows and columns aligned.
     */
    protected BaseViewHolder createViewHolder(ViewGroup parent, int viewType, int columnWidth) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Fixed height for every cell; dp2px scales by screen density, so 55 dp becomes 110 px at
        // density 2.0.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(columnWidth, SizeUtils.dp2px(55.0F)));
        return new BaseViewHolder(itemView);
    }

    /**
     * Body text of the column whose code equals the current sortField turns colorPrimary, and
     * other mapped columns take a fixed second color. Unmapped columns return early and keep their
     * current color. Unlike applySortStyle, this does not consult isSortable.
     */
    protected void applySortTextColor(int column, TextView textView) {
        Integer sortField = getSortFields().get(column);
        if (sortField == null) return;

        if (sortField == queryOption.sortField) {
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_FF4D5C6D));
        }

    }
    /**
     * getColumnIndex turns the incoming adapter position into the map key. Tapping the current
     * field flips the order: with QueryOption's defaults (field 14, order 2), tapping the column
     * mapped to 14 sets order 1, and tapping it again sets 2. Any order other than the ascending
     * code becomes ascending. Tapping a different mapped column sets its code and always starts it
     * descending. The listener fires only after sortField and sortOrder are updated.
     */
    protected void onHeaderClick(View clickedView, int actualColumnIndex) {
        actualColumnIndex = getColumnIndex(actualColumnIndex);
        Integer sortField = getSortFields().get(actualColumnIndex);
        if (sortField == null) return;

        if (clickListener != null) {
            if (sortField == queryOption.sortField) {
                // Objects.equals boxes both ints, so this compares their values.
                queryOption.sortOrder = Objects.equals(queryOption.getSortOrderAscending(), queryOption.sortOrder) ?
                        queryOption.getSortOrderDescending() : queryOption.getSortOrderAscending();
            } else {
                queryOption.sortOrder = queryOption.getSortOrderDescending();
                queryOption.sortField = sortField;
            }

            clickListener.onClick(clickedView);
        }
    }

    /**
     * Header styling. Unmapped columns, or every column when isSortable returns false, lose their
     * icon but keep their color. The sorted column shows ascendingIcon only when sortOrder equals
     * the ascending code and descendingIcon otherwise (the default order 2 gives descending);
     * other mapped columns show normalIcon.
     */
    protected void applySortStyle(int column, TextView textView) {
        Integer sortField = getSortFields().get(column);
        if (sortField == null || !isSortable()) {
            textView.setCompoundDrawablesRelative(null, null, null, null);
            return;
        }

        if (sortField == queryOption.sortField) {
            textView.setCompoundDrawablesRelative(null, null,
                    queryOption.getSortOrderAscending() == queryOption.sortOrder ? ascendingIcon : descendingIcon,
                    null);
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setCompoundDrawablesRelative(null, null, normalIcon, null);
            textView.setTextColor(context.getResources().getColor(R.color.color_FF141938));
        }
    }

    /**
     * Subclasses return false to drop every header icon; body highlighting from applySortTextColor
     * still follows sortField.
     */
    protected boolean isSortable() {
        return true;
    }

    /**
     * Uses header_1/body_1 at the width measured from the ten-digit sample.
     */
    public class NumericColumn extends BaseColumnBinder<ItemTradeDetailHeader1Binding, ItemTradeDetailBody1Binding> {

        public NumericColumn(String title, Function<Integer, String> valueFormatter) {
            // Two-argument constructors in every column class pass a null clickHandler, so those
            // body cells are not clickable.
            this(title, valueFormatter, null);
        }

        public NumericColumn(String title, Function<Integer, String> valueFormatter, Function<Integer, Void> clickHandler) {
            super(R.layout.item_trade_detail_header_1, R.layout.item_trade_detail_body_1, TransactionAdapter.this.numericViewType, title, valueFormatter, clickHandler);
        }

        /**
         * Public so callers can bind a header directly; bindHeaderView only wraps it in its own
         * trace markers.
         */
        public void bindHeaderItem(ItemTradeDetailHeader1Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1936);
            binding.header1Text.setText(title);
            applySortStyle(actualColumnIndex, binding.header1Text);
            AppMethodBeat.o(1936);
        }

        @Override
        public void bindHeaderView(ItemTradeDetailHeader1Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1940);
            bindHeaderItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1940);
        }

        /**
         * Formats the row first, then colors it, so the highlight also applies to freshly set
         * text.
         */
        public void bindBodyItem(ItemTradeDetailBody1Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1938);
            if (valueFormatter != null)
                binding.body1Text.setText(valueFormatter.apply(position));
            applySortTextColor(actualColumnIndex, binding.body1Text);
            AppMethodBeat.o(1938);
        }

        @Override
        public void bindBodyView(ItemTradeDetailBody1Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1939);
            bindBodyItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1939);
        }
    }

    /**
     * Uses header_2/body_2 at the width measured from the amount-shaped sample.
     */
    public class AmountColumn extends BaseColumnBinder<ItemTradeDetailHeader2Binding, ItemTradeDetailBody2Binding> {

        public AmountColumn(String title, Function<Integer, String> valueFormatter) {
            this(title, valueFormatter, null);
        }

        public AmountColumn(String title, Function<Integer, String> valueFormatter, Function<Integer, Void> clickHandler) {
            super(R.layout.item_trade_detail_header_2, R.layout.item_trade_detail_body_2, TransactionAdapter.this.amountViewType, title, valueFormatter, clickHandler);
        }

        public void bindHeaderItem(ItemTradeDetailHeader2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1861);
            binding.textView.setText(title);
            applySortStyle(actualColumnIndex, binding.textView);
            AppMethodBeat.o(1861);
        }

        @Override
        public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1864);
            bindHeaderItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1864);
        }

        public void bindBodyItem(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1862);
            if (valueFormatter != null)
                binding.body2Text.setText(valueFormatter.apply(position));
            applySortTextColor(actualColumnIndex, binding.body2Text);
            AppMethodBeat.o(1862);
        }

        @Override
        public void bindBodyView(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1863);
            bindBodyItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1863);
        }
    }

    /**
     * Pairs its own header_3 layout with the shared body_2 layout, at the width measured on
     * header_3.
     */
    public class AgentColumn extends BaseColumnBinder<ItemTradeDetailHeader3Binding, ItemTradeDetailBody2Binding> {

        public AgentColumn(String title, Function<Integer, String> valueFormatter) {
            this(title, valueFormatter, null);
        }

        public AgentColumn(String title, Function<Integer, String> valueFormatter, Function<Integer, Void> clickHandler) {
            super(R.layout.item_trade_detail_header_3, R.layout.item_trade_detail_body_2, TransactionAdapter.this.agentViewType, title, valueFormatter, clickHandler);
        }

        public void bindHeaderItem(ItemTradeDetailHeader3Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1933);
            binding.textView.setText(title);
            applySortStyle(actualColumnIndex, binding.textView);
            AppMethodBeat.o(1933);
        }

        @Override
        public void bindHeaderView(ItemTradeDetailHeader3Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1937);
            bindHeaderItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1937);
        }

        /**
         * Same binding as AmountColumn's body; only the header layout and the width differ.
         */
        public void bindBodyItem(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1934);
            if (valueFormatter != null)
                binding.body2Text.setText(valueFormatter.apply(position));

            applySortTextColor(actualColumnIndex, binding.body2Text);
            AppMethodBeat.o(1934);
        }

        @Override
        public void bindBodyView(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1935);
            bindBodyItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1935);
        }
    }

    /**
     * Same layouts as AmountColumn; only the width differs, measured from a different sample text.
     */
    public class ChannelColumn extends BaseColumnBinder<ItemTradeDetailHeader2Binding, ItemTradeDetailBody2Binding> {

        public ChannelColumn(String title, Function<Integer, String> valueFormatter) {
            this(title, valueFormatter, null);
        }

        public ChannelColumn(String title, Function<Integer, String> valueFormatter, Function<Integer, Void> clickHandler) {
            super(R.layout.item_trade_detail_header_2, R.layout.item_trade_detail_body_2, TransactionAdapter.this.channelViewType, title, valueFormatter, clickHandler);
        }

        public void bindHeaderItem(ItemTradeDetailHeader2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1915);
            binding.textView.setText(title);
            applySortStyle(actualColumnIndex, binding.textView);
            AppMethodBeat.o(1915);
        }

        @Override
        public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1919);
            bindHeaderItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1919);
        }

        public void bindBodyItem(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1916);
            if (valueFormatter != null)
                binding.body2Text.setText(valueFormatter.apply(position));

            applySortTextColor(actualColumnIndex, binding.body2Text);
            AppMethodBeat.o(1916);
        }

        @Override
        public void bindBodyView(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            AppMethodBeat.i(1917);
            bindBodyItem(binding, position, actualColumnIndex);
            AppMethodBeat.o(1917);
        }
    }

    /**
     * Plain text columns (times, names), sized like the channel columns, the widest kind.
     */
    public class TextColumn extends BaseColumnBinder<ItemTradeDetailHeader2Binding, ItemTradeDetailBody2Binding> {

        public TextColumn(String title, Function<Integer, String> valueFormatter) {
            // Always passes a null clickHandler, so body cells of this column never get a click
            // listener.
            super(R.layout.item_trade_detail_header_2, R.layout.item_trade_detail_body_2, TransactionAdapter.this.channelViewType, title, valueFormatter, null);
        }

        @Override
        public void bindHeaderView(ItemTradeDetailHeader2Binding binding, int position, int actualColumnIndex) {
            binding.textView.setText(title);
            applySortStyle(actualColumnIndex, binding.textView);
        }

        @Override
        public void bindBodyView(ItemTradeDetailBody2Binding binding, int position, int actualColumnIndex) {
            // Unlike the columns above, these bind methods carry no trace markers.
            if (valueFormatter != null)
                binding.body2Text.setText(valueFormatter.apply(position));
            applySortTextColor(actualColumnIndex, binding.body2Text);
        }
    }

    /**
     * Percentages, sized like the numeric columns.
     */
    public class PercentColumn extends BaseColumnBinder<ItemTradeDetailHeader1Binding, ItemTradeDetailBody1Binding> {

        public PercentColumn(String title, Function<Integer, String> valueFormatter) {
            // Also passes a null clickHandler, so percentage cells are never clickable.
            super(R.layout.item_trade_detail_header_1, R.layout.item_trade_detail_body_1, TransactionAdapter.this.numericViewType, title, valueFormatter, null);
        }

        @Override
        public void bindHeaderView(ItemTradeDetailHeader1Binding binding, int position, int actualColumnIndex) {
            binding.header1Text.setText(title);
            applySortStyle(actualColumnIndex, binding.header1Text);
        }

        @Override
        public void bindBodyView(ItemTradeDetailBody1Binding binding, int position, int actualColumnIndex) {
            // A null formatter leaves the recycled cell's previous text in place.
            if (valueFormatter != null)
                binding.body1Text.setText(valueFormatter.apply(position));
            applySortTextColor(actualColumnIndex, binding.body1Text);
        }
    }

}
