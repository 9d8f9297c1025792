/*
 * One withdrawal entry for an agent: a creation time string, a profit amount and a status code.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class WithdrawalRecordBean {
    /**
     * Codes for the status field, 0 to 3 in order: under review, review rejected, approved for
     * payment, paid; an unset status reads 0 (UNDER_REVIEW), and values outside 0 to 3 pass
     * setStatus unchecked.
     */
    public static final int UNDER_REVIEW = 0;
    public static final int REVIEW_REJECTED = 1;
    public static final int APPROVED_FOR_PAYMENT = 2;
    public static final int PAID = 3;

    private String agentId;

    private String createTime;
    private double agentProfitAmount;
    private int status;

    public String getAgentId() {
        return agentId;
    }

    public double getAgentProfitAmount() {
        return agentProfitAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentProfitAmount(double agentProfitAmount) {
        this.agentProfitAmount = agentProfitAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
