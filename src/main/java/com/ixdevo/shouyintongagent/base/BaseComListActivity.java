/*
 * Activity base for a paged list with pull-to-refresh and load-more, driven by a
 * PagedListPresenter, with the layout inflated into binding. initData finds the RecyclerView and
 * SwipeRefreshLayout by id, builds the adapter from createAdapter and hooks both gestures back to
 * this class. onCreate then refreshes once unless shouldRefreshOnCreate says no. Gestures reach
 * the presenter as refresh and loadNextPage. Results come back through the PagedListView methods,
 * which forward to the adapter or the spinner.
 */
package com.ixdevo.shouyintongagent.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;

import java.util.List;

public abstract class BaseComListActivity<B extends ViewDataBinding,
        T,P extends PagedListPresenter>
        extends BaseManagerActivity<P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PagedListView<T, P> {

    /**
     * createPresenter returns whatever this builds, so subclasses create their presenter here.
     */
    public abstract P createPresenter15();

    protected RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout3;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected B binding;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both views are looked up here, so refreshData and endRefresh need initData to have run;
        // before that swipeRefreshLayout3 is null.
        recyclerView = (RecyclerView) findViewById(getRecyclerViewId());
        swipeRefreshLayout3 = (SwipeRefreshLayout) findViewById(getSwipeRefreshLayoutId());
        swipeRefreshLayout3.setOnRefreshListener(this);

        this.adapter = createAdapter();
        // The empty view is bound to recyclerView, so when setItems receives an empty list,
        // view_empty_view is shown instead of a blank list.
        adapter.setEmptyView(R.layout.view_empty_view, recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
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
        // Counts data rows only, not headers added through addHeader. The presenter compares this
        // count with totalCount to decide whether more pages exist.
        return adapter.getData().size();
    }

    public void addHeader(View header){
        adapter.addHeaderView(header);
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
    protected void setContentLayout() {
        //绑定xml文件
        binding = DataBindingUtil.setContentView(this,getLayoutId());
    }

    /**
     * 由外部调用刷新数据
     */
    @Override
    public void refreshData(){
        // With no presenter nothing happens, not even the spinner. Otherwise the spinner is
        // switched on by hand, because only a user swipe shows it on its own; endRefresh hides it
        // when the first page arrives or fails.
        if (presenter != null) {
            swipeRefreshLayout3.setRefreshing(true);
            ((PagedListPresenter) presenter).refresh();
        }
    }

    @Override
    public void endRefresh() {
        swipeRefreshLayout3.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.global_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (shouldRefreshOnCreate()) {
            // refreshData uses swipeRefreshLayout3, so this call must come after initData has
            // found the views.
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
        return createPresenter15();
    }
}
