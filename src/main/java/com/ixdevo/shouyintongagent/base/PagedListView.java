/*
 * Contract through which PagedListPresenter drives a list screen. The first page replaces the rows
 * and stops refreshing, while later pages append rows and settle the load-more footer.
 */
package com.ixdevo.shouyintongagent.base;

import com.ixdevo.base.mvp.BaseView;

import java.util.List;

/**
 * 分页列表通用View接口
 */
public interface PagedListView<T, P extends PagedListPresenter> extends BaseView<P> {
    /**
     * 设置对应的items
     */
    void setItems(List<T> items);

    /**
     * 设置是否允许加载更多
     */
    void setLoadMoreEnabled(boolean enabled);

    void appendItems(List<T> items);

    void showLoadMoreEnd();

    void showLoadMoreError();

    int getItemCount();

    void refreshData();

    void endRefresh();

    void finishLoadMore();
}
