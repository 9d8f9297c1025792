/*
 * Shows the paged list of withdrawal records and owns the page counter for
 * WithdrawalRecordPresenter. initData, onRefresh and onLoadMoreRequested each set the page and
 * call loadData. The presenter reads the page back through getPage, and its result returns through
 * showWithdrawalRecords, which replaces the list on page 1 and appends on later pages.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.bean.shareProfit.WithdrawalRecordBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.WithdrawalRecordContract;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.WithdrawalRecordPresenter;
import com.ixdevo.android.jinjianbao.core.shareProfit.adapter.WithdrawalRecordAdapter;
import com.ixdevo.lib.scan.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityRecyclerViewBinding;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseBindingActivity<ActivityRecyclerViewBinding, WithdrawalRecordContract.Presenter> implements BaseQuickAdapter.RequestLoadMoreListener, WithdrawalRecordContract.View{

    /**
     * WithdrawalRecordPresenter also reads this as the request size, so the full-page test in
     * showWithdrawalRecords compares against the size that was actually requested.
     */
    public static int pageSize = 20;

    /**
     * One-based page number, which must be set before loadData because the presenter reads it
     * while building the request.
     */
    private int page = 1;
    private WithdrawalRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_recycler_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new WithdrawalRecordAdapter();
		adapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        loadData();
    }

    private void loadData(){
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.loadData();
    }

    @Override
    public void showWithdrawalRecords(List<WithdrawalRecordBean> withdrawalRecordBeans) {

        // A later page with items is appended and loading stays enabled; an empty or null later
        // page ends loading.
        if(page > 1){
            if (withdrawalRecordBeans != null && withdrawalRecordBeans.size() > 0){
                adapter.loadMoreComplete();
                adapter.addData(withdrawalRecordBeans);
                adapter.setEnableLoadMore(true);
            }else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
        }else {
            adapter.setNewData(withdrawalRecordBeans);
            // More pages are offered only when page 1 came back full: 20 items enables loading,
            // while 13 items or null disables it.
            adapter.setEnableLoadMore(withdrawalRecordBeans != null && withdrawalRecordBeans.size() == pageSize);
        }
    }

    @Override
    public WithdrawalRecordContract.Presenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }
}
