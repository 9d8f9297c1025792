/*
 * Holds one cashier point's display name, number and merchant id as strings, with plain getters
 * and setters; nothing is validated, and any field left unset stays null.
 */
package com.ixdevo.android.jinjianbao.bean.response;

public class CashierPointBean {
    private String cashierName;//收银点名称
    private String cashierNo;
    private String merchantId;

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierNo() {
        return cashierNo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
