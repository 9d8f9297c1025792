/*
 * Holds one merchant row for a lost-store listing: identity, keeper, rank and team, a ratio, days
 * on board and days without trade, the last trade time, order counts for two days, and yesterday's
 * pay type as a code and a name. The class only stores and returns these values and computes
 * nothing from them.
 */
package com.ixdevo.android.jinjianbao.bean.response;

public class LossStoreInfo {
    private String merchantId;
    private String merchantName;
    private String keeperName;
    private String maxRank;
    private String teamName;
    /**
     * Kept as a String, so whatever formatting the sender uses is passed on as is.
     */
    private String ringRatio;
    /**
     * The day and order counts are primitives, so an unset value reads as 0 and cannot be told
     * apart from a real zero.
     */
    private long onBoardDays;
    private int noTradeDays;
    /**
     * Stored as text; nothing here parses it or checks it against noTradeDays.
     */
    private String lastTradeTime;
    /**
     * Orders for two adjacent days are kept side by side, so a caller can compare them directly.
     */
    private long yestOrders;
    private long beforeYestOrders;
    /**
     * A numeric code paired with yestPayTypeName as its text; the class does not link the two, so
     * each must be set on its own.
     */
    private long yestPayType;
    private String yestPayTypeName;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public String getMaxRank() {
        return maxRank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getRingRatio() {
        return ringRatio;
    }

    public long getOnBoardDays() {
        return onBoardDays;
    }

    public int getNoTradeDays() {
        return noTradeDays;
    }

    public String getLastTradeTime() {
        return lastTradeTime;
    }

    public long getYestOrders() {
        return yestOrders;
    }

    public long getBeforeYestOrders() {
        return beforeYestOrders;
    }

    public long getYestPayType() {
        return yestPayType;
    }

    public String getYestPayTypeName() {
        return yestPayTypeName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public void setMaxRank(String maxRank) {
        this.maxRank = maxRank;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setRingRatio(String ringRatio) {
        this.ringRatio = ringRatio;
    }

    public void setOnBoardDays(long onBoardDays) {
        this.onBoardDays = onBoardDays;
    }

    public void setNoTradeDays(int noTradeDays) {
        this.noTradeDays = noTradeDays;
    }

    public void setLastTradeTime(String lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public void setYestOrders(long yestOrders) {
        this.yestOrders = yestOrders;
    }

    public void setBeforeYestOrders(long beforeYestOrders) {
        this.beforeYestOrders = beforeYestOrders;
    }

    public void setYestPayType(long yestPayType) {
        this.yestPayType = yestPayType;
    }

    public void setYestPayTypeName(String yestPayTypeName) {
        this.yestPayTypeName = yestPayTypeName;
    }
}
