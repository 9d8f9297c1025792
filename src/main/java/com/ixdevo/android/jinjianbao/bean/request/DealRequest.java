/*
 * Holds the agent id and the start and end of a time range, all as plain strings, for a
 * deal-volume query; nothing checks the time format or that start comes before end, and unset
 * fields stay null.
 */
package com.ixdevo.android.jinjianbao.bean.request;

/**
 * 交易量的请求类
 */
public class DealRequest {
    private String FCurrentAgentId;//代理商id
    private String startTime;//开始时间
    private String endTime;//结束时间

    public String getEndTime() {
        return endTime;
    }

    public String getFCurrentAgentId() {
        return FCurrentAgentId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFCurrentAgentId(String FCurrentAgentId) {
        this.FCurrentAgentId = FCurrentAgentId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
