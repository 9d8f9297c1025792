/*
 * Presents a table as a flat, row-major RecyclerView adapter, with one TableCellRenderer per
 * column. The first renderers.size() positions are header cells, followed by getRowCount() body
 * rows of the same width. View types encode the column, negative for header cells, and the create
 * and bind callbacks send each cell to its column's renderer, with row index -1 for headers. All
 * renderers must be added before the adapter is used and before createLayoutManager is called,
 * because the column count is the size of the renderer list.
 */
package com.ixdevo.shouyintongagent.widget.tablerecycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TableAdapter extends RecyclerView.Adapter {

    /**
     * Index in this list is the column index; order of addRenderer calls sets column order.
     */
    private List<TableCellRenderer> renderers;

    public TableAdapter() {
        renderers = new ArrayList<>();
    }

    /**
     * Taking the type modulo the column count maps a body view type, or a decoded header type,
     * onto its column's renderer. With no renderers added, the modulo by zero throws
     * ArithmeticException.
     */
    private TableCellRenderer getRenderer(int viewType) {
        return renderers.get(viewType % renderers.size());
    }

    private boolean isHeaderPosition(int position) {
        return position >= 0 && position < renderers.size();
    }

    protected int getRowIndex(int position) {
        if (isHeaderPosition(position)) {
            // this is header
            return -1;
        }
        // Subtracting 1 skips the header row. With 3 columns, position 7 gives 7 / 3 - 1 = 1, the
        // second body row.
        return position / renderers.size() - 1;
    }

    public BaseViewHolder createCellViewHolder(ViewGroup parent, int viewType) {
        boolean isHeader = false;
        // Header types are stored as -(column + 1) and decoded back here. For example, -2 becomes
        // column 1.
        if (viewType < 0) {
            isHeader = true;
            viewType = -viewType - 1;
        }

        TableCellRenderer renderer = getRenderer(viewType);
        if (isHeader) {
            return renderer.createHeaderViewHolder(parent, viewType);
        }
        return renderer.createBodyViewHolder(parent, viewType);
    }

    public TableLayoutManager createLayoutManager(Context context) {
        // The column count is captured now, so renderers added after this call are not reflected
        // in the layout.
        return new TableLayoutManager(context, renderers.size());
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Position modulo the column count is the column, the same value getColumnIndex returns.
        TableCellRenderer renderer = getRenderer(position);
        int rowIndex = getRowIndex(position);
        int columnIndex = getColumnIndex(position);
        boolean isHeader = isHeaderPosition(position);

        // The cell's root view must be a data-binding layout for bind to return a binding the
        // renderer can use.
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (isHeader) {
            renderer.bindHeaderView(binding, rowIndex, columnIndex);
        } else {
            renderer.bindBodyView(binding, rowIndex, columnIndex);
        }
    }

    public <HDB extends ViewDataBinding, BDB extends ViewDataBinding> void addRenderer(TableCellRenderer<HDB, BDB> renderer) {
        renderers.add(renderer);
    }

    protected int getColumnIndex(int position) {
        return position % renderers.size();
    }


    public abstract int getRowCount();

    @Override
    public int getItemCount() {
        // One extra row holds the headers. For example, 3 columns and 5 body rows give 18
        // positions.
        return (getRowCount() + 1) * renderers.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (position < renderers.size()) {
            // Header cells get distinct negative types, so they never share recycled holders with
            // body cells. Position 0 maps to -1 and position 2 to -3.
            return -(position + 1);
        }
        return position % renderers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCellViewHolder(parent, viewType);
    }

    /**
     * Creates and binds the cells of one column. HDB is the header binding type and BDB the body
     * binding type. Bindings are passed without a type check, so the layouts built by the create
     * methods must yield bindings of these types.
     */
    public abstract static class TableCellRenderer<HDB extends ViewDataBinding, BDB extends ViewDataBinding> {

        public abstract BaseViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

        public abstract BaseViewHolder createBodyViewHolder(ViewGroup parent, int viewType);

        public abstract void bindHeaderView(HDB binding, int rowIndex, int columnIndex);

        public abstract void bindBodyView(BDB binding, int rowIndex, int columnIndex);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
