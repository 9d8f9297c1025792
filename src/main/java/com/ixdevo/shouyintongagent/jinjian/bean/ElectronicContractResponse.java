/*
 * Serializable, mutable holder for one electronic contract, returned inside DataBean by
 * SaasApiService.getContractDetail. All nine fields are Strings, including the times and statuses,
 * so no parsing or formatting happens here. Each getter returns its field as stored, and each
 * setter overwrites it without checks, so a field that was never set stays null.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import java.io.Serializable;

public final class ElectronicContractResponse implements Serializable {
    private String contractId;

    private String createTime;

    private String merchantName;

    /**
     * signUrl and viewUrl are separate strings; nothing here ties either one to the other or to
     * the contract status.
     */
    private String signUrl;

    private String signedBy;

    private String signedStatusStr;

    private String signedTime;

    /**
     * statusStr and signedStatusStr are independent fields; neither is derived from the other or
     * from signedTime.
     */
    private String statusStr;

    private String viewUrl;

    public final String getContractId() {
        return contractId;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getMerchantName() {
        return merchantName;
    }

    public final String getSignUrl() {
        return signUrl;
    }

    public final String getSignedBy() {
        return signedBy;
    }

    public final String getSignedStatusStr() {
        return signedStatusStr;
    }

    public final String getSignedTime() {
        return signedTime;
    }

    public final String getStatusStr() {
        return statusStr;
    }

    public final String getViewUrl() {
        return viewUrl;
    }

    public final void setContractId(String str) {
        contractId = str;
    }

    public final void setCreateTime(String str) {
        createTime = str;
    }

    public final void setMerchantName(String str) {
        merchantName = str;
    }

    public final void setSignUrl(String str) {
        signUrl = str;
    }

    public final void setSignedBy(String str) {
        signedBy = str;
    }

    public final void setSignedStatusStr(String str) {
        signedStatusStr = str;
    }

    public final void setSignedTime(String str) {
        signedTime = str;
    }

    public final void setStatusStr(String str) {
        statusStr = str;
    }

    public final void setViewUrl(String str) {
        viewUrl = str;
    }

}
