/*
 * Mutable holder for one agent's billing details: an agent id plus invoice, bank account, bank
 * point, tax id, address and mobile strings. Each field has a plain getter and setter with no
 * checks or defaults, so unset fields read as null and the bean does no formatting or validation
 * of its own.
 */
package com.ixdevo.android.jinjianbao.bean.shareProfit;

public class BillingInfoBean {
    /**
     * Identifies the agent the billing fields below belong to.
     */
    private String agentId;

    private String invoice;
    private String bankAccount;
    private String bankPoint;
    private String taxId;
    private String address;
    private String mobile;

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankPoint() {
        return bankPoint;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankPoint(String bankPoint) {
        this.bankPoint = bankPoint;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }
}
