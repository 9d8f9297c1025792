/*
 * Snapshot of an agent's profit-sharing account: yesterday's trade profit, this month's trade
 * profit and withdraw money as doubles, plus current month count, current month net growth and
 * last month count as strings. Getters and setters pass values through unchanged; unlike
 * NetAddedEffectiveRecordBean, currentMonthNetGrowthNum gets no plus sign added, so callers format
 * it themselves. The doubles read 0.0 and the strings null when never set.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class ShareProfitAccountBean {
    private String agentId;

    private double yesterdayTradeProfit;
    private double thisMonthTradeProfit;
    private double withdrawMoney;
    /**
     * Counts are kept as strings, not numbers, so comparing or adding them needs parsing first.
     */
    private String currentMonthNum;
    private String currentMonthNetGrowthNum;
    private String lastMonthNum;

    public String getAgentId() {
        return agentId;
    }

    public String getCurrentMonthNetGrowthNum() {
        return currentMonthNetGrowthNum;
    }

    public String getCurrentMonthNum() {
        return currentMonthNum;
    }

    public String getLastMonthNum() {
        return lastMonthNum;
    }

    public double getThisMonthTradeProfit() {
        return thisMonthTradeProfit;
    }

    public double getWithdrawMoney() {
        return withdrawMoney;
    }

    public double getYesterdayTradeProfit() {
        return yesterdayTradeProfit;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCurrentMonthNetGrowthNum(String currentMonthNetGrowthNum) {
        this.currentMonthNetGrowthNum = currentMonthNetGrowthNum;
    }

    public void setCurrentMonthNum(String currentMonthNum) {
        this.currentMonthNum = currentMonthNum;
    }

    public void setLastMonthNum(String lastMonthNum) {
        this.lastMonthNum = lastMonthNum;
    }

    public void setThisMonthTradeProfit(double thisMonthTradeProfit) {
        this.thisMonthTradeProfit = thisMonthTradeProfit;
    }

    public void setWithdrawMoney(double withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public void setYesterdayTradeProfit(double yesterdayTradeProfit) {
        this.yesterdayTradeProfit = yesterdayTradeProfit;
    }
}
