/*
 * Plain Serializable holder for a merchant's WeChat authentication status. It is filled and read
 * through setters and getters so it can travel in an Intent or Bundle.
 */
package com.ixdevo.shouyintongagent.wechatauth.common;

import java.io.Serializable;

/**
 * 微信实名认证状态：商户、标题、图标、状态与说明
 */
public class WechatAuthInfo implements Serializable {
    private String merchantId;
    private String title;
    private String iconUrl;
    /**
     * Defaults to 0 until set; this class gives the codes no meaning of its own.
     */
    private int status;
    private String remark;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
