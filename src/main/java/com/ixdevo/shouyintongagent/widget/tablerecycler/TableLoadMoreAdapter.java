/*
 * Extends the table adapter so that binding a cell outside column 0 in the last row asks a
 * listener to load more rows. A loading flag set when this triggers blocks further requests until
 * the caller invokes finishLoading. disableLoadMore stops all triggering until enableLoadMore is
 * called.
 */
package com.ixdevo.shouyintongagent.widget.tablerecycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TableLoadMoreAdapter extends TableAdapter {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private boolean loading = false;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreDisabled = false;

    private void notifyLoadMore() {
        loadMoreListener.onLoadMore();
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (!loadMoreDisabled && !loading && loadMoreListener != null) {
            // Example: with getRowCount() 10, binding row 9, column 2 triggers a load, while row
            // 9, column 0 does not.
            if (getColumnIndex(position) != 0 && getRowIndex(position) + 1 == getRowCount()) {
                loading = true;
                // Posted so the listener runs after this bind has finished rather than inside it.
                holder.itemView.post(this::notifyLoadMore);
            }
        }
        super.bindViewHolder(holder, position);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void finishLoading() {
        this.loading = false;
    }

    public void disableLoadMore() {
        this.loadMoreDisabled = true;
    }

    public void enableLoadMore() {
        this.loadMoreDisabled = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }
}
