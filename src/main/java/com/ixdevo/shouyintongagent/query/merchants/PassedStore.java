/*
 * Holds one merchant row from the server and exposes it to the list adapters as item type 4; Gson
 * fills the fields through their SerializedName keys. Besides plain accessors, it derives flags
 * from raw codes: head store from shopType, direct development from expandType, and zero-rate
 * display from showZeroRateStatus. QueryMerchantAdapter reads these flags and status codes to
 * choose icons, texts, colors and click targets.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;

public class PassedStore extends MultipleItem {

    /**
     * The shopType value that marks a head store; isHeadStore treats every other value as a
     * branch.
     */
    private static final int HEAD_STORE_FLAG = 1;
    private static final int ALLOW_APPLY_ACTIVITY_FLAG = 1;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("shopType")
    private int shopType;

    /**
     * Shown by QueryMerchantAdapter through oasisStatusText: codes 0 to 4 have labels, and any
     * other code falls back to the unknown label.
     */
    @SerializedName("oasisStatus")
    private int oasisStatus;

    @SerializedName("blueseaStatus")
    private int blueseaStatus;

    @SerializedName("keeperId")
    private String keeperId;

    @SerializedName("keeperName")
    private String keeperName;

    /**
     * rank, maxRank, expandType and transferTime have no setters here, so they are set only
     * through Gson.
     */
    @SerializedName("rank")
    private String rank;

    @SerializedName("maxRank")
    private String maxRank;

    @SerializedName("expandType")
    private int expandType;   // 0: 直拓商户, 其他: 转入商户

    @SerializedName("keeperTeam")
    private String keeperTeam;

    @SerializedName("passTime")
    private String passTime;

    @SerializedName("transferTime")
    private String transferTime;

    @SerializedName("merchantType")
    private int merchantType;

    @SerializedName("activeTime")
    private String activeTime;

    @SerializedName("blueseaAndOasisStatus")
    private int blueseaAndOasisStatus;

    @SerializedName("groupType")
    private int groupType;

    /**
     * Codes 0 and 1 have labels in QueryMerchantAdapter's zeroRateStatusText; other values show as
     * unknown.
     */
    @SerializedName("zeroRateStatus")
    private int zeroRateStatus;

    /**
     * Only the value 1 switches the adapter's first status line to the zero-rate status.
     */
    @SerializedName("showZeroRateStatus")
    private int showZeroRateStatus;


    public PassedStore(int itemType) {
        super(itemType);
    }

    /**
     * Always returns 4 whatever was passed to the constructor, so every PassedStore is laid out as
     * a store row.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    /**
     * True only when shopType is 1; the adapter then shows the head-store icon and opens the host
     * merchant screen on click.
     */
    public boolean isHeadStore() {
        return shopType == HEAD_STORE_FLAG;
    }

    public boolean isAllowedApplyActivity() {
        // TODO: add condition
        return false;
    }

    public boolean isAllowed0RateActivity() {
        // TODO: add condition
        return false;
    }

    /**
     * With expandType 0 the adapter shows the pass time; any other value makes it show the
     * transfer time.
     */
    public boolean isDirectDevelop() {
        return expandType == 0;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getShopType() {
        return shopType;
    }

    public int getOasisStatus() {
        return oasisStatus;
    }

    public int getBlueseaStatus() {
        return blueseaStatus;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    /**
     * Unlike the other string getters, this one goes through TextDefaultUtil.emptyToX, so callers
     * get that helper's substitute for an empty value.
     */
    public String getRank() {
        return TextDefaultUtil.emptyToX(rank);
    }

    public String getMaxRank() {
        return TextDefaultUtil.emptyToX(maxRank);
    }

    public String getKeeperTeam() {
        return keeperTeam;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setOasisStatus(int oasisStatus) {
        this.oasisStatus = oasisStatus;
    }

    public void setBlueseaStatus(int blueseaStatus) {
        this.blueseaStatus = blueseaStatus;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public void setKeeperTeam(String keeperTeam) {
        this.keeperTeam = keeperTeam;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public int getBlueseaAndOasisStatus() {
        return blueseaAndOasisStatus;
    }

    public void setBlueseaAndOasisStatus(int oasisAndBlueseaStatus) {
        this.blueseaAndOasisStatus = oasisAndBlueseaStatus;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getZeroRateStatus() {
        return zeroRateStatus;
    }

    public void setZeroRateStatus(int zeroRateStatus) {
        this.zeroRateStatus = zeroRateStatus;
    }

    public int getShowZeroRateStatus() {
        return showZeroRateStatus;
    }

    /**
     * Boolean view of the same field: 1 is true, and every other value, including the default 0,
     * is false.
     */
    public boolean isShowZeroRateStatus() {
        return showZeroRateStatus == 1;
    }

    public void setShowZeroRateStatus(int showZeroRateStatus) {
        this.showZeroRateStatus = showZeroRateStatus;
    }
}
