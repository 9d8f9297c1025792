/*
 * Holds one row of transaction and shop statistics read from JSON, with raw values kept as strings
 * or ints and turned into display text by the getters. Amount getters pass their raw string to
 * AmountFormatter.formatFenString, and rate and scale getters append a percent sign. The
 * code-valued fields isRisk and authorizeState map to fixed labels. Many getters route through
 * getValidText, which swaps the marker "-1" for INVALID_TEXT so an unavailable figure shows as a
 * slash. Plain count and name getters return the stored string unchanged.
 */
package com.ixdevo.shouyintongagent.bean;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

public class DataDetailBean implements Serializable {
    /**
     * Shown in place of any value sent as -1, both by getValidText and by getIsRisk.
     */
    private static final String INVALID_TEXT = "/";

    /**
     * Another amount string that is only shown through formatFenString in its getter.
     */
    private String avgPayAmountByMerchant;

    /**
     * Gson fills id from either the bdId or the merchantId key and writes it back under bdId, so
     * both payload shapes share this field; name follows the same pattern.
     */
    @SerializedName(value = "bdId", alternate = {"merchantId"})
    private String id;
    @SerializedName(value = "bdName", alternate = {"merchantName"})
    private String name;
    private String keeperName;

    @SerializedName("transNum")
    private String transactionCount;// 交易笔数
    @SerializedName("transAmount")
    private String transactionAmount;
    @SerializedName("addShop")
    private String newShopCount;
    private String averageAmount;
    private String incomeAmount;
    @SerializedName("totalShop")
    private String totalShopCount;
    @SerializedName("activeShop")
    private String activeShopCount;
    @SerializedName("hugeNums")
    private String hugeTransactionCount;
    /**
     * Kept as an int so getActiveRate can add the percent sign itself; an absent value reads as 0
     * and shows as 0%.
     */
    private int activeRate;
    private String validScanOrder;
    /**
     * 0, 1 and -1 have labels in getIsRisk, and any other number displays as empty text. A missing
     * key leaves 0, which reads as the normal label.
     */
    private int isRisk;
    private String validScale;
    private String validScaleWx;
    private String validScaleAli;
    private String validScaleFls;
    private String validScanOrderWx;
    private String validScanOrderAli;
    private String validScanOrderFls;
    private String scanOrder;
    private String scanOrderWx;
    private String scanOrderAli;
    private String scanOrderFls;
    private String refundOrderCount;

    private String transMerchantNum;

    private int authorizeState;// 授权进度，1为已完成0为未完成
    private String firstTradeTime;
    private String lastTradeTime;
    private String agentId;             //经纪人id
    private String agentName;           //经纪人名称

    public String getActiveRate() {
        AppMethodBeat.i(2569);
        // Example: activeRate 35 yields "35%".
        String rate = activeRate + "%";
        AppMethodBeat.o(2569);
        return rate;
    }

