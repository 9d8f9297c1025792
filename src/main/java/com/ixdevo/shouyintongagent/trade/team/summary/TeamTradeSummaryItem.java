/*
 * Holds one team's row of trade totals. It has only getters and setters and computes nothing, so
 * each value is whatever was last set, or null until then. Being Serializable, an instance can
 * travel as an Intent or Bundle extra.
 */
package com.ixdevo.shouyintongagent.trade.team.summary;

import java.io.Serializable;

/**
 * 团队交易汇总的一行：团队，今日人数，两个时段的有效交易额、笔数与门店数
 */
public class TeamTradeSummaryItem implements Serializable {
    /**
     * Every field is a String, so amounts and counts are kept as text. Sorting or summing them
     * needs parsing first; as text, "10" sorts before "9".
     */
    private String teamId;
    private String teamName;
    private String todayMemberCount;
    /**
     * The first and second prefixes pair up across amount, trade count and store count: the three
     * first fields belong to one period and the three second fields to the other.
     */
    private String firstValidAmount;
    private String secondValidAmount;
    private String firstTradeCount;
    private String secondTradeCount;
    private String firstStoreCount;
    private String secondStoreCount;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTodayMemberCount() {
        return todayMemberCount;
    }

    public void setTodayMemberCount(String todayMemberCount) {
        this.todayMemberCount = todayMemberCount;
    }

    public String getFirstValidAmount() {
        return firstValidAmount;
    }

    public void setFirstValidAmount(String firstValidAmount) {
        this.firstValidAmount = firstValidAmount;
    }

    public String getSecondValidAmount() {
        return secondValidAmount;
    }

    public void setSecondValidAmount(String secondValidAmount) {
        this.secondValidAmount = secondValidAmount;
    }

    public String getFirstTradeCount() {
        return firstTradeCount;
    }

    public void setFirstTradeCount(String firstTradeCount) {
        this.firstTradeCount = firstTradeCount;
    }

    public String getSecondTradeCount() {
        return secondTradeCount;
    }

    public void setSecondTradeCount(String secondTradeCount) {
        this.secondTradeCount = secondTradeCount;
    }

    public String getFirstStoreCount() {
        return firstStoreCount;
    }

    public void setFirstStoreCount(String firstStoreCount) {
        this.firstStoreCount = firstStoreCount;
    }

    public String getSecondStoreCount() {
        return secondStoreCount;
    }

    public void setSecondStoreCount(String secondStoreCount) {
        this.secondStoreCount = secondStoreCount;
    }
}
