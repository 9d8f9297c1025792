/*
 * Converts the server's StatisticsInfoResponse.DataBean into a new StatisticsData by copying each
 * period's figures into ShopCount and TransStat objects. Because it implements RxJava's Function,
 * an instance can be passed straight to Observable.map, where apply just delegates to
 * toStatisticsData.
 */
package com.ixdevo.shouyintongagent.trade;

import com.ixdevo.android.jinjianbao.bean.response.StatisticsInfoResponse;

import io.reactivex.functions.Function;

public class StatisticsMapper implements Function<StatisticsInfoResponse.DataBean, StatisticsData> {

    /**
     * Builds every nested object anew on each call, so a result shares nothing with earlier ones.
     * A null bean throws NullPointerException at the first getter, which is why the presenter
     * screens out null data first.
     */
    public StatisticsData toStatisticsData(StatisticsInfoResponse.DataBean dataBean) {
        StatisticsData statisticsData = new StatisticsData();

        StatisticsData.ShopStats shopStats = new StatisticsData.ShopStats();
        // No valid figure is read for today or yesterday, so their valid count is fixed at 0 and
        // the view shows 0 valid shops for those periods.
        shopStats.setTodayShop(new StatisticsData.ShopCount(
                dataBean.getTodayShop(),
                0));
        shopStats.setYesterdayShop(new StatisticsData.ShopCount(
                dataBean.getYesterShop(),
                0));
        shopStats.setMonthShop(new StatisticsData.ShopCount(
                dataBean.getMonthShop(),
                dataBean.getMonthValidShop()));
        // Only last month uses the three-argument constructor, which carries the remaining valid
        // number that the presenter shows through showTradeCount.
        shopStats.setLastMonthShop(new StatisticsData.ShopCount(
                dataBean.getLastMonthShop(),
                dataBean.getLastMonthValidShop(),
                dataBean.getLastMonRemainValidNum()));
        statisticsData.setShopStats(shopStats);

        StatisticsData.TransStats transStats = new StatisticsData.TransStats();
        // Arguments follow TransStat's constructor order of amount, transaction count, then active
        // shops, and swapping two of them would still compile.
        transStats.setTodayTrans(new StatisticsData.TransStat(
                dataBean.getTodayTransAmount(),
                dataBean.getTodayTransNum(),
                dataBean.getTodayActiveShop()));
        transStats.setYesterdayTrans(new StatisticsData.TransStat(
                dataBean.getYesterTransAmount(),
                dataBean.getYesterTransNum(),
                dataBean.getYesterActiveShop()));
        transStats.setWeekTrans(new StatisticsData.TransStat(
                dataBean.getWeekTransAmount(),
                dataBean.getWeekTransNum(),
                dataBean.getWeekActiveShop()));
        transStats.setLastWeekTrans(new StatisticsData.TransStat(
                dataBean.getLastWeekTransAmount(),
                dataBean.getLastWeekTransNum(),
                dataBean.getLastWeekActiveShop()));
        transStats.setMonthTrans(new StatisticsData.TransStat(
                dataBean.getMonthTransAmount(),
                dataBean.getMonthTransNum(),
                dataBean.getMonthActiveShop()));
        transStats.setLastMonthTrans(new StatisticsData.TransStat(
                dataBean.getLastMonthTransAmount(),
                dataBean.getLastMonthTransNum(),
                dataBean.getLastMonthActiveShop()));
        statisticsData.setTransStats(transStats);

        return statisticsData;
    }

    @Override
    public StatisticsData apply(StatisticsInfoResponse.DataBean o) throws Exception {
        return toStatisticsData(o);
    }
}
