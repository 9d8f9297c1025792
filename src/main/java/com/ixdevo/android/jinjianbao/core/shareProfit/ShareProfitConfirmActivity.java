/*
 * Paged list of earnings confirmation slips with swipe-to-refresh and load-more. pageIndex is the
 * shared cursor: load-more increments it, while refresh and resume reset it to 1. The presenter
 * reads it through getPage, and showShareProfitConfirms reads it to decide whether to replace or
 * append the list. Tapping an item with status 0 opens its detail screen, passing the profit
 * amount and the title.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitConfirmBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.ShareProfitConfirmContract;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.ShareProfitConfirmPresenter;
import com.ixdevo.android.jinjianbao.core.shareProfit.adapter.ShareProfitConfirmAdapter;
import com.ixdevo.lib.scan.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityRecyclerViewBinding;

import java.util.List;

public class ShareProfitConfirmActivity extends BaseBindingActivity<ActivityRecyclerViewBinding, ShareProfitConfirmContract.Presenter> implements BaseQuickAdapter.RequestLoadMoreListener, ShareProfitConfirmContract.View {
    /**
     * On page 1, load-more is enabled only when exactly this many items came back. For example, 20
     * items enable it and 13 items disable it.
     */
    public static int PAGE_SIZE = 20;
    private ShareProfitConfirmAdapter adapter;
    /**
     * Pages start at 1. Every value above 1 means the reply is appended, not used to replace the
     * list.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_recycler_view;
    }

    @Override
    public ShareProfitConfirmContract.Presenter createPresenter() {
        AppMethodBeat.i(4684);
        ShareProfitConfirmPresenter presenter = new ShareProfitConfirmPresenter();
        AppMethodBeat.o(4684);
        return presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4682);
        adapter = new ShareProfitConfirmAdapter();
        // The empty view comes from the scan library's R and shows while the adapter has no items.
        adapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        // A swipe on the refresh layout calls onRefresh below, which resets to page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        AppMethodBeat.o(4682);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4692);
        ShareProfitConfirmBean bean = (ShareProfitConfirmBean) adapter.getItem(position);
        // Only items with status 0 open details; taps on any other status, or on a missing item,
        // are ignored.
        if (bean != null && bean.getStatus() == 0) {
            ShareProfitConfirmDetailsActivity.launch(this, bean.getProfitMoney(), bean.getTitle());
        }
        AppMethodBeat.o(4692);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        AppMethodBeat.i(4687);
        // The refresh spinner is turned on for every load, load-more included.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.loadData();
        AppMethodBeat.o(4687);
    }

    @Override
    public void showShareProfitConfirms(List<ShareProfitConfirmBean> recordBeans) {
        AppMethodBeat.i(4686);
        // On later pages, a non-empty reply is appended and load-more stays on, while an empty
        // reply ends load-more. For example, with pages of 20 and then 5 items, load-more stays on
        // after the 5, and the next empty page calls loadMoreEnd.
        if (getPage() > 1) {
            if (recordBeans != null && recordBeans.size() > 0) {
                adapter.loadMoreComplete();
                adapter.addData(recordBeans);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
        } else {
            adapter.setNewData(recordBeans);
            // A null or short first page turns load-more off, so no second page is requested.
            adapter.setEnableLoadMore(recordBeans != null && recordBeans.size() == PAGE_SIZE);
        }
        AppMethodBeat.o(4686);
    }

    @Override
    public void onLoadMoreRequested() {
        AppMethodBeat.i(4685);
        // The page is advanced before loading, so the presenter asks for the next page through
        // getPage.
        pageIndex++;
        loadData();
        AppMethodBeat.o(4685);
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(4688);
        pageIndex = 1;
        loadData();
        AppMethodBeat.o(4688);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(4683);
        super.onResume();
        // Each resume, including a return from the detail screen, restarts at page 1 and replaces
        // the list.
        pageIndex = 1;
        loadData();
        AppMethodBeat.o(4683);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes are reported to the tracer after super, as on the other screens.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
