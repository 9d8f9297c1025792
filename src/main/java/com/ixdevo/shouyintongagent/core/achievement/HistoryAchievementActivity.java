/*
 * Shows a paged list of daily performance reports from the last-year date up to yesterday, with
 * pull-to-refresh and load-more. pageNo is the shared cursor: onRefresh resets it to 1,
 * onLoadMoreRequested increments it, loadPerformance sends it with pageSize, and showReportData
 * uses it to choose between replacing and appending rows. A null response for a later page rolls
 * pageNo back, so the next load asks for the same page again.
 */
package com.ixdevo.shouyintongagent.core.achievement;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.databinding.ActivityHistoryAchievementBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

import okhttp3.RequestBody;

public class HistoryAchievementActivity
        extends BaseBindingActivity<ActivityHistoryAchievementBinding, BasePresenter>
        implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Rows per request, and also the size showReportData compares against to decide whether the
     * first page may have more after it.
     */
    public static int pageSize = 20;
    /**
     * 1-based page number of the request being made or last made.
     */
    private int pageNo = 1;
    private BaseQuickAdapter<PerformanceBean.ReportInfo, BaseViewHolder> adapter;

    /**
     * Page 1 replaces the list and enables load-more only when the list is null or exactly full:
     * 20 rows enables it, 12 disables it. Later pages append and keep load-more on when non-empty.
     * An empty or null later page ends paging.
     */
    private void showReportData(List<PerformanceBean.ReportInfo> list) {
        AppMethodBeat.i(595);
        if (pageNo > 1) {
            if (list != null && list.size() > 0) {
                adapter.loadMoreComplete();
                adapter.addData(list);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
        } else {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(list == null || list.size() == pageSize);
        }
        AppMethodBeat.o(595);
    }

    private void setupRecycler() {
        AppMethodBeat.i(591);
        (adapter = new BaseQuickAdapter<PerformanceBean.ReportInfo, BaseViewHolder>(R.layout.item_history_achievement) {

            @Override
            protected void convert(BaseViewHolder viewHolder, PerformanceBean.ReportInfo bean) {
                AppMethodBeat.i(600);
                viewHolder.setText(R.id.tvDay, bean.getDate())
                        .setText(R.id.tvNewAddNum, bean.getAddMerchantCount())
                        .setText(R.id.tvActiveNum, bean.getActiveMerchantCount())
                        .setText(R.id.tvLossNum, bean.getChurnMerchantCount());
                AppMethodBeat.o(600);
            }
        }).setEmptyView(R.layout.view_empty_view, binding.rvHistoryAchievement);

        binding.rvHistoryAchievement.addItemDecoration(new MarginItemDivider(1.0F));
        binding.rvHistoryAchievement.setAdapter(adapter);
        // Load-more and refresh both call back into this activity, which only moves pageNo and
        // reloads.
        adapter.setOnLoadMoreListener(this, binding.rvHistoryAchievement);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        AppMethodBeat.o(591);
    }

    private void loadPerformance() {
        // Asks for one page of daily reports from the last-year date at 00:00:00 to yesterday at
        // 23:59:59, showing the refresh spinner for first loads and load-more alike.
        AppMethodBeat.i(594);
        binding.swipeRefreshLayout.setRefreshing(true);
        /* 入参 */
        RequestBody body = new RequestParams()
                .put("startDate", (Object) (DateUtil.getLastYearDate() + " 00:00:00"))
                .put("endDate", (Object) (DateUtil.getYesterday() + " 23:59:59"))
                .put("pageSize", pageSize)
                .put("pageNo", pageNo)
                .toRequestBody();
        CombinePayRepository.getInstance().getPayService()
                .requestPerformanceReportDaily(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<PerformanceBean>>(this) {

                    @Override
                    public void onSuccess(DataBean<PerformanceBean> dataBean) {
                        AppMethodBeat.i(1377);
                        // A null response or null data fails a pending load-more and steps the page back;
                        // otherwise it leaves the adapter untouched.
                        if (dataBean == null || null == dataBean.getData()) {
                            if (pageNo > 1) {
                                pageNo--;
                                adapter.loadMoreFail();
                            }
                            AppMethodBeat.o(1377);
                            return;
                        }
                        showReportData(dataBean.getData().getList());
                        AppMethodBeat.o(1377);
                    }
                });
        AppMethodBeat.o(594);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(590);
        setupRecycler();
        loadPerformance();
        AppMethodBeat.o(590);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_achievement;
    }

    @Override
    public void onLoadMoreRequested() {
        AppMethodBeat.i(592);
        pageNo++;
        loadPerformance();
        AppMethodBeat.o(592);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(593);
        pageNo = 1;
        loadPerformance();
        AppMethodBeat.o(593);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
