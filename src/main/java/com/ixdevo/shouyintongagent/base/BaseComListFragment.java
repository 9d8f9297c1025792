/*
 * Fragment version of the paged list base. It does the same refresh and load-more wiring as the
 * list activities, but in onCreateView, on the view returned by the data-binding parent. The
 * PagedListPresenter calls back through the PagedListView methods, which forward to the adapter or
 * swipeRefreshLayout4. Swipe and load-more gestures go the other way, to refresh and loadNextPage.
 */
package com.ixdevo.shouyintongagent.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;

import java.util.List;

public abstract class BaseComListFragment<B extends ViewDataBinding,
        T, P extends PagedListPresenter> extends BaseBindingFragment<B, P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PagedListView<T, P> {

    /**
     * initPresenter returns this, so it is the one place a subclass builds its presenter.
     */
    public abstract P createPresenter();

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout4;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;

    @Override
    public void setItems(List<T> items) {
        adapter.setNewData(items);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        adapter.setEnableLoadMore(enable);
    }

    @Override
    public void appendItems(List<T> items) {
        adapter.addData(items);
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public int getItemCount() {
        return adapter.getData().size();
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected boolean shouldRefreshOnCreate() {
        return true;
    }

    protected int getSwipeRefreshLayoutId(){
        return R.id.swipe_refresh_layout;
    }

    protected int getRecyclerViewId(){
        return R.id.recycler_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.global_list;
    }

    @Override
    public P initPresenter() {
        return createPresenter();
    }

    /**
     * 由外部调用刷新数据
     */
    @Override
    public void refreshData(){
        if (presenter != null) {
            swipeRefreshLayout4.setRefreshing(true);
            ((PagedListPresenter) presenter).refresh();
        }
    }

    @Override
    public void endRefresh() {
        swipeRefreshLayout4.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        // The list views are looked up inside the view returned by super. That view must hold both
        // ids, or findViewById gives null and setOnRefreshListener throws.
        recyclerView = (RecyclerView) parentView.findViewById(getRecyclerViewId());
        this.swipeRefreshLayout4 = (SwipeRefreshLayout) parentView.findViewById(getSwipeRefreshLayoutId());
        swipeRefreshLayout4.setOnRefreshListener(this);

        // The adapter is created before refreshData, because loadPage may answer from local data
        // and call setItems at once, which needs the adapter in place.
        this.adapter = createAdapter();
        adapter.setEmptyView(R.layout.view_empty_view, recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);

        // This runs on every onCreateView, so a fragment whose view is rebuilt, for example when
        // it returns from the back stack, loads its first page again each time.
        if (shouldRefreshOnCreate()) {
            refreshData();
        }
        return parentView;
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            ((PagedListPresenter) presenter).loadNextPage();
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            ((PagedListPresenter) presenter).refresh();
        }
    }

    @Override
    public void finishLoadMore() {
        adapter.loadMoreComplete();
    }
}
