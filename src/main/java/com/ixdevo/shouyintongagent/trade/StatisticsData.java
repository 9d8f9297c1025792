/*
 * Holds the dashboard statistics in two groups: shop counts per period in ShopStats and
 * transaction figures per period in TransStats. StatisticsMapper builds a fresh instance from each
 * server response. TradeStatsPresenter caches it and reads the entry that matches each section's
 * selected DateType. The period holders are plain mutable beans whose fields stay null until set.
 * TransStat and ShopCount get their values once, through their constructors, and expose only
 * getters.
 */
package com.ixdevo.shouyintongagent.trade;

public class StatisticsData {

    /**
     * Null until setShopStats is called, and the presenter dereferences it without a null check,
     * so both groups must be set before the object is cached.
     */
    private ShopStats shopStats;
    private TransStats transStats;

    public ShopStats getShopStats() {
        return shopStats;
    }

    public void setShopStats(ShopStats shopStats) {
        this.shopStats = shopStats;
    }

    public void setTransStats(TransStats transStats) {
        this.transStats = transStats;
    }

    public TransStats getTransStats() {
        return transStats;
    }

    /**
     * Transaction figures for one period. The presenter passes amount, a raw long, to
     * AmountFormatter.fenToYuanText for display. There are no setters, so changing a figure means
     * building a new instance.
     */
    public static class TransStat {
        private long amount;
        private long transactionCount;
        private int activeShops;

        public TransStat(long amount, long transactionCount, int activeShops) {
            this.amount = amount;
            this.transactionCount = transactionCount;
            this.activeShops = activeShops;
        }

        public long getAmount() {
            return amount;
        }

        public long getTransactionCount() {
            return transactionCount;
        }

        public int getActiveShops() {
            return activeShops;
        }
    }

    /**
     * Shop figures for one period: a total in value, a valid count, and a remaining valid count
     * that only the last-month entry fills.
     */
    public static class ShopCount {
        private int value;
        private int validCount;
        private int remainValidCount;

        /**
         * Leaves remainValidCount at the int default of 0, so ShopCount(5, 2) reports 5, 2 and 0
         * from its three getters.
         */
        public ShopCount(int value, int validCount) {
            this.value = value;
            this.validCount = validCount;
        }

        public ShopCount(int value, int validCount, int remainValidCount) {
            this.value = value;
            this.validCount = validCount;
            this.remainValidCount = remainValidCount;
        }

        public int getValue() {
            return value;
        }

        public int getValidCount() {
            return validCount;
        }

        public int getRemainValidCount() {
            return remainValidCount;
        }
    }

    /**
     * One TransStat for each of today, yesterday, this week, last week, this month and last month.
     * The presenter's current date types decide which one is shown.
     */
    public static class TransStats {
        private TransStat todayTrans;
        private TransStat yesterdayTrans;
        private TransStat weekTrans;
        private TransStat monthTrans;
        private TransStat lastWeekTrans;
        private TransStat lastMonthTrans;

        public TransStat getTodayTrans() {
            return todayTrans;
        }

        public void setTodayTrans(TransStat todayTrans) {
            this.todayTrans = todayTrans;
        }

        public TransStat getYesterdayTrans() {
            return yesterdayTrans;
        }

        public void setYesterdayTrans(TransStat yesterdayTrans) {
            this.yesterdayTrans = yesterdayTrans;
        }

        public TransStat getWeekTrans() {
            return weekTrans;
        }

        public void setWeekTrans(TransStat weekTrans) {
            this.weekTrans = weekTrans;
        }

        public TransStat getMonthTrans() {
            return monthTrans;
        }

        public void setMonthTrans(TransStat monthTrans) {
            this.monthTrans = monthTrans;
        }

        public TransStat getLastWeekTrans() {
            return lastWeekTrans;
        }

        public void setLastWeekTrans(TransStat lastWeekTrans) {
            this.lastWeekTrans = lastWeekTrans;
        }

        public TransStat getLastMonthTrans() {
            return lastMonthTrans;
        }

        public void setLastMonthTrans(TransStat lastMonthTrans) {
            this.lastMonthTrans = lastMonthTrans;
        }
    }

    /**
     * Covers only four periods and has no week entry, so a week DateType for the shop section hits
     * the presenter's default case and shows nothing.
     */
    public static class ShopStats {
        private ShopCount todayShop;
        private ShopCount yesterdayShop;
        private ShopCount monthShop;
        private ShopCount lastMonthShop;

        public ShopCount getTodayShop() {
            return todayShop;
        }

        public void setTodayShop(ShopCount todayShop) {
            this.todayShop = todayShop;
        }

        public ShopCount getYesterdayShop() {
            return yesterdayShop;
        }

        public void setYesterdayShop(ShopCount yesterdayShop) {
            this.yesterdayShop = yesterdayShop;
        }

        public ShopCount getMonthShop() {
            return monthShop;
        }

        public void setMonthShop(ShopCount monthShop) {
            this.monthShop = monthShop;
        }

        public ShopCount getLastMonthShop() {
            return lastMonthShop;
        }

        public void setLastMonthShop(ShopCount lastMonthShop) {
            this.lastMonthShop = lastMonthShop;
        }
    }
}
