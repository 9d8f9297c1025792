/*
 * Activity base for a paged list with pull-to-refresh and load-more. It does not override
 * setContentLayout, so the parent class sets the layout from getLayoutId without data binding.
 * initData finds the RecyclerView and swipeRefreshLayout2, builds the adapter and registers this
 * class for both gestures. onCreate then loads the first page when shouldRefreshOnCreate allows.
 * Gestures reach the PagedListPresenter through refresh and loadNextPage, and results come back
 * through the PagedListView methods, each a one-line forward to the adapter or the spinner.
 */
package com.ixdevo.shouyintongagent.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;

import java.util.List;

public abstract class BaseListActivity<T, P extends PagedListPresenter>
        extends BaseManagerActivity<P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PagedListView<T, P> {

    /**
     * createPresenter delegates here, so subclasses build their presenter in this method.
     */
    public abstract P createPagedListPresenter();

    protected RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout2;

    protected int getRecyclerViewId(){
        return R.id.recycler_view;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected BaseQuickAdapter<T, BaseViewHolder> adapter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(getRecyclerViewId());
        this.swipeRefreshLayout2 = (SwipeRefreshLayout) findViewById(getSwipeRefreshLayoutId());
        swipeRefreshLayout2.setOnRefreshListener(this);

        this.adapter = createAdapter();
        adapter.setEmptyView(R.layout.view_empty_view, recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter exists only after initData, so a listener passed earlier is dropped without
     * error. Register listeners after initData.
     */
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        if (null != adapter) {
            adapter.setOnItemChildClickListener(onItemChildClickListener);
        }
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        if (null != adapter) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public void setItems(List<T> items) {
        adapter.setNewData(items);
    }

    @Override
    public void appendItems(List<T> items) {
        adapter.addData(items);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        adapter.setEnableLoadMore(enable);
    }

    @Override
    public void finishLoadMore() {
        adapter.loadMoreComplete();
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
        // Counts adapter data only, leaving out header views from addHeader, so headers do not
        // affect the presenter's comparison with totalCount.
        return adapter.getData().size();
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected boolean shouldRefreshOnCreate() {
        return true;
    }

    protected int getSwipeRefreshLayoutId(){
        return R.id.swipe_refresh_layout;
    }

    /**
     * 由外部调用刷新数据
     */
    @Override
    public void refreshData(){
        // With no presenter the call does nothing. The spinner is set by hand here because only a
        // user swipe shows it on its own, which is why onRefresh skips this step.
        if (presenter != null) {
            swipeRefreshLayout2.setRefreshing(true);
            ((PagedListPresenter) presenter).refresh();
        }
    }

    @Override
    public void endRefresh() {
        swipeRefreshLayout2.setRefreshing(false);
    }

    public void addHeader(View header){
        adapter.addHeaderView(header);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.global_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // refreshData needs swipeRefreshLayout2, so this must come after initData has found the
        // views.
        if (shouldRefreshOnCreate()) {
            refreshData();
        }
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public P createPresenter() {
        return createPagedListPresenter();
    }
}
