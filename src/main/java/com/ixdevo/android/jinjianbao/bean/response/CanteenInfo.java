/*
 * Holds one merchant's industry setup record: campus or business-area type, canteen account type,
 * settlement types for merchant and contractor, a contractor id and name, a manage type, a
 * sub-merchant id and a rate status. It is a plain holder with no logic.
 */
package com.ixdevo.android.jinjianbao.bean.response;

/**
 * 此类改成统一结构，校院，商圈，餐饮， 通过 collegeType字段来区别行业拓展方式
 */

public class CanteenInfo {
    private String collegeName;
    /**
     * Int fields are 0 when absent, and 0 is also a real value for collegeType and canteenType, so
     * a missing field reads the same as the first listed option.
     */
    private int collegeType; //0:校园;1:商圈
    private int canteenType; //0:餐饮商户;1接单员账号
    /**
     * collegeSettleType is a String while contractorSettleType is an int, so the two settlement
     * types can't be compared directly.
     */
    private String collegeSettleType; //商户结算方式
    private String contractorMerchantId; //承包商商户号
    private String contractorMerchantName;//承包商商户名称
    private int contractorSettleType; //承包商结算方式

    /**
     * 结算方式  0发卡结算  1商户结算  2业管费  3午餐并入9.9元包年
     */
    private int manageType;
    private String wxSubMchId;
    /**
     * zeroRateStatus : 0 //; 0: 非费率达标,非费率商户;10:是费率商户 非达标;11:是费率商户达标 ;
     * 20: 非费率达标,非费率商户;30:是费率商户 非达标; 31:是费率商户达标 ;
     * 40: 非费率达标,非费率商户;50:是费率商户 非达标; 51:是费率商户达标 ;
     */
    private int zeroRateStatus;

    public int getCanteenType() {
        return canteenType;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCollegeSettleType() {
        return collegeSettleType;
    }

    public int getCollegeType() {
        return collegeType;
    }

    public String getContractorMerchantId() {
        return contractorMerchantId;
    }

    public String getContractorMerchantName() {
        return contractorMerchantName;
    }

    public int getContractorSettleType() {
        return contractorSettleType;
    }

    public int getManageType() {
        return manageType;
    }

    public String getWxSubMchId() {
        return wxSubMchId;
    }

    /**
     * By the note on the field, only values ending in 1 (11, 31, 51) mean the target is met, so
     * value % 10 == 1 picks them out; e.g. 30 % 10 is 0, not met. Nothing in this class decodes
     * it.
     */
    public int getZeroRateStatus() {
        return zeroRateStatus;
    }

    public void setCanteenType(int canteenType) {
        this.canteenType = canteenType;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCollegeSettleType(String collegeSettleType) {
        this.collegeSettleType = collegeSettleType;
    }

    public void setCollegeType(int collegeType) {
        this.collegeType = collegeType;
    }

    public void setContractorMerchantId(String contractorMerchantId) {
        this.contractorMerchantId = contractorMerchantId;
    }

    public void setContractorMerchantName(String contractorMerchantName) {
        this.contractorMerchantName = contractorMerchantName;
    }

    public void setContractorSettleType(int contractorSettleType) {
        this.contractorSettleType = contractorSettleType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public void setWxSubMchId(String wxSubMchId) {
        this.wxSubMchId = wxSubMchId;
    }

    public void setZeroRateStatus(int zeroRateStatus) {
        this.zeroRateStatus = zeroRateStatus;
    }
}
