/*
 * One month of an agent's profit-sharing records: a month name, the month's total as a string, and
 * the per-day ShareProfitRecordItemBean list in splitRunVos. It extends BaseBean; getSplitRunVos
 * returns the stored list as is, so it can be null and changes made through it alter this bean.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShareProfitRecordBean extends BaseBean {

    private String agentId;
    /**
     * Month total is a string here, while each item's day amount is a double.
     */
    private String monthTotalProfitMoney;
    private String monthProfitName;
    private List<ShareProfitRecordItemBean> splitRunVos;

    public String getAgentId() {
        return agentId;
    }

    public String getMonthProfitName() {
        return monthProfitName;
    }

    public String getMonthTotalProfitMoney() {
        return monthTotalProfitMoney;
    }

    public List<ShareProfitRecordItemBean> getSplitRunVos() {
        return splitRunVos;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setMonthProfitName(String monthProfitName) {
        this.monthProfitName = monthProfitName;
    }

    public void setMonthTotalProfitMoney(String monthTotalProfitMoney) {
        this.monthTotalProfitMoney = monthTotalProfitMoney;
    }

    public void setSplitRunVos(List<ShareProfitRecordItemBean> splitRunVos) {
        this.splitRunVos = splitRunVos;
    }

    public static class AgentProfitDtoListBean implements Serializable {
    }
}