    public String getActiveShopCount() {
        return activeShopCount;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAuthorizeState() {
        // Only 1 and 0 have labels; any other state, such as 2, returns empty text.
        if (authorizeState == 1) {
            return "已完成";
        } else if (authorizeState == 0) {
            return "未完成";
        }
        return "";
    }

    public String getAverageAmount() {
        AppMethodBeat.i(2568);
        // The raw string is handed to AmountFormatter unchanged, so that class decides what null
        // or malformed input shows as.
        String format = AmountFormatter.formatFenString(averageAmount);
        AppMethodBeat.o(2568);
        return format;
    }

    public String getAvgPayAmountByMerchant() {
        AppMethodBeat.i(2565);
        String format = AmountFormatter.formatFenString(avgPayAmountByMerchant);
        AppMethodBeat.o(2565);
        return format;
    }

    public String getFirstTradeTime() {
        AppMethodBeat.i(2579);
        // Passing the same string twice means the only change is the swap of "-1" for the slash. A
        // time of "-1" shows as "/", and anything else, null included, passes through.
        String validText = getValidText(firstTradeTime, firstTradeTime);
        AppMethodBeat.o(2579);
        return validText;
    }

    public String getHugeTransactionCount() {
        return hugeTransactionCount;
    }

    public String getId() {
        return id;
    }

    public String getIncomeAmount() {
        AppMethodBeat.i(2566);
        String format = AmountFormatter.formatFenString(incomeAmount);
        AppMethodBeat.o(2566);
        return format;
    }

    public String getIsRisk() {
        if (isRisk == 0) {
            return "正常";
        } else if (isRisk == 1) {
            return "被风控";
        } else if (isRisk == -1) {
            // A risk value of -1 shares the slash used for other unavailable figures.
            return INVALID_TEXT;
        }
        return "";
    }

    public String getKeeperName() {
        return keeperName;
    }

    public String getLastTradeTime() {
        AppMethodBeat.i(2580);
        String validText = getValidText(lastTradeTime, lastTradeTime);
        AppMethodBeat.o(2580);
        return validText;
    }

    public String getName() {
        return name;
    }

    public String getNewShopCount() {
        return newShopCount;
    }

    public String getRefundOrderCount() {
        return refundOrderCount;
    }

    public String getScanOrder() {
        return scanOrder;
    }

    public String getScanOrderAli() {
        return scanOrderAli;
    }

    public String getScanOrderFls() {
        return scanOrderFls;
    }

    public String getScanOrderWx() {
        return scanOrderWx;
    }

    public String getTotalShopCount() {
        return totalShopCount;
    }

    public String getTransMerchantNum() {
        return transMerchantNum;
    }

    public String getTransactionAmount() {
        AppMethodBeat.i(2567);
        String format = AmountFormatter.formatFenString(transactionAmount);
        AppMethodBeat.o(2567);
        return format;
    }

    public String getTransactionCount() {
        return transactionCount;
    }

    public String getValidScale() {
        AppMethodBeat.i(2571);
        // The suffix goes on the text only, while the raw value decides validity. Example:
        // validScale "12.5" gives "12.5%", while "-1" gives "/".
        String validText = getValidText(validScale, validScale + "%");
        AppMethodBeat.o(2571);
        return validText;
    }

    public String getValidScaleAli() {
        AppMethodBeat.i(2576);
        String validText = getValidText(validScaleAli, validScaleAli + "%");
        AppMethodBeat.o(2576);
        return validText;
    }

    public String getValidScaleFls() {
        AppMethodBeat.i(2578);
        String validText = getValidText(validScaleFls, validScaleFls + "%");
        AppMethodBeat.o(2578);
        return validText;
    }

    public String getValidScaleWx() {
        AppMethodBeat.i(2573);
        String validText = getValidText(validScaleWx, validScaleWx + "%");
        AppMethodBeat.o(2573);
        return validText;
    }

    public String getValidScanOrder() {
        AppMethodBeat.i(2570);
        // Counts get no suffix, so a valid count is returned exactly as stored.
        String validText = getValidText(validScanOrder, validScanOrder);
        AppMethodBeat.o(2570);
        return validText;
    }

    public String getValidScanOrderAli() {
        AppMethodBeat.i(2575);
        String validText = getValidText(validScanOrderAli, validScanOrderAli);
        AppMethodBeat.o(2575);
        return validText;
    }

    public String getValidScanOrderFls() {
        AppMethodBeat.i(2577);
        String validText = getValidText(validScanOrderFls, validScanOrderFls);
        AppMethodBeat.o(2577);
        return validText;
    }

    public String getValidScanOrderWx() {
        AppMethodBeat.i(2572);
        String validText = getValidText(validScanOrderWx, validScanOrderWx);
        AppMethodBeat.o(2572);
        return validText;
    }

    /**
     * Returns text unless rawValue is exactly "-1"; null never matches. Testing the raw value
     * rather than the suffixed one keeps "-1%" off the screen.
     */
    public String getValidText(String rawValue, String text) {
        AppMethodBeat.i(2581);
        String validText = "-1".equals(rawValue) ? INVALID_TEXT : text;
        AppMethodBeat.o(2581);
        return validText;
    }

    /**
     * Only five fields have setters; the others change only through deserialization.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAvgPayAmountByMerchant(String avgPayAmountByMerchant) {
        this.avgPayAmountByMerchant = avgPayAmountByMerchant;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setRefundOrderCount(String refundOrderCount) {
        this.refundOrderCount = refundOrderCount;
    }

    public void setTransMerchantNum(String transMerchantNum) {
        this.transMerchantNum = transMerchantNum;
    }
}
