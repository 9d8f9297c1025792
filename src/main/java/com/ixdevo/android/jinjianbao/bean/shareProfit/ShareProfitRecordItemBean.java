/*
 * One entry of a monthly profit record: a day name with its profit as a double, plus a month name
 * and month total as strings, keyed by agent id. Accessors pass values through unchanged;
 * dayProfitMoney reads 0.0 when never set, the strings null.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class ShareProfitRecordItemBean {

    private String agentId;
    private String dayProfitName;
    private double dayProfitMoney;
    /**
     * Same month fields as ShareProfitRecordBean, held on each item.
     */
    private String monthProfitName;
    private String monthTotalProfitMoney;

    public String getAgentId() {
        return agentId;
    }

    public double getDayProfitMoney() {
        return dayProfitMoney;
    }

    public String getDayProfitName() {
        return dayProfitName;
    }

    public String getMonthProfitName() {
        return monthProfitName;
    }

    public String getMonthTotalProfitMoney() {
        return monthTotalProfitMoney;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setDayProfitMoney(double dayProfitMoney) {
        this.dayProfitMoney = dayProfitMoney;
    }

    public void setDayProfitName(String dayProfitName) {
        this.dayProfitName = dayProfitName;
    }

    public void setMonthProfitName(String monthProfitName) {
        this.monthProfitName = monthProfitName;
    }

    public void setMonthTotalProfitMoney(String monthTotalProfitMoney) {
        this.monthTotalProfitMoney = monthTotalProfitMoney;
    }
}
