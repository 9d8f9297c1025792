/*
 * Holds one store row as Gson parses it from the trade-stores response, along with getters that
 * the list adapter and the row click read. Gson fills the fields by their serialized names, and
 * the count and amount fields also accept the alternate keys validOrders and validAmount.
 */
package com.ixdevo.shouyintongagent.trade.newstores;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

public class StoreItem {
    // 门店名称
    @SerializedName("merchantName")
    private String merchantName;

    // 门店等级
    @SerializedName("rank")
    private String rank;

    // 拓展类型
    @SerializedName("expandType")
    private int expandType;

    // 门店最高等级
    @SerializedName("maxRank")
    private String maxRank;

    // 门店id
    @SerializedName("merchantId")
    private String merchantId;

    // 总单量
    @SerializedName(value = "transNum", alternate = {"validOrders"})
    private int transNum;

    // 总交易额
    @SerializedName(value = "transAmount", alternate = {"validAmount"})
    private long transAmount;

    // 门店审核通过时间
    @SerializedName("passTime")
    private String passTime;

    // 门店类型 (1 总店)
    @SerializedName("shopType")
    private int shopType;

    // 门店创建时间
    @SerializedName("createTime")
    private String createTime;

    // 门店地址
    @SerializedName("address")
    private String address;

    // 是否已激活
    @SerializedName("valid")
    private boolean valid;

    public String getRank() {

        // Null or empty ranks go through TextDefaultUtil.emptyToX before display, and getMaxRank
        // does the same.
        return TextDefaultUtil.emptyToX(rank);
    }

    public String getMaxRank() {
        return TextDefaultUtil.emptyToX(maxRank);
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Filled from transNum or, when the response uses it, validOrders. A missing key leaves 0.
     */
    public int getTransNum() {
        return transNum;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public String getPassTime() {
        return passTime;
    }

    /**
     * Only shopType 1 counts as a head store. When the field is missing, the int stays 0 and the
     * store reads as a branch.
     */
    public boolean isHeadStore() {
        return shopType == 1;
    }

    /**
     * expandType 0 counts as direct, which includes responses that omit the field, since the int
     * then stays 0.
     */
    public boolean isDirectStore() {
        return expandType == 0;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public boolean isValid() {
        return valid;
    }
}
