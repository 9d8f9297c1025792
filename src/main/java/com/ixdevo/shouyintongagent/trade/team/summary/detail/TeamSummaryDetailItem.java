/*
 * Holds one team's trade detail as plain text fields for today, yesterday, a previous period and
 * the month, plus change values. It only stores what is set and derives nothing, so a change field
 * is not recomputed when the amounts it compares are set. Being Serializable, it can be passed as
 * an Intent or Bundle extra.
 */
package com.ixdevo.shouyintongagent.trade.team.summary.detail;

import java.io.Serializable;

/**
 * 单个团队的交易明细：今日、昨日、上期与本月的有效交易额、笔数、门店数及其变化
 */
public class TeamSummaryDetailItem implements Serializable {
    /**
     * Today's three values; the yesterday and previous groups below repeat the same amount, count
     * and store-count triple. Every field is a String, so numbers, signs and units appear exactly
     * as they were set and need parsing for any arithmetic. A field that was never set stays null.
     */
    private String todayValidAmount;
    private String todayValidCount;
    private String todayStoreCount;
    private String yesterdayValidAmount;
    private String yesterdayValidCount;
    private String yesterdayStoreCount;
    /**
     * The previous group is held apart from yesterday's, with its own three values, so setting one
     * group never touches the other.
     */
    private String previousValidAmount;
    private String previousValidCount;
    private String previousStoreCount;
    /**
     * These three change fields cover amount, count and store count and carry no period prefix.
     * The class does not tie them to any group above, so which values they compare depends on
     * whoever sets them.
     */
    private String validAmountChange;
    private String validCountChange;
    private String storeCountChange;
    /**
     * The month group has no store count, and its two change fields sit beside it rather than with
     * the three above.
     */
    private String monthValidAmount;
    private String monthValidCount;
    /**
     * The month changes are separate fields from the three unprefixed changes, so setting one
     * never affects the other.
     */
    private String monthValidAmountChange;
    private String monthValidCountChange;

    public String getTodayValidAmount() {
        return todayValidAmount;
    }

    public void setTodayValidAmount(String todayValidAmount) {
        this.todayValidAmount = todayValidAmount;
    }

    public String getTodayValidCount() {
        return todayValidCount;
    }

    public void setTodayValidCount(String todayValidCount) {
        this.todayValidCount = todayValidCount;
    }

    public String getTodayStoreCount() {
        return todayStoreCount;
    }

    public void setTodayStoreCount(String todayStoreCount) {
        this.todayStoreCount = todayStoreCount;
    }

    public String getYesterdayValidAmount() {
        return yesterdayValidAmount;
    }

    public void setYesterdayValidAmount(String yesterdayValidAmount) {
        this.yesterdayValidAmount = yesterdayValidAmount;
    }

    public String getYesterdayValidCount() {
        return yesterdayValidCount;
    }

    public void setYesterdayValidCount(String yesterdayValidCount) {
        this.yesterdayValidCount = yesterdayValidCount;
    }

    public String getYesterdayStoreCount() {
        return yesterdayStoreCount;
    }

    public void setYesterdayStoreCount(String yesterdayStoreCount) {
        this.yesterdayStoreCount = yesterdayStoreCount;
    }

    public String getPreviousValidAmount() {
        return previousValidAmount;
    }

    public void setPreviousValidAmount(String previousValidAmount) {
        this.previousValidAmount = previousValidAmount;
    }

    public String getPreviousValidCount() {
        return previousValidCount;
    }

    public void setPreviousValidCount(String previousValidCount) {
        this.previousValidCount = previousValidCount;
    }

    public String getPreviousStoreCount() {
        return previousStoreCount;
    }

    public void setPreviousStoreCount(String previousStoreCount) {
        this.previousStoreCount = previousStoreCount;
    }

    public String getValidAmountChange() {
        return validAmountChange;
    }

    public void setValidAmountChange(String validAmountChange) {
        this.validAmountChange = validAmountChange;
    }

    public String getValidCountChange() {
        return validCountChange;
    }

    public void setValidCountChange(String validCountChange) {
        this.validCountChange = validCountChange;
    }

    public String getStoreCountChange() {
        return storeCountChange;
    }

    public void setStoreCountChange(String storeCountChange) {
        this.storeCountChange = storeCountChange;
    }

    public String getMonthValidAmount() {
        return monthValidAmount;
    }

    public void setMonthValidAmount(String monthValidAmount) {
        this.monthValidAmount = monthValidAmount;
    }

    public String getMonthValidCount() {
        return monthValidCount;
    }

    public void setMonthValidCount(String monthValidCount) {
        this.monthValidCount = monthValidCount;
    }

    public String getMonthValidAmountChange() {
        return monthValidAmountChange;
    }

    public void setMonthValidAmountChange(String monthValidAmountChange) {
        this.monthValidAmountChange = monthValidAmountChange;
    }

    public String getMonthValidCountChange() {
        return monthValidCountChange;
    }

    public void setMonthValidCountChange(String monthValidCountChange) {
        this.monthValidCountChange = monthValidCountChange;
    }
}
