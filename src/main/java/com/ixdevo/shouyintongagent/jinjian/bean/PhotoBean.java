/*
 * Holds one string per merchant document or site photo, 36 in all, as a plain mutable bean with no
 * declared constructor, no validation and no derived state. Every field starts null and changes
 * only through its own setter, and each getter returns that field as it stands. Callers therefore
 * fill the slots they need and leave the rest null. The class neither checks nor converts the
 * strings, so their form is fixed by callers, not here. Unlike the other beans in this package, it
 * does not implement Serializable.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

public class PhotoBean {

    /**
     * idcardFront, idcardBack and idcardHand are three separate slots; setting one never fills the
     * others.
     */
    private String idcardFront;
    private String idcardBack;
    private String idcardHand;
    /**
     * bankcardFront is the only bank card slot; no back-side field exists in this bean.
     */
    private String bankcardFront;
    /**
     * The ForOasis fields are distinct from similarly named plain fields such as businessLicense
     * and cashierDesk. A value set on one is not visible through the other, so a caller that needs
     * both must set both.
     */
    private String merchantHeadForOasis;
    private String merchantShopForOasis;
    private String bdMerchantHeadForOasis;
    private String settledForOasis;
    private String doorPhoto;
    private String cashierDesk;
    /**
     * cashierDeskForAliPay is its own slot, independent of cashierDesk and checkstandForOasis;
     * none of the three falls back to another when null.
     */
    private String cashierDeskForAliPay;
    private String businessInside;
    private String managerWithMerchantDoorPhoto;
    /**
     * taxRegCert, businessLicense and organizationCode are separate slots, each with its own
     * accessor pair and no link between them.
     */
    private String taxRegCert;
    private String businessLicenseForOasis;
    private String businessLicense;
    private String cooperationAgreement;
    private String bdDoor;
    private String checkstandForOasis;
    private String leaseContract;
    /**
     * The nonLeg fields are distinct from idcardFront and idcardBack. Filling one set does not
     * fill or clear the other, so code reading identity images must pick the set it wants.
     */
    private String nonLegIdcardFront;
    private String nonLegIdcardBack;
    private String nonLegSettleAuth;
    /**
     * zeroRatePermise and contunryWebsiteScreenshot keep these spellings in their getters and
     * setters as well. Any code or mapping that refers to these properties by name has to use the
     * same spelling exactly.
     */
    private String zeroRatePermise;
    private String contunryWebsiteScreenshot;
    private String thirdPlatformSettledPic;
    private String organizationCode;
    /**
     * The Bluesea trio mirrors the Oasis fields, so merchantHead, merchantShop and businessLicense
     * values exist in several independent variants that are set and read separately.
     */
    private String merchantHeadForBluesea;
    private String merchantShopForBluesea;
    private String businessLicenseForBluesea;

    /**
     * Getters and setters pass the reference straight in and out with no null check. A setter
     * given null clears the slot, and a getter returns null for any slot never set.
     */
    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getIdcardHand() {
        return idcardHand;
    }

    public void setIdcardHand(String idcardHand) {
        this.idcardHand = idcardHand;
    }

    public String getBankcardFront() {
        return bankcardFront;
    }

    public void setBankcardFront(String bankcardFront) {
        this.bankcardFront = bankcardFront;
    }

    public String getMerchantHeadForOasis() {
        return merchantHeadForOasis;
    }

    public void setMerchantHeadForOasis(String merchantHeadForOasis) {
        this.merchantHeadForOasis = merchantHeadForOasis;
    }

    public String getMerchantShopForOasis() {
        return merchantShopForOasis;
    }

    public void setMerchantShopForOasis(String merchantShopForOasis) {
        this.merchantShopForOasis = merchantShopForOasis;
    }

    public String getBdMerchantHeadForOasis() {
        return bdMerchantHeadForOasis;
    }

    public void setBdMerchantHeadForOasis(String bdMerchantHeadForOasis) {
        this.bdMerchantHeadForOasis = bdMerchantHeadForOasis;
    }

    public String getSettledForOasis() {
        return settledForOasis;
    }

    public void setSettledForOasis(String settledForOasis) {
        this.settledForOasis = settledForOasis;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public String getCashierDesk() {
        return cashierDesk;
    }

    public void setCashierDesk(String cashierDesk) {
        this.cashierDesk = cashierDesk;
    }

    public String getCashierDeskForAliPay() {
        return cashierDeskForAliPay;
    }

    public void setCashierDeskForAliPay(String cashierDeskForAliPay) {
        this.cashierDeskForAliPay = cashierDeskForAliPay;
    }

    public String getBusinessInside() {
        return businessInside;
    }

    public void setBusinessInside(String businessInside) {
        this.businessInside = businessInside;
    }

    public String getManagerWithMerchantDoorPhoto() {
        return managerWithMerchantDoorPhoto;
    }

    public void setManagerWithMerchantDoorPhoto(String managerWithMerchantDoorPhoto) {
        this.managerWithMerchantDoorPhoto = managerWithMerchantDoorPhoto;
    }

    public String getTaxRegCert() {
        return taxRegCert;
    }

    public void setTaxRegCert(String taxRegCert) {
        this.taxRegCert = taxRegCert;
    }

    public String getBusinessLicenseForOasis() {
        return businessLicenseForOasis;
    }

    public void setBusinessLicenseForOasis(String businessLicenseForOasis) {
        this.businessLicenseForOasis = businessLicenseForOasis;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCooperationAgreement() {
        return cooperationAgreement;
    }

    public void setCooperationAgreement(String cooperationAgreement) {
        this.cooperationAgreement = cooperationAgreement;
    }

    public String getBdDoor() {
        return bdDoor;
    }

    public void setBdDoor(String bdDoor) {
        this.bdDoor = bdDoor;
    }

    public String getCheckstandForOasis() {
        return checkstandForOasis;
    }

    public void setCheckstandForOasis(String checkstandForOasis) {
        this.checkstandForOasis = checkstandForOasis;
    }

    public String getLeaseContract() {
        return leaseContract;
    }

    public void setLeaseContract(String leaseContract) {
        this.leaseContract = leaseContract;
    }

    public String getNonLegIdcardFront() {
        return nonLegIdcardFront;
    }

    public void setNonLegIdcardFront(String nonLegIdcardFront) {
        this.nonLegIdcardFront = nonLegIdcardFront;
    }

    public String getNonLegIdcardBack() {
        return nonLegIdcardBack;
    }

    public void setNonLegIdcardBack(String nonLegIdcardBack) {
        this.nonLegIdcardBack = nonLegIdcardBack;
    }

    public String getNonLegSettleAuth() {
        return nonLegSettleAuth;
    }

    public void setNonLegSettleAuth(String nonLegSettleAuth) {
        this.nonLegSettleAuth = nonLegSettleAuth;
    }

    public String getZeroRatePermise() {
        return zeroRatePermise;
    }

    public void setZeroRatePermise(String zeroRatePermise) {
        this.zeroRatePermise = zeroRatePermise;
    }

    public String getContunryWebsiteScreenshot() {
        return contunryWebsiteScreenshot;
    }

    public void setContunryWebsiteScreenshot(String contunryWebsiteScreenshot) {
        this.contunryWebsiteScreenshot = contunryWebsiteScreenshot;
    }

    public String getThirdPlatformSettledPic() {
        return thirdPlatformSettledPic;
    }

    public void setThirdPlatformSettledPic(String thirdPlatformSettledPic) {
        this.thirdPlatformSettledPic = thirdPlatformSettledPic;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getMerchantHeadForBluesea() {
        return merchantHeadForBluesea;
    }

    public void setMerchantHeadForBluesea(String merchantHeadForBluesea) {
        this.merchantHeadForBluesea = merchantHeadForBluesea;
    }

    public String getMerchantShopForBluesea() {
        return merchantShopForBluesea;
    }

    public void setMerchantShopForBluesea(String merchantShopForBluesea) {
        this.merchantShopForBluesea = merchantShopForBluesea;
    }

    public String getBusinessLicenseForBluesea() {
        return businessLicenseForBluesea;
    }

    public void setBusinessLicenseForBluesea(String businessLicenseForBluesea) {
        this.businessLicenseForBluesea = businessLicenseForBluesea;
    }


    /**
     * These fields are declared after the accessors above. Java imposes no member order, so they
     * are ordinary slots like the rest, each with its own getter and setter.
     */
    private String schoolLicense;
    /**
     * businessLicenseForPersonalB is the fourth business licence slot, alongside businessLicense,
     * businessLicenseForOasis and businessLicenseForBluesea. None of them falls back to another
     * when null.
     */
    private String businessLicenseForPersonalB;

    public String getSchoolLicense() {
        return schoolLicense;
    }

    public void setSchoolLicense(String schoolLicense) {
        this.schoolLicense = schoolLicense;
    }

    public String getBusinessLicenseForPersonalB() {
        return businessLicenseForPersonalB;
    }

    public void setBusinessLicenseForPersonalB(String businessLicenseForPersonalB) {
        this.businessLicenseForPersonalB = businessLicenseForPersonalB;
    }

    /**
     * protocolPage, personalTaxProve, corporateAccountProvePhoto and settleToCollegeAccount each
     * sit beside their own accessors. They behave the same as the fields at the top, starting null
     * and holding whatever string is last set.
     */
    private String protocolPage;

    public String getProtocolPage() {
        return protocolPage;
    }

    public void setProtocolPage(String protocolPage) {
        this.protocolPage = protocolPage;
    }

    private String personalTaxProve;

    public String getPersonalTaxProve() {
        return personalTaxProve;
    }

    public void setPersonalTaxProve(String personalTaxProve) {
        this.personalTaxProve = personalTaxProve;
    }

    private String corporateAccountProvePhoto;

    public String getCorporateAccountProvePhoto() {
        return corporateAccountProvePhoto;
    }

    public void setCorporateAccountProvePhoto(String corporateAccountProvePhoto) {
        this.corporateAccountProvePhoto = corporateAccountProvePhoto;
    }

    /**
     * settleToCollegeAccount holds a string like every other slot here. Nothing in this class
     * treats it as a flag or an account number.
     */
    private String settleToCollegeAccount;

    public String getSettleToCollegeAccount() {
        return settleToCollegeAccount;
    }

    public void setSettleToCollegeAccount(String settleToCollegeAccount) {
        this.settleToCollegeAccount = settleToCollegeAccount;
    }
}
