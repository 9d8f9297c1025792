/*
 * Gathers the merchant id and the business-licence number and name for a request that upgrades a
 * merchant's type, plus two licence fields marked @Deprecated.
 */
package com.ixdevo.android.jinjianbao.bean.request;

public class UpgradeMerchantTypeBody {
    private String merchantId;
    private String businessLicenseNo;
    private String businessLicenseName;//营业执照名称
    @Deprecated
    private String license;

    @Deprecated
    private String licenseFullName;

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    @Deprecated
    public String getLicense() {
        return license;
    }

    @Deprecated
    public String getLicenseFullName() {
        return licenseFullName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    @Deprecated
    public void setLicense(String license) {
        this.license = license;
    }

    @Deprecated
    public void setLicenseFullName(String licenseFullName) {
        this.licenseFullName = licenseFullName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
