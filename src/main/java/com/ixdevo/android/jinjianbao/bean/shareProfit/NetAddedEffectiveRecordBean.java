/*
 * Monthly record for an agent with a month time, a month count and a net growth figure, all held
 * as strings. Only getMonthNetGrowthNum changes data, by signing unsigned nonzero values.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class NetAddedEffectiveRecordBean {
    private String agentId;

    private String monthTime;
    private String monthNum;
    private String monthNetGrowthNum;

    public String getAgentId() {
        return agentId;
    }

    public String getMonthNetGrowthNum() {
        // Example: "12" becomes "+12" and is written back to the field, so the startsWith("+")
        // test keeps a second call from giving "++12"; "0", "-3" and null come back as they are.
        if (monthNetGrowthNum != null && !"0".equals(monthNetGrowthNum)
                && !monthNetGrowthNum.startsWith("-") && !monthNetGrowthNum.startsWith("+")) {
            monthNetGrowthNum = "+" + monthNetGrowthNum;
        }
        return monthNetGrowthNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setMonthNetGrowthNum(String monthNetGrowthNum) {
        this.monthNetGrowthNum = monthNetGrowthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }
}
