/*
 * Profit confirmation item for an agent: a title, a profit amount and an int status.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class ShareProfitConfirmBean {
    /**
     * Values for the status field: PROFIT_NOT_CONFIRM is 0 and PROFIT_CONFIRM is 1; an unset
     * status reads 0, and setStatus accepts other ints without checking.
     */
    public static final int PROFIT_NOT_CONFIRM = 0;
    public static final int PROFIT_CONFIRM = 1;

    private String agentId;

    private double profitMoney;
    private int status;
    private String title;

    public String getAgentId() {
        return agentId;
    }

    public double getProfitMoney() {
        return profitMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setProfitMoney(double profitMoney) {
        this.profitMoney = profitMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
