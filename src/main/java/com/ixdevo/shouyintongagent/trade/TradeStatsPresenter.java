/*
 * Loads dashboard statistics from the pay service, caches them as StatisticsData, and shows three
 * sections on the view, each with its own date type. refresh sends the request, records the role,
 * sets the view flags, maps the response with StatisticsMapper, and then redraws every section.
 * The load methods only change one section's DateType and redraw that section from the cache, with
 * no new request. The cache stays null until the first successful response, so date changes made
 * before then are stored without drawing, and the next refresh draws with them.
 */
package com.ixdevo.shouyintongagent.trade;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.StatisticsInfoResponse;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class TradeStatsPresenter extends NewTradeContract.NewTradePresenter {

    /**
     * Current date type per section: shopDateType drives showNewStoreCount, thisPeriodDateType
     * drives showNewStoreStats, and lastPeriodDateType drives showTradeStats.
     */
    private DateType shopDateType;
    private DateType thisPeriodDateType;
    private DateType lastPeriodDateType;

    /**
     * The last mapped response. Each successful refresh replaces it whole, and every update method
     * reads it.
     */
    private StatisticsData statistics;

    public TradeStatsPresenter(DateType shopDateType, DateType thisPeriodDateType, DateType lastPeriodDateType) {
        this.shopDateType = shopDateType;
        this.thisPeriodDateType = thisPeriodDateType;
        this.lastPeriodDateType = lastPeriodDateType;
    }

    private void refreshAll() {
        // The update methods check for null too, but this check skips all three calls at once when
        // nothing has loaded yet.
        if (statistics == null) return;
        updateShopCounts();
        updateThisPeriod();
        updateLastPeriod();
    }

    private void updateLastPeriod() {
        if (statistics == null) return;
        StatisticsData.TransStats transStats = statistics.getTransStats();
        // Only YESTERDAY, LAST_WEEK and LAST_MONTH draw anything. Any other type falls to default
        // and leaves the view as it was.
        switch (lastPeriodDateType) {
            case YESTERDAY:
                view.showTradeStats(
                        AmountFormatter.fenToYuanText(transStats.getYesterdayTrans().getAmount()),
                        transStats.getYesterdayTrans().getTransactionCount(),
                        transStats.getYesterdayTrans().getActiveShops());
                break;
            case LAST_WEEK:
                view.showTradeStats(
                        AmountFormatter.fenToYuanText(transStats.getLastWeekTrans().getAmount()),
                        transStats.getLastWeekTrans().getTransactionCount(),
                        transStats.getLastWeekTrans().getActiveShops());
                break;
            case LAST_MONTH:
                view.showTradeStats(
                        AmountFormatter.fenToYuanText(transStats.getLastMonthTrans().getAmount()),
                        transStats.getLastMonthTrans().getTransactionCount(),
                        transStats.getLastMonthTrans().getActiveShops());
                break;
            default:
                break;
        }
    }

    private void updateThisPeriod() {
        if (statistics == null) return;
        StatisticsData.TransStats transStats = statistics.getTransStats();
        // Handles TODAY, THIS_WEEK and THIS_MONTH. For example, THIS_WEEK shows the weekTrans
        // amount after fenToYuanText, along with its count and active shops; any other type draws
        // nothing.
        switch (thisPeriodDateType) {
            case TODAY:
                view.showNewStoreStats(
                        AmountFormatter.fenToYuanText(transStats.getTodayTrans().getAmount()),
                        transStats.getTodayTrans().getTransactionCount(),
                        transStats.getTodayTrans().getActiveShops());
                break;
            case THIS_WEEK:
                view.showNewStoreStats(
                        AmountFormatter.fenToYuanText(transStats.getWeekTrans().getAmount()),
                        transStats.getWeekTrans().getTransactionCount(),
                        transStats.getWeekTrans().getActiveShops());
                break;
            case THIS_MONTH:
                view.showNewStoreStats(
                        AmountFormatter.fenToYuanText(transStats.getMonthTrans().getAmount()),
                        transStats.getMonthTrans().getTransactionCount(),
                        transStats.getMonthTrans().getActiveShops());
                break;
            default:
                break;
        }
    }

    private void updateShopCounts() {
        if (statistics == null) return;
        StatisticsData.ShopStats shopStats = statistics.getShopStats();
        switch (shopDateType) {
            case TODAY:
                view.showNewStoreCount(shopStats.getTodayShop().getValue(), shopStats.getTodayShop().getValidCount());
                break;
            case YESTERDAY:
                view.showNewStoreCount(shopStats.getYesterdayShop().getValue(), shopStats.getYesterdayShop().getValidCount());
                break;
            case THIS_MONTH:
                view.showNewStoreCount(shopStats.getMonthShop().getValue(), shopStats.getMonthShop().getValidCount());
                break;
            case LAST_MONTH:
                // Last month is the only case that also calls showTradeCount, with the valid count
                // and the remaining valid count. The other periods carry a remaining count of 0
                // and never show it.
                view.showNewStoreCount(shopStats.getLastMonthShop().getValue(), shopStats.getLastMonthShop().getValidCount());
                view.showTradeCount(shopStats.getLastMonthShop().getValidCount(), shopStats.getLastMonthShop().getRemainValidCount());
                break;
            default:
                break;
        }
    }

    @Override
    public void fetchData() {
        // Refetches the numbers on every refresh and retry.
        refresh();
    }

    @Override
    void refresh() {
        // Every call sends a new request, composed with RxSchedulers.applySchedulers and handled
        // by a ResultSubscriber bound to this presenter.
        CombinePayRepository.getInstance().getPayService().getDataStatistics()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<StatisticsInfoResponse>(this) {
                    @Override
                    public void onSuccess(StatisticsInfoResponse infoResponse) {
                        StatisticsInfoResponse.DataBean data = infoResponse.getData();
                        // A response without data is ignored, so the previous statistics and view
                        // stay as they were.
                        if (data == null) return;

                        // The salesman role is cached from the server's bdRole before any
                        // overwrite. If the cached agent role differs, it replaces data's bdRole,
                        // and since that happens first, setCityId below receives the agent role.
                        UserInfoCache.getInstance().setSalesmanRole(data.getBdRole());
                        int role = UserInfoCache.getInstance().getAgentRole();
                        if (role != data.getBdRole()) data.setBdRole(role);

                        view.setNewStoreRefreshing(data.canAccessRank());
                        view.setTradeRefreshing(data.canAccessSalesmanRank());
                        view.setStoreRefreshing(data.roleLevelAboveBdm());
                        view.setStoreTradeRefreshing(data.roleLevelAboveBdm());

                        view.setCityId(data.getBdRole());

                        // Map the response into StatisticsData, then refresh every section
                        Disposable disposable = Observable.just(infoResponse).map(StatisticsInfoResponse::getData)
                                .map(new StatisticsMapper())
                                .subscribe(this::onStatisticsReady);
                        // Hands the inner mapping subscription to addDisposable so the presenter
                        // holds it with its other subscriptions.
                        TradeStatsPresenter.this.addDisposable(disposable);
                    }

                    // Stores the new data before calling refreshAll, because every update method
                    // reads this field and returns early while it is null.
                    private void onStatisticsReady(StatisticsData statisticsData) throws Exception {
                        statistics = statisticsData;
                        refreshAll();
                    }
                });
    }

    @Override
    void loadNewStoreStats(DateType date) {
        // The type is stored even when statistics is still null, in which case nothing is drawn
        // now but the next successful refresh uses it.
        shopDateType = date;
        updateShopCounts();
    }

    @Override
    void loadTradeStats(DateType date) {
        thisPeriodDateType = date;
        updateThisPeriod();
    }

    @Override
    void loadStoreStats(DateType date) {
        // Redraws only the section fed by showTradeStats, and the other two sections keep their
        // current values.
        lastPeriodDateType = date;
        updateLastPeriod();
    }
}
