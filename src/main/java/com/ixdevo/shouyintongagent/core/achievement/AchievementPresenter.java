/*
 * Fetches yesterday's daily performance report and the merchant-count statistics from the pay
 * service and hands them to the bound view, with each request going through the shared Rx
 * schedulers and a ResultSubscriber tied to this presenter. The remaining methods keep no state
 * and each make a single view call. The view field comes from BasePresenter and is read only
 * inside callbacks and forwarding methods.
 */
package com.ixdevo.shouyintongagent.core.achievement;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.response.MerchantCountResponse;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

/**
 * 业绩 Presenter 实现类
 */
public class AchievementPresenter extends AchievementContract.Presenter {

    @Override
    public void loadPerformanceReport() {
        // The window covers all of yesterday: " 00:00:00" and " 23:59:59" are appended to the date
        // string DateUtil.getYesterday returns, and only page 1 with 20 rows is requested.
        RequestParams paramsMap = new RequestParams()
                .put("startDate", (Object) (DateUtil.getYesterday() + " 00:00:00"))
                .put("endDate", (Object) (DateUtil.getYesterday() + " 23:59:59"))
                .put("pageSize", 20)
                .put("pageNo", 1);
        CombinePayRepository.getInstance().getPayService()
                .requestPerformanceReportDaily(paramsMap.toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<PerformanceBean>>(this) {
                    @Override
                    public void onSuccess(DataBean<PerformanceBean> performanceBeanDataBean) {
                        // Both the envelope and its data must be non-null. Otherwise nothing is
                        // shown and hideProgress is not called either.
                        if (performanceBeanDataBean != null && performanceBeanDataBean.getData() != null) {
                            view.showPerformance(performanceBeanDataBean.getData());
                            view.hideProgress();
                        }
                    }

                });
    }

    /**
     * Each of these methods forwards to one View call by position. For example, showProfit calls
     * showLoading and showCost calls hideLoading, so they do not display profit or cost
     * themselves.
     */
    @Override
    public void showProfit() {
        view.showLoading();
    }

    @Override
    public void showCost() {
        view.hideLoading();
    }

    @Override
    public void showDetailPage() {
        view.showError();
    }

    @Override
    public void showSummary() {
        view.showEmpty();
    }

    @Override
    public void showBusinessPage() {
        view.showRefresh();
    }

    @Override
    public void showTeamPage() {
        view.showDetail();
    }

    @Override
    public void showRankPage() {
        view.showList();
    }

    @Override
    public void showMerchantPage() {
        view.showNotice();
    }

    /**
     * The queryMerchantCount result is turned into an Observable with toObservable before the
     * schedulers and subscriber are applied.
     */
    @Override
    public void loadMerchantCount() {
        // 请求商户数量统计
        CombinePayRepository.getInstance().getPayService()
                .queryMerchantCount()
                .toObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MerchantCountResponse>(this) {
                    @Override
                    public void onSuccess(MerchantCountResponse merchantCountResponse) {
                        MerchantCountResponse.DataBean merchantCountBean = merchantCountResponse.getData();
                        // A response without data returns early and leaves the view untouched.
                        if (merchantCountBean == null) {
                            return;
                        }
                        // The fourth argument, statusCount, is always passed as 0; only the other
                        // three counts come from the response.
                        view.showMerchantCounts(
                                merchantCountBean.getCorvidae(),
                                merchantCountBean.getUnderApproval(),
                                merchantCountBean.getUnpassApproval(),
                                0
                        );
                    }

                });
    }

}
