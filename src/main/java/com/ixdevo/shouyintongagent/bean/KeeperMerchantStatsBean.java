package com.ixdevo.shouyintongagent.bean;

import com.google.gson.annotations.SerializedName;

public final class KeeperMerchantStatsBean {
    @SerializedName(value = "keeperId", alternate = {"agentId"})
    private String keeperId;

    @SerializedName(value = "keeperName", alternate = {"agentName"})
    private String keeperName;

    @SerializedName("activeMerchantNum")
    private int activeMerchantNum;

    @SerializedName("totalMerchantNum")
    private int totalMerchantNum;

    @SerializedName("activeMerchantScale")
    private String activeMerchantScale;

    public final String getKeeperId() {
        return keeperId;
    }

    public final String getKeeperName() {
        return keeperName;
    }

    public final int getActiveMerchantNum() {
        return activeMerchantNum;
    }

    public final int getTotalMerchantNum() {
        return totalMerchantNum;
    }

    public final String getActiveMerchantScale() {
        return activeMerchantScale;
    }
}
