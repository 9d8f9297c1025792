/*
 * Mutable holder for one agent's delivery recipient: address, name and mobile, keyed by agent id.
 * Getters and setters pass values through unchanged and validate nothing, so unset fields read as
 * null.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class ExpressAddressBean {
    /**
     * Agent the recipient details belong to.
     */
    private String agentId;

    private String recipientAddress;
    private String recipientName;
    private String recipientMobile;

    public String getAgentId() {
        return agentId;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }
}
