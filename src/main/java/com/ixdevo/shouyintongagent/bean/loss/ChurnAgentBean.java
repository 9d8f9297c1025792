/*
 * Holds one agent's churn figures, with counts and the ratio kept as text. Through Gson's
 * SerializedName alternates, the same class also reads payloads keyed by keeper fields.
 */
package com.ixdevo.shouyintongagent.bean.loss;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChurnAgentBean implements Serializable {

    /**
     * Gson fills this from either the agentId key or the keeperId key. agentName does the same
     * with keeperName.
     */
    @SerializedName(value = "agentId", alternate = {"keeperId"})
    private String agentId;

    @SerializedName(value = "agentName", alternate = {"keeperName"})
    private String agentName;

    private String merchantNum;

    private String ratio;

    /** 商户总数**/
    private String totalMerchantNum;
    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getRatio() {
        return ratio;
    }

    public String getTotalMerchantNum() {
        return totalMerchantNum;
    }
}
