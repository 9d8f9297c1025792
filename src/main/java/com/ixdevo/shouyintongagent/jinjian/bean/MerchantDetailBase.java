/*
 * Holds one merchant or store onboarding record as a flat, mutable bean. It covers identity and
 * group hierarchy, legal-person and non-legal-person certificates, business license, location, the
 * settlement bank account, photo references, partner-channel statuses, fee rates and transaction
 * quotas. Nearly every field has a plain public getter and setter, and only a few methods derive
 * anything. The two completeness checks read the getters in a fixed order and return false at the
 * first missing value. get(key) reads one photo entry from the nested PhotoBean by turning it into
 * JSON and back, and clone() makes a shallow copy whose nested objects stay shared with the
 * source.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable lets the record and its nested quota beans be written with Java serialization.
 * Cloneable is what lets the super.clone() call in clone() copy the object. Every numeric status,
 * type and rate field is a primitive int that starts at 0 on a fresh instance, so an unset value
 * cannot be told apart from a real 0. That matters in getStoreStateDesc, isLimitedDiscount and the
 * certificate-type test in the settlement check.
 */
public class MerchantDetailBase implements Serializable, Cloneable {

    // 门店正常状态
    private static final int STORE_STATUS_NORMAL = 0;
    // 门店冻结状态
    private static final int STORE_STATUS_FROZEN = -1;
    // 门店禁用状态
    private static final int STORE_STATUS_FORBIDDEN = -2;
    // 允许参加活动
    private static final int FLAG_ALLOW_APPLY_ACTIVITY = 1;

    /**
     * 商户ID
     */
    private String merchantId;

    /**
     * 门店类型
     */
    private int shopType;

    /**
     * 上级商户ID
     */
    private String headMerchantId;

    /**
     * 上级商户名称
     */
    private String headMerchantName;

    /**
     * 上级商户编号
     */
    private String headMerchantNo;

    /**
     * 门店编号
     */
    private String shopNo;

    /**
     * 门店负责人
     */
    private String shopManagerName;

    /**
     * 门店状态，0:正常; -1:冻结; -2:禁用
     */
    private int shopState;

    /**
     * 商户进件状态
     */
    private String status;

    /**
     * 商户进件子状态
     */
    private String subState;

    /**
     * 商户手机号
     */
    private String mobile;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 商户类别
     */
    private int merchantType;

    /**
     * 企业子类型
     */
    private int companyChildType;

    /**
     * 证件类型
     */
    private int certificateType;

    /**
     * 非法人证件类型
     */
    private int nonLegalPersonCertificateType;

    /**
     * 非法人证件号码
     */
    private String nonLegalPersonCertificateNo;

    /**
     * 非法人证件有效期开始时间
     */
    private String nonLegalPersonCertificateStartDate;

    /**
     * 非法人证件有效期结束时间
     */
    private String nonLegalPersonCertificateEndDate;

    /**
     * 法人身份证号
     */
    private String idCardNo;

    /**
     * 法人身份证姓名
     */
    private String idCardName;

    /**
     * 法人身份证有效期开始时间
     */
    private String idCardStartDate;

    /**
     * 法人身份证有效期截止时间
     */
    private String idCardEndDate;

    /**
     * 营业执照注册号
     */
    private String businessLicenseNo;

    /**
     * 营业执照公司名称
     */
    private String businessLicenseName;

    /**
     * 营业执照有效期开始时间
     */
    private String businessLicenseStartDate;

    /**
     * 营业执照有效期结束时间
     */
    private String businessLicenseEndDate;

    /**
     * 商户名称
     */
    private String merchantName;

    /**
     * 商户简称
     */
    private String merchantShortName;

    /**
     * 行业分类(MCC CODE)
     */
    private String mccCode;

    /**
     * 行业分类描述
     */
    private String mccCodeValue;

    /**
     * 省份编码
     */
    private String provinceNo;

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 地市编码
     */
    private String cityNo;

    /**
     * 地市名称
     */
    private String cityName;

    /**
     * 地区编码
     */
    private String areaNo;

    /**
     * 地区名称
     */
    private String areaName;

    /**
     * 经营地址
     */
    private String address;

    /**
     * 银行卡账号
     */
    private String bankCardAccount;

    /**
     * 银行卡户主
     */
    private String bankCardHolder;

    /**
     * 银行编码
     */
    private String bankCode;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 开户省编码
     */
    private String bankProvince;

    /**
     * 开户省名称
     */
    private String bankProvinceName;

    /**
     * 开户市编码
     */
    private String bankCity;

    /**
     * 开户市名称
     */
    private String bankCityName;

    /**
     * 开户支行
     */
    private String bankSite;

    /**
     * 联行号
     */
    private String unionpayCode;

    /**
     * 结算方式
     */
    private int settleType;

    /**
     * 结算对象
     */
    private int settleTo;

    /**
     * 结算模式
     */
    private int settleMode;

    /**
     * 身份证正面照片
     */
    private String idCardFrontPic;

    /**
     * 身份证反面照片
     */
    private String idCardBackPic;

    /**
     * 银行卡正面照片
     */
    private String bankCardFrontPic;

    /**
     * 商户门头照片
     */
    private String doorPic;

    /**
     * 商户收银台照片
     */
    private String cashierDeskPic;

    /**
     * 商户内部照片
     */
    private String businessInsidePic;

    /**
     * 营业执照照片
     */
    private String businessLicensePic;

    /**
     * Photo reference stored beside businessLicensePic with its own getter and setter. It appears
     * in toString, but neither completeness check reads it, so leaving it empty never blocks
     * either check.
     */
    private String businessLicenseForPersonalB;

    /**
     * 对公帐户证明照片
     */
    private String corporateAccountProvePhoto;

    /**
     * 合作协议扫描件
     */
    private String cooperationAgreement;

    /**
     * 零费率申请函扫描件
     */
    private String zeroRatePermise;

    /**
     * 公司业务/官网截屏
     */
    private String contunryWebsiteScreenshot;

    /**
     * 结算账户为校方
     */
    private String settleToCollegeAccount;

    /**
     * 办学许可证
     */
    private String schoolLicense;

    /**
     * 经理与商户门头合照
     */
    private String managerWithMerchantDoorPhoto;

    /**
     * Oasis处理状态
     */
    private int oasisStatus;

    /**
     * Oasis结算申请证明
     */
    private String settledForOasis;

    /**
     * Oasis经纪人与商户门头合照
     */
    private String bdMerchantHeadForOasis;

    /**
     * Oasis法人与门头合照
     */
    private String merchantHeadForOasis;

    /**
     * Oasis商户门头照片
     */
    private String merchantShopForOasis;

    /**
     * Oasis商户收银台照片
     */
    private String checkstandForOasis;

    /**
     * Oasis营业执照照片
     */
    private String businessLicenseForOasis;
    /**
     * 支付宝收银台码牌的照片
     */
    private String cashierDeskForAliPay;
    /**
     * 第三方平台入驻照片
     */
    private String thirdPlatformSettledPic;
    /**
     * 蓝海营业执照照片
     */
    private String businessLicenseForBluesea;
    /**
     * 本商户门头和法人的合影照
     */
    private String merchantHeadForBluesea;
    /**
     * 本商户门头照片
     */
    private String merchantShopForBluesea;
    /**
     * 经纪人门头照片
     */
    private String bdDoor;
    /**
     * 蓝海处理状态
     */
    private int blueseaStatus;

    /**
     * 蓝海与Oasis处理状态
     */
    private int blueseaAndOasisStatus;

    /**
     * 费率
     */
    private int rebate;

    /**
     * T1_支付宝费率
     */
    private int aliPayT1Rate;

    /**
     * T1_微信费率
     */
    private int wxT1Rate;

    /**
     * T1(联刷): 信用卡小于1000，借记卡小于1000， 信用卡大于1000，借记卡大于1000, 借记卡大于1000封顶扣率
     */
    private int unionLt1000CreditT1Rate;
    /**
     * Like the credit rate above, these values are only stored, returned and printed; nothing in
     * this class computes with them or checks their range, and each reads 0 until its setter runs.
     */
    private int unionLt1000DebitT1Rate;
    private int unionGt1000CreditT1Rate;
    private int unionGt1000DebitT1Rate;
    /**
     * Cap value for the debit-over-1000 case. It is kept as a plain int with no unit or bound
     * enforced here, and it is independent of the four rates before it.
     */
    private int unionGt1000DebitT1MaxFee;

    /**
     * T1(联刷): 高扫与低扫
     */
    private Integer t1UnionScanHighRate;
    /**
     * Boxed Integer, unlike the int rates around it, so it stays null until its setter runs. The
     * getter then returns null, toString prints "null", and a caller that unboxes the result to
     * int gets a NullPointerException.
     */
    private Integer t1UnionScanLowRate;

    /**
     * T1: 微信与支付宝优惠费率
     */
    private Integer t1WeixinDiscountRate;
    /**
     * Same boxed behaviour as the Weixin discount rate: null until set, and callers must check for
     * null before unboxing.
     */
    private Integer t1AlipayDiscountRate;

    /**
     * T1: 信用卡，借记卡，封顶
     */
    private int t1CreditRate;
    /**
     * Primitive int, so an unset debit rate reads as 0 rather than null, unlike the boxed T1 rates
     * above.
     */
    private int t1DebitRate;
    /**
     * Cap value for the T1 debit rate. It is stored as given, with no relation to t1DebitRate
     * enforced.
     */
    private int t1DebitMaxFee;

    /**
     * T0: 信用卡，借记卡，封顶
     */
    private int t0CreditRate;
    /**
     * T0 debit rate, stored and returned as given, 0 when unset.
     */
    private int t0DebitRate;
    /**
     * Cap value paired with the T0 rates. It is only stored, returned and printed here.
     */
    private int t0ExtraMaxFee;

    /**
     * 折扣类型，1为封顶类型
     */
    private int discountType;

    /**
     * 最小阶梯金额
     */
    private int minAmount;

    /**
     * 最大阶梯金额
     */
    private int maxAmount;

    /**
     * 商户额度
     */
    private MerchantQuotaBean merchantQuota;

    /**
     * 最小等级
     */
    private String rank;

    /**
     * 最大等级
     */
    private String maxRank;

    /**
     * 零费率展示状态
     */
    private int showZeroRateStatus;

    /**
     * 零费率状态
     */
    private int zeroRateStatus;

    /**
     * LYT状态
     */
    private int lytStatus;

    /**
     * LYT拒绝原因
     */
    private String lytRejectReason;

    /**
     * 商户创建时间
     */
    private String createDate;

    /**
     * 创建标志
     */
    private int createFlag;

    /**
     * 学校ID
     */
    private int collegeId;

    /**
     * 拒件原因
     */
    private String noPassReason;

    /**
     * 门店蓝海处理状态
     */
    private int shopBlueseaStatus;
    /**
     * 门店Oasis处理状态
     */
    private int shopOasisStatus;

    /**
     * 集团父商户id
     */
    private String groupHeadMerchantId;

    /**
     * 集团父商户名字，营业执照
     */
    private String groupHeadLicenseName;

    /**
     * 集团top商户id
     */
    private String groupTopMerchantId;

    /**
     * 集团商户类型
     */
    private int groupType;

    /**
     * 照片信息
     */
    private PhotoBean pic;
    /**
     * 食堂标志
     */
    private int canteenFlag;

    /**
     * Returns false in this class whatever lytStatus holds. The method is public and not final, so
     * a subclass can override it to give a real answer.
     */
    public boolean isLYTAllowed() {
        return false;
    }

    /**
     * Returns false in this class. Like isLYTAllowed, it reads no field and can be overridden by a
     * subclass.
     */
    public boolean isOtherActivityAllowed() {
        return false;
    }

    /**
     * Returns false in this class regardless of any stored status; a subclass may override it.
     */
    public boolean isActivityAllowed() {
        return false;
    }

    /**
     * Produces a shallow copy through Object.clone, narrowed to this type so callers need no cast.
     * Strings and primitives in the copy can be reassigned independently. The PhotoBean and
     * MerchantQuotaBean references point to the same objects in both instances, so changing a
     * photo or a limit through one is visible through the other.
     */
    public MerchantDetailBase clone() {
        MerchantDetailBase copy = null;
        try {
            // Object.clone copies every field value as it is and keeps the runtime class, so
            // calling this on a subclass yields an instance of that subclass.
            copy = (MerchantDetailBase) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if the clone call throws. The result is then a new, default-valued
            // MerchantDetailBase that carries none of the source's values and is of the base type
            // even for a subclass.
            copy = new MerchantDetailBase();
        }
        return copy;
    }

    /**
     * Looks up one photo entry by its JSON property name. It serializes the whole PhotoBean with
     * Gson, parses that text into a JSONObject and reads the key, so the key set is whatever
     * property names Gson produces for PhotoBean. For example, if pic serializes to {"x":"y"},
     * get("x") returns "y" and get("z") returns "". The full serialize-and-parse runs again on
     * every call, so reading several keys repeats the work each time.
     */
    public String get(String key) {
        // A new Gson instance is built per call; it carries no state between lookups.
        Gson gson = new Gson();
        // When pic is null, Gson writes the four-character text null, which the JSONObject
        // constructor below rejects, and the catch branch then supplies the empty result. By
        // default Gson also omits null properties, so an unset photo field is simply absent from
        // this text.
        String picsJson = gson.toJson(pic);
        // Logs the complete serialized PhotoBean at warning level on every lookup, not just the
        // requested entry.
        LogUtils.w("picsJson:" + picsJson);
        // Starting value kept only for the success path; both paths below assign result before it
        // is returned.
        String result = "";
        try {
            // optString returns "" when the key is absent. A non-string value comes back as its
            // text form, for example a number 3 as "3" or a nested object as its JSON text.
            result = new JSONObject(picsJson).optString(key);
        } catch (JSONException e) {
            // On a parse failure the stack trace is printed and the method continues; no exception
            // reaches the caller.
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Returns activeTime, whose field is declared just below this method; Java allows a method
     * body to use a field declared later in the class.
     */
    public String getActiveTime() {
        return activeTime;
    }

    /**
     * 激活时间
     */
    private String activeTime;

    /**
     * No-argument constructor that leaves every field at its Java default: null for objects and
     * boxed rates, 0 for ints. The fallback branch of clone() relies on it.
     */
    public MerchantDetailBase() {
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getShopType() {
        return shopType;
    }

    public String getHeadMerchantId() {
        return headMerchantId;
    }

    public String getHeadMerchantName() {
        return headMerchantName;
    }

    public String getHeadMerchantNo() {
        return headMerchantNo;
    }

    public String getShopNo() {
        return shopNo;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    /**
     * Raw store state as stored. getStoreStateDesc turns it into a display label.
     */
    public int getShopState() {
        return shopState;
    }

    /**
     * Maps shopState onto a fixed Chinese label through the three private constants. For example,
     * -1 gives "冻结". A fresh instance has shopState 0 and therefore reports "正常" even if no state
     * was ever set.
     */
    public String getStoreStateDesc() {
        switch (shopState) {
            case STORE_STATUS_NORMAL:
                return "正常";

            case STORE_STATUS_FROZEN:
                return "冻结";

            case STORE_STATUS_FORBIDDEN:
                return "禁用";
            // Any value other than 0, -1 or -2, for example 1 or -3, falls here and is labelled
            // "未知".
            default:
                return "未知";
        }
    }

    /**
     * Onboarding status kept as a String, not an int. isMerchantInfoCompleted compares it by exact
     * text against "0" and "1".
     */
    public String getStatus() {
        return status;
    }

    public String getSubState() {
        return subState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public int getCompanyChildType() {
        return companyChildType;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public int getNonLegalPersonCertificateType() {
        return nonLegalPersonCertificateType;
    }

    public String getNonLegalPersonCertificateNo() {
        return nonLegalPersonCertificateNo;
    }

    public String getNonLegalPersonCertificateStartDate() {
        return nonLegalPersonCertificateStartDate;
    }

    public String getNonLegalPersonCertificateEndDate() {
        return nonLegalPersonCertificateEndDate;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardStartDate() {
        return idCardStartDate;
    }

    public String getIdCardEndDate() {
        return idCardEndDate;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public String getBusinessLicenseStartDate() {
        return businessLicenseStartDate;
    }

    public String getBusinessLicenseEndDate() {
        return businessLicenseEndDate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantShortName() {
        return merchantShortName;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getMccCodeValue() {
        return mccCodeValue;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityNo() {
        return cityNo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getBankCardAccount() {
        return bankCardAccount;
    }

    public String getBankCardHolder() {
        return bankCardHolder;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public String getBankSite() {
        return bankSite;
    }

    public String getUnionpayCode() {
        return unionpayCode;
    }

    /**
     * Raw settlement type. isMerchantSettleInfoCompleted treats the values 1 and 2 specially and
     * all other values alike.
     */
    public int getSettleType() {
        return settleType;
    }

    public int getSettleTo() {
        return settleTo;
    }

    public int getSettleMode() {
        return settleMode;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public String getBankCardFrontPic() {
        return bankCardFrontPic;
    }

    public String getDoorPic() {
        return doorPic;
    }

    public String getCashierDeskPic() {
        return cashierDeskPic;
    }

    public String getThirdPlatformSettledPic() {
        return thirdPlatformSettledPic;
    }

    public String getBusinessInsidePic() {
        return businessInsidePic;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public String getBusinessLicenseForPersonalB() {
        return businessLicenseForPersonalB;
    }

    public String getCorporateAccountProvePhoto() {
        return corporateAccountProvePhoto;
    }

    public String getCooperationAgreement() {
        return cooperationAgreement;
    }

    public String getZeroRatePermise() {
        return zeroRatePermise;
    }

    public String getContunryWebsiteScreenshot() {
        return contunryWebsiteScreenshot;
    }

    public String getSettleToCollegeAccount() {
        return settleToCollegeAccount;
    }

    public String getSchoolLicense() {
        return schoolLicense;
    }

    public String getManagerWithMerchantDoorPhoto() {
        return managerWithMerchantDoorPhoto;
    }

    public int getOasisStatus() {
        return oasisStatus;
    }

    public String getSettledForOasis() {
        return settledForOasis;
    }

    public String getBdMerchantHeadForOasis() {
        return bdMerchantHeadForOasis;
    }

    public String getMerchantHeadForOasis() {
        return merchantHeadForOasis;
    }

    public String getMerchantShopForOasis() {
        return merchantShopForOasis;
    }

    public String getCheckstandForOasis() {
        return checkstandForOasis;
    }

    public String getBusinessLicenseForOasis() {
        return businessLicenseForOasis;
    }

    public String getCashierDeskForAliPay() {
        return cashierDeskForAliPay;
    }

    public String getBusinessLicenseForBluesea() {
        return businessLicenseForBluesea;
    }

    public String getMerchantHeadForBluesea() {
        return merchantHeadForBluesea;
    }

    public String getMerchantShopForBluesea() {
        return merchantShopForBluesea;
    }

    public String getBdDoor() {
        return bdDoor;
    }

    public int getBlueseaStatus() {
        return blueseaStatus;
    }

    public int getBlueseaAndOasisStatus() {
        return blueseaAndOasisStatus;
    }

    public int getRebate() {
        return rebate;
    }

    public int getAliPayT1Rate() {
        return aliPayT1Rate;
    }

    public int getWxT1Rate() {
        return wxT1Rate;
    }

    public int getUnionLt1000CreditT1Rate() {
        return unionLt1000CreditT1Rate;
    }

    public int getUnionLt1000DebitT1Rate() {
        return unionLt1000DebitT1Rate;
    }

    public int getUnionGt1000CreditT1Rate() {
        return unionGt1000CreditT1Rate;
    }

    public int getUnionGt1000DebitT1Rate() {
        return unionGt1000DebitT1Rate;
    }

    public int getUnionGt1000DebitT1MaxFee() {
        return unionGt1000DebitT1MaxFee;
    }

    public Integer getT1UnionScanHighRate() {
        return t1UnionScanHighRate;
    }

    public Integer getT1UnionScanLowRate() {
        return t1UnionScanLowRate;
    }

    public Integer getT1WeixinDiscountRate() {
        return t1WeixinDiscountRate;
    }

    public Integer getT1AlipayDiscountRate() {
        return t1AlipayDiscountRate;
    }

    public int getT1CreditRate() {
        return t1CreditRate;
    }

    public int getT1DebitRate() {
        return t1DebitRate;
    }

    public int getT1DebitMaxFee() {
        return t1DebitMaxFee;
    }

    public int getT0CreditRate() {
        return t0CreditRate;
    }

    public int getT0DebitRate() {
        return t0DebitRate;
    }

    public int getT0ExtraMaxFee() {
        return t0ExtraMaxFee;
    }

    /**
     * True only when discountType is exactly 1. Every other value, including 0 on an instance
     * where discountType was never set, gives false.
     */
    public boolean isLimitedDiscount() {
        return 1 == discountType;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public MerchantQuotaBean getMerchantQuota() {
        return merchantQuota;
    }

    public String getRank() {
        return rank;
    }

    public String getMaxRank() {
        return maxRank;
    }

    public int getShowZeroRateStatus() {
        return showZeroRateStatus;
    }

    public int getZeroRateStatus() {
        return zeroRateStatus;
    }

    public int getLytStatus() {
        return lytStatus;
    }

    public String getLytRejectReason() {
        return lytRejectReason;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreateFlag() {
        return createFlag;
    }

    public int getCollegeId() {
        return collegeId;
    }

    public String getNoPassReason() {
        return noPassReason;
    }

    /**
     * Returns the raw discount type. isLimitedDiscount is the derived yes/no view of the same
     * field.
     */
    public int getDiscountType() {
        return discountType;
    }

    public int getShopBlueseaStatus() {
        return shopBlueseaStatus;
    }

    public int getShopOasisStatus() {
        return shopOasisStatus;
    }

    public String getGroupHeadMerchantId() {
        return groupHeadMerchantId;
    }

    public String getGroupHeadLicenseName() {
        return groupHeadLicenseName;
    }

    public String getGroupTopMerchantId() {
        return groupTopMerchantId;
    }

    public int getGroupType() {
        return groupType;
    }

    /**
     * Returns the PhotoBean held in the field named pic, which may be null. The object is shared
     * rather than copied, so changes made through it alter this record, and any clone of it.
     */
    public PhotoBean getPics() {
        return pic;
    }

    public int getCanteenFlag() {
        return canteenFlag;
    }

    /**
     * Decides whether the settlement section is complete. Five bank fields are always required,
     * and bankSite is required for settleType 2. For settleType 1 only, it goes on to require the
     * non-legal-person certificate data and four PhotoBean references. Checks run in a fixed
     * order, and the first gap returns false without evaluating the rest, so reordering changes
     * nothing in the result but does change which getters run.
     */
    public boolean isMerchantSettleInfoCompleted() {

        // TextUtils.isEmpty is true for both null and "", so a value of only spaces counts as
        // present here and in every check below.
        if (TextUtils.isEmpty(getBankCardAccount())) {
            return false;
        }

        if (TextUtils.isEmpty(getBankCardHolder())) {
            return false;
        }

        if (TextUtils.isEmpty(getBankName())) {
            return false;
        }

        if (TextUtils.isEmpty(getBankProvinceName())) {
            return false;
        }

        if (TextUtils.isEmpty(getBankCityName())) {
            return false;
        }

        // Branch-site text is required only for settleType 2; for any other type an empty bankSite
        // passes.
        if ((2 == getSettleType()) && TextUtils.isEmpty(getBankSite())) {
            return false;
        }

        /**
         * 只有结算方式为1时需要校验非法人证件信息
         */
        if (1 != getSettleType()) {
            // For example, settleType 0 with account, holder, bank name, province name and city
            // name filled ends here with true, and no certificate or photo is inspected. So does
            // settleType 2 when bankSite is also filled.
            return true;
        }

        // Only a negative certificate type is rejected. Type 0, which is also the default on a
        // fresh instance, counts as present.
        if (0 > getNonLegalPersonCertificateType()) {
            return false;
        }

        // Certificate number and the two validity dates are checked for presence only; the dates
        // are never parsed, compared with each other or compared with today.
        if (TextUtils.isEmpty(getNonLegalPersonCertificateNo())) {
            return false;
        }

        if (TextUtils.isEmpty(getNonLegalPersonCertificateStartDate())) {
            return false;
        }

        if (TextUtils.isEmpty(getNonLegalPersonCertificateEndDate())) {
            return false;
        }

        // From here on, pic is known to be non-null once this check passes.
        // With settleType 1 and no PhotoBean stored, this line returns false.
        if (null == getPics() || TextUtils.isEmpty(getPics().getBankcardFront())) {
            return false;
        }

        // The three remaining photo checks follow the bank-card photo check in a fixed order:
        // front of the non-legal-person ID card, its back, then the settlement authorisation.
        if (TextUtils.isEmpty(getPics().getNonLegIdcardFront())) {
            return false;
        }

        if (TextUtils.isEmpty(getPics().getNonLegIdcardBack())) {
            return false;
        }

        // For example, settleType 1 with certificate type 0, a number, both dates and all four
        // photos set yields true. The same record with only the settlement-authorisation photo
        // empty yields false.
        return !TextUtils.isEmpty(getPics().getNonLegSettleAuth());
    }

    /**
     * Decides whether the basic merchant section is complete. Seven identity and location values
     * are always required. The status string then selects whether the ID-card dates are needed,
     * and merchantType selects whether license data is needed. needCheckLicenseDate affects only
     * the license dates, and only for a merchant that is not type 1 and whose status is neither
     * "0" nor "1".
     */
    public boolean isMerchantInfoCompleted(boolean needCheckLicenseDate) {
        // Legal-person name and ID number, merchant name, MCC code, province name, city name and
        // address are checked first, on every path, in this order.
        if (TextUtils.isEmpty(getIdCardName())) {
            return false;
        }

        if (TextUtils.isEmpty(getIdCardNo())) {
            return false;
        }

        if (TextUtils.isEmpty(getMerchantName())) {
            return false;
        }

        if (TextUtils.isEmpty(getMccCode())) {
            return false;
        }

        if (TextUtils.isEmpty(getProvinceName())) {
            return false;
        }

        if (TextUtils.isEmpty(getCityName())) {
            return false;
        }

        if (TextUtils.isEmpty(getAddress())) {
            return false;
        }

        // Named isLongTerm, this flag is set purely from the status text. When it is true, both
        // the ID-card dates and the license dates are skipped below.
        boolean isLongTerm = false;
        // Exact String comparison written with the literal first, so a null status yields false
        // without a NullPointerException. Status "2" or null leaves the flag false.
        if ("1".equals(getStatus()) ||
                "0".equals(getStatus())) {
            isLongTerm = true;
        }

        if (!isLongTerm) {
            // With the flag false, both ID-card dates must be non-empty; one filled date alone is
            // not enough.
            if (TextUtils.isEmpty(getIdCardStartDate())
                    || TextUtils.isEmpty(getIdCardEndDate())) {
                return false;
            }
        }

        /**
         * 商户类别为1时不校验营业执照
         */
        if (1 != getMerchantType()) {
            // Any merchantType other than 1, including the default 0, requires the license number
            // and name regardless of status or needCheckLicenseDate.
            if (TextUtils.isEmpty(getBusinessLicenseNo())
                    || TextUtils.isEmpty(getBusinessLicenseName())) {
                return false;
            }

            if (!isLongTerm) {
                if (needCheckLicenseDate) {
                    // Example: status "2", merchantType 2, license number and name filled, empty
                    // license dates. This returns false when needCheckLicenseDate is true and true
                    // when it is false.
                    if (TextUtils.isEmpty(getBusinessLicenseStartDate())
                            || TextUtils.isEmpty(getBusinessLicenseEndDate())) {
                        return false;
                    }
                }
            }
        }

        // Reached only after every check that applies to this record has passed.
        return true;
    }

    /**
     * Groups the transaction limits in two nested beans: one for Weixin and Alipay scans and one
     * for union scans. Either reference is null until set. The class defines no toString, so the
     * outer toString prints it in Object's default class-name-and-hash form.
     */
    public static class MerchantQuotaBean implements Serializable {
        /**
         * wxAlipayScan : {"wxOnceLimit":0,"wxDailyLimit":0,"wxMonthlyLimit":0,"alipayOnceLimit":0,"alipayDailyLimit":0,"alipayMonthlyLimit":0} unionScan :
         * {"merchantClassId":0,"userUploadOnceAmountLimit":0,"userUploadDayVolumeLimit":0,"userUploadDayAmountLimit":0,"userUploadMonthAmountLimit":0,
         * "userUploadT0OnceAmountLimit":0,"userUploadT0DayVolumeLimit":0,"userUploadT0DayAmountLimit":0,"userUploadT0MonthAmountLimit":0}
         */

        private WxAlipayScanBean wxAlipayScan;
        /**
         * Union-scan limit group; null until setUnionScan is called, and read by callers through
         * getUnionScan.
         */
        private UnionScanBean unionScan;

        public WxAlipayScanBean getWxAlipayScan() {
            return wxAlipayScan;
        }

        /**
         * Stores the given reference as is. A clone of the outer record shares this
         * MerchantQuotaBean, and with it this nested bean.
         */
        public void setWxAlipayScan(WxAlipayScanBean wxAlipayScan) {
            this.wxAlipayScan = wxAlipayScan;
        }

        public UnionScanBean getUnionScan() {
            return unionScan;
        }

        public void setUnionScan(UnionScanBean unionScan) {
            this.unionScan = unionScan;
        }

        /**
         * Weixin and Alipay limits held as longs, each 0 until set. The class enforces no relation
         * between once, daily and monthly values, so a daily limit below the once limit is
         * accepted.
         */
        public static class WxAlipayScanBean implements Serializable {
            /**
             * wxOnceLimit : 0 wxDailyLimit : 0 wxMonthlyLimit : 0 alipayOnceLimit : 0 alipayDailyLimit : 0 alipayMonthlyLimit : 0
             */

            private long wxOnceLimit;
            private long wxDailyLimit;
            private long wxMonthlyLimit;
            /**
             * Daily transaction-count limit, kept beside the amount limits. It is absent from the
             * sample in the comment above and reads 0 when not set.
             */
            private long wxTransactionCountDailyLimit;
            private long alipayOnceLimit;
            private long alipayDailyLimit;
            private long alipayMonthlyLimit;
            /**
             * Alipay counterpart of the Weixin daily count limit; 0 when not set.
             */
            private long alipayTransactionCountDailyLimit;

            public long getWxOnceLimit() {
                return wxOnceLimit;
            }

            public void setWxOnceLimit(long wxOnceLimit) {
                this.wxOnceLimit = wxOnceLimit;
            }

            public long getWxDailyLimit() {
                return wxDailyLimit;
            }

            public void setWxDailyLimit(long wxDailyLimit) {
                this.wxDailyLimit = wxDailyLimit;
            }

            public long getWxMonthlyLimit() {
                return wxMonthlyLimit;
            }

            public void setWxMonthlyLimit(long wxMonthlyLimit) {
                this.wxMonthlyLimit = wxMonthlyLimit;
            }

            public long getWxTransactionCountDailyLimit() {
                return wxTransactionCountDailyLimit;
            }

            public void setWxTransactionCountDailyLimit(long wxTransactionCountDailyLimit) {
                this.wxTransactionCountDailyLimit = wxTransactionCountDailyLimit;
            }

            public long getAlipayOnceLimit() {
                return alipayOnceLimit;
            }

            public void setAlipayOnceLimit(long alipayOnceLimit) {
                this.alipayOnceLimit = alipayOnceLimit;
            }

            public long getAlipayDailyLimit() {
                return alipayDailyLimit;
            }

            public void setAlipayDailyLimit(long alipayDailyLimit) {
                this.alipayDailyLimit = alipayDailyLimit;
            }

            public long getAlipayMonthlyLimit() {
                return alipayMonthlyLimit;
            }

            public void setAlipayMonthlyLimit(long alipayMonthlyLimit) {
                this.alipayMonthlyLimit = alipayMonthlyLimit;
            }

            public long getAlipayTransactionCountDailyLimit() {
                return alipayTransactionCountDailyLimit;
            }

            public void setAlipayTransactionCountDailyLimit(long alipayTransactionCountDailyLimit) {
                this.alipayTransactionCountDailyLimit = alipayTransactionCountDailyLimit;
            }
        }

        /**
         * Union-scan limits held as ints rather than the longs used for Weixin and Alipay, so each
         * value is bounded by Integer.MAX_VALUE (2147483647).
         */
        public static class UnionScanBean implements Serializable {
            /**
             * merchantClassId : 0 userUploadOnceAmountLimit : 0 userUploadDayVolumeLimit : 0 userUploadDayAmountLimit : 0 userUploadMonthAmountLimit : 0
             * userUploadT0OnceAmountLimit : 0 userUploadT0DayVolumeLimit : 0 userUploadT0DayAmountLimit : 0 userUploadT0MonthAmountLimit : 0
             */

            private int merchantClassId;
            /**
             * Once, day-volume, day-amount and month-amount limits for the plain case. Each reads
             * 0 until set, and no ordering between them is checked.
             */
            private int userUploadOnceAmountLimit;
            private int userUploadDayVolumeLimit;
            private int userUploadDayAmountLimit;
            private int userUploadMonthAmountLimit;
            /**
             * T0 counterparts of the four limits above, declared in the same order: once, day
             * volume, day amount, month amount.
             */
            private int userUploadT0OnceAmountLimit;
            private int userUploadT0DayVolumeLimit;
            private int userUploadT0DayAmountLimit;
            private int userUploadT0MonthAmountLimit;

            public int getMerchantClassId() {
                return merchantClassId;
            }

            public void setMerchantClassId(int merchantClassId) {
                this.merchantClassId = merchantClassId;
            }

            public int getUserUploadOnceAmountLimit() {
                return userUploadOnceAmountLimit;
            }

            public void setUserUploadOnceAmountLimit(int userUploadOnceAmountLimit) {
                this.userUploadOnceAmountLimit = userUploadOnceAmountLimit;
            }

            public int getUserUploadDayVolumeLimit() {
                return userUploadDayVolumeLimit;
            }

            public void setUserUploadDayVolumeLimit(int userUploadDayVolumeLimit) {
                this.userUploadDayVolumeLimit = userUploadDayVolumeLimit;
            }

            public int getUserUploadDayAmountLimit() {
                return userUploadDayAmountLimit;
            }

            public void setUserUploadDayAmountLimit(int userUploadDayAmountLimit) {
                this.userUploadDayAmountLimit = userUploadDayAmountLimit;
            }

            public int getUserUploadMonthAmountLimit() {
                return userUploadMonthAmountLimit;
            }

            public void setUserUploadMonthAmountLimit(int userUploadMonthAmountLimit) {
                this.userUploadMonthAmountLimit = userUploadMonthAmountLimit;
            }

            public int getUserUploadT0OnceAmountLimit() {
                return userUploadT0OnceAmountLimit;
            }

            public void setUserUploadT0OnceAmountLimit(int userUploadT0OnceAmountLimit) {
                this.userUploadT0OnceAmountLimit = userUploadT0OnceAmountLimit;
            }

            public int getUserUploadT0DayVolumeLimit() {
                return userUploadT0DayVolumeLimit;
            }

            public void setUserUploadT0DayVolumeLimit(int userUploadT0DayVolumeLimit) {
                this.userUploadT0DayVolumeLimit = userUploadT0DayVolumeLimit;
            }

            public int getUserUploadT0DayAmountLimit() {
                return userUploadT0DayAmountLimit;
            }

            public void setUserUploadT0DayAmountLimit(int userUploadT0DayAmountLimit) {
                this.userUploadT0DayAmountLimit = userUploadT0DayAmountLimit;
            }

            public int getUserUploadT0MonthAmountLimit() {
                return userUploadT0MonthAmountLimit;
            }

            public void setUserUploadT0MonthAmountLimit(int userUploadT0MonthAmountLimit) {
                this.userUploadT0MonthAmountLimit = userUploadT0MonthAmountLimit;
            }
        }
    }

    /**
     * Stores the merchant ID exactly as given; null or "" is accepted, and nothing in this class
     * validates it.
     */
    public void setMerchantId(String Id) {
        this.merchantId = Id;
    }

    public void setShopType(int type) {
        this.shopType = type;
    }

    public void setHeadMerchantId(String headMerchantId) {
        this.headMerchantId = headMerchantId;
    }

    public void setHeadMerchantName(String headMerchantName) {
        this.headMerchantName = headMerchantName;
    }

    public void setHeadMerchantNo(String headMerchantNo) {
        this.headMerchantNo = headMerchantNo;
    }

    public void setShopNo(String ShopNo) {
        this.shopNo = ShopNo;
    }

    public void setShopManagerName(String ShopManagerName) {
        this.shopManagerName = ShopManagerName;
    }

    /**
     * Any int is accepted. Values other than 0, -1 and -2 later read as "未知" in getStoreStateDesc.
     */
    public void setShopState(int ShopState) {
        this.shopState = ShopState;
    }

    /**
     * Setting "0" or "1" lets isMerchantInfoCompleted skip both the ID-card dates and the license
     * dates. Any other text, including null, keeps those dates required.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubState(String subState) {
        this.subState = subState;
    }

    public void setMobile(String Mobile) {
        this.mobile = Mobile;
    }

    public void setUserName(String UserName) {
        this.userName = UserName;
    }

    /**
     * The value 1 exempts the record from the business-license checks in isMerchantInfoCompleted;
     * every other value requires the license number and name.
     */
    public void setMerchantType(int MerchantType) {
        this.merchantType = MerchantType;
    }

    public void setCompanyChildType(int CompanyChildType) {
        this.companyChildType = CompanyChildType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * When settleType is 1, a negative value here makes isMerchantSettleInfoCompleted return
     * false, while 0 or any positive value passes.
     */
    public void setNonLegalPersonCertificateType(int nonLegalPersonCertificateType) {
        this.nonLegalPersonCertificateType = nonLegalPersonCertificateType;
    }

    public void setNonLegalPersonCertificateNo(String nonLegalPersonCertificateNo) {
        this.nonLegalPersonCertificateNo = nonLegalPersonCertificateNo;
    }

    public void setNonLegalPersonCertificateStartDate(String nonLegalPersonCertificateStartDate) {
        this.nonLegalPersonCertificateStartDate = nonLegalPersonCertificateStartDate;
    }

    public void setNonLegalPersonCertificateEndDate(String nonLegalPersonCertificateEndDate) {
        this.nonLegalPersonCertificateEndDate = nonLegalPersonCertificateEndDate;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardName(String IdCardName) {
        this.idCardName = IdCardName;
    }

    public void setIdCardStartDate(String IdCardStartDate) {
        this.idCardStartDate = IdCardStartDate;
    }

    public void setIdCardEndDate(String IdCardEndDate) {
        this.idCardEndDate = IdCardEndDate;
    }

    public void setBusinessLicenseNo(String BusinessLicenseNo) {
        this.businessLicenseNo = BusinessLicenseNo;
    }

    public void setBusinessLicenseName(String BusinessLicenseName) {
        this.businessLicenseName = BusinessLicenseName;
    }

    public void setBusinessLicenseStartDate(String LicenseStartDate) {
        this.businessLicenseStartDate = LicenseStartDate;
    }

    public void setBusinessLicenseEndDate(String businessLicenseEndDate) {
        this.businessLicenseEndDate = businessLicenseEndDate;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantShortName(String shopName) {
        this.merchantShortName = shopName;
    }

    public void setMccCode(String MCC) {
        this.mccCode = MCC;
    }

    public void setMccCodeValue(String mccCodeValue) {
        this.mccCodeValue = mccCodeValue;
    }

    public void setProvinceNo(String ProvinceNo) {
        this.provinceNo = ProvinceNo;
    }

    public void setProvinceName(String ProvinceName) {
        this.provinceName = ProvinceName;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public void setAreaName(String area) {
        this.areaName = area;
    }

    public void setAddress(String Address) {
        this.address = Address;
    }

    public void setBankCardAccount(String BankCardAccount) {
        this.bankCardAccount = BankCardAccount;
    }

    public void setBankCardHolder(String BankCardHolder) {
        this.bankCardHolder = BankCardHolder;
    }

    public void setBankCode(String Bank) {
        this.bankCode = Bank;
    }

    public void setBankName(String BankName) {
        this.bankName = BankName;
    }

    public void setBankProvince(String province) {
        this.bankProvince = province;
    }

    public void setBankProvinceName(String BankProvinceName) {
        this.bankProvinceName = BankProvinceName;
    }

    public void setBankCity(String city) {
        this.bankCity = city;
    }

    public void setBankCityName(String cityName) {
        this.bankCityName = cityName;
    }

    public void setBankSite(String subName) {
        this.bankSite = subName;
    }

    public void setUnionpayCode(String unionpayCode) {
        this.unionpayCode = unionpayCode;
    }

    /**
     * This value decides how far isMerchantSettleInfoCompleted goes: 1 adds the certificate and
     * photo checks, 2 adds the branch-site check, and any other value needs only the five bank
     * fields.
     */
    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setSettleTo(int settleTo) {
        this.settleTo = settleTo;
    }

    public void setSettleMode(int settleMode) {
        this.settleMode = settleMode;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public void setBankCardFrontPic(String bankCardFrontPic) {
        this.bankCardFrontPic = bankCardFrontPic;
    }

    public void setDoorPic(String doorPic) {
        this.doorPic = doorPic;
    }

    public void setCashierDeskPic(String cashierDeskPic) {
        this.cashierDeskPic = cashierDeskPic;
    }

    public void setThirdPlatformSettledPic(String thirdPlatformSettledPic) {
        this.thirdPlatformSettledPic = thirdPlatformSettledPic;
    }

    public void setBusinessInsidePic(String businessInsidePic) {
        this.businessInsidePic = businessInsidePic;
    }

    public void setBusinessLicensePic(String licensePic) {
        this.businessLicensePic = licensePic;
    }

    public void setBusinessLicenseForPersonalB(String licensePic) {
        this.businessLicenseForPersonalB = licensePic;
    }

    public void setCorporateAccountProvePhoto(String corporateAccountProvePhoto) {
        this.corporateAccountProvePhoto = corporateAccountProvePhoto;
    }

    public void setCooperationAgreement(String cooperationAgreement) {
        this.cooperationAgreement = cooperationAgreement;
    }

    public void setZeroRatePermise(String zeroRatePermise) {
        this.zeroRatePermise = zeroRatePermise;
    }

    public void setContunryWebsiteScreenshot(String contunryWebsiteScreenshot) {
        this.contunryWebsiteScreenshot = contunryWebsiteScreenshot;
    }

    public void setSettleToCollegeAccount(String settleToCollegeAccount) {
        this.settleToCollegeAccount = settleToCollegeAccount;
    }

    public void setSchoolLicense(String schoolLicense) {
        this.schoolLicense = schoolLicense;
    }

    public void setManagerWithMerchantDoorPhoto(String managerWithMerchantDoorPhoto) {
        this.managerWithMerchantDoorPhoto = managerWithMerchantDoorPhoto;
    }

    public void setOasisStatus(int oasisStatus) {
        this.oasisStatus = oasisStatus;
    }

    public void setSettledForOasis(String settledForOasis) {
        this.settledForOasis = settledForOasis;
    }

    public void setBdMerchantHeadForOasis(String bdMerchantHeadForOasis) {
        this.bdMerchantHeadForOasis = bdMerchantHeadForOasis;
    }

    public void setMerchantHeadForOasis(String merchantHeadForOasis) {
        this.merchantHeadForOasis = merchantHeadForOasis;
    }

    public void setMerchantShopForOasis(String merchantShopForOasis) {
        this.merchantShopForOasis = merchantShopForOasis;
    }

    public void setCheckstandForOasis(String checkstandForOasis) {
        this.checkstandForOasis = checkstandForOasis;
    }

    public void setBusinessLicenseForOasis(String businessLicenseForOasis) {
        this.businessLicenseForOasis = businessLicenseForOasis;
    }

    public void setCashierDeskForAliPay(String cashierDeskForAliPay) {
        this.cashierDeskForAliPay = cashierDeskForAliPay;
    }

    public void setBusinessLicenseForBluesea(String businessLicenseForBluesea) {
        this.businessLicenseForBluesea = businessLicenseForBluesea;
    }

    public void setMerchantHeadForBluesea(String merchantHeadForBluesea) {
        this.merchantHeadForBluesea = merchantHeadForBluesea;
    }

    public void setMerchantShopForBluesea(String merchantShopForBluesea) {
        this.merchantShopForBluesea = merchantShopForBluesea;
    }

    public void setBdDoor(String bdDoor) {
        this.bdDoor = bdDoor;
    }

    public void setBlueseaStatus(int blueseaStatus) {
        this.blueseaStatus = blueseaStatus;
    }

    public void setBlueseaAndOasisStatus(int blueseaAndOasisStatus) {
        this.blueseaAndOasisStatus = blueseaAndOasisStatus;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public void setAliPayT1Rate(int aliPayT1Rate) {
        this.aliPayT1Rate = aliPayT1Rate;
    }

    public void setWxT1Rate(int wxT1Rate) {
        this.wxT1Rate = wxT1Rate;
    }

    public void setUnionLt1000CreditT1Rate(int unionLt1000CreditT1Rate) {
        this.unionLt1000CreditT1Rate = unionLt1000CreditT1Rate;
    }

    public void setUnionLt1000DebitT1Rate(int unionLt1000DebitT1Rate) {
        this.unionLt1000DebitT1Rate = unionLt1000DebitT1Rate;
    }

    public void setUnionGt1000CreditT1Rate(int unionGt1000CreditT1Rate) {
        this.unionGt1000CreditT1Rate = unionGt1000CreditT1Rate;
    }

    public void setUnionGt1000DebitT1Rate(int unionGt1000DebitT1Rate) {
        this.unionGt1000DebitT1Rate = unionGt1000DebitT1Rate;
    }

    public void setUnionGt1000DebitT1MaxFee(int unionGt1000DebitT1MaxFee) {
        this.unionGt1000DebitT1MaxFee = unionGt1000DebitT1MaxFee;
    }

    /**
     * The int argument is autoboxed into the Integer field, so after any call the getter returns a
     * non-null value. This setter cannot restore the unset null state.
     */
    public void setT1UnionScanHighRate(int t1UnionScanHighRate) {
        this.t1UnionScanHighRate = t1UnionScanHighRate;
    }

    public void setT1UnionScanLowRate(int t1UnionScanLowRate) {
        this.t1UnionScanLowRate = t1UnionScanLowRate;
    }

    /**
     * Autoboxes like the other T1 boxed-rate setters; once called, the discount rate is never null
     * again through this path.
     */
    public void setT1WeixinDiscountRate(int t1WeixinDiscountRate) {
        this.t1WeixinDiscountRate = t1WeixinDiscountRate;
    }

    public void setT1AlipayDiscountRate(int t1AlipayDiscountRate) {
        this.t1AlipayDiscountRate = t1AlipayDiscountRate;
    }

    public void setT1CreditRate(int t1CreditRate) {
        this.t1CreditRate = t1CreditRate;
    }

    public void setT1DebitRate(int t1DebitRate) {
        this.t1DebitRate = t1DebitRate;
    }

    public void setT1DebitMaxFee(int t1DebitMaxFee) {
        this.t1DebitMaxFee = t1DebitMaxFee;
    }

    public void setT0CreditRate(int t0CreditRate) {
        this.t0CreditRate = t0CreditRate;
    }

    public void setT0DebitRate(int t0DebitRate) {
        this.t0DebitRate = t0DebitRate;
    }

    public void setT0ExtraMaxFee(int t0ExtraMaxFee) {
        this.t0ExtraMaxFee = t0ExtraMaxFee;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Stores the quota reference as given, without copying. clone() shares it, and null is
     * accepted.
     */
    public void setMerchantQuota(MerchantQuotaBean merchantQuota) {
        this.merchantQuota = merchantQuota;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setMaxRank(String maxRank) {
        this.maxRank = maxRank;
    }

    public void setShowZeroRateStatus(int showZeroRateStatus) {
        this.showZeroRateStatus = showZeroRateStatus;
    }

    public void setZeroRateStatus(int zeroRateStatus) {
        this.zeroRateStatus = zeroRateStatus;
    }

    public void setLytStatus(int lytStatus) {
        this.lytStatus = lytStatus;
    }

    public void setLytRejectReason(String lytRejectReason) {
        this.lytRejectReason = lytRejectReason;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateFlag(int createFlag) {
        this.createFlag = createFlag;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }

    public void setNoPassReason(String noPassReason) {
        this.noPassReason = noPassReason;
    }

    /**
     * Only the value 1 makes isLimitedDiscount return true.
     */
    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setShopBlueseaStatus(int shopBlueseaStatus) {
        this.shopBlueseaStatus = shopBlueseaStatus;
    }

    public void setShopOasisStatus(int shopOasisStatus) {
        this.shopOasisStatus = shopOasisStatus;
    }

    public void setGroupHeadMerchantId(String groupHeadMerchantId) {
        this.groupHeadMerchantId = groupHeadMerchantId;
    }

    public void setGroupHeadLicenseName(String groupHeadLicenseName) {
        this.groupHeadLicenseName = groupHeadLicenseName;
    }

    public void setGroupTopMerchantId(String groupTopMerchantId) {
        this.groupTopMerchantId = groupTopMerchantId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * Stores the reference as given, and clones share it. A null value makes get(key) return ""
     * for every key, and makes the settlement check return false for settleType 1.
     */
    public void setPics(PhotoBean pic) {
        this.pic = pic;
    }

    public void setCanteenFlag(int canteenFlag) {
        this.canteenFlag = canteenFlag;
    }

    /**
     * Stores the activation time text exactly as given; it is not parsed or checked against
     * createDate.
     */
    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Builds a one-line dump of every instance field, excluding the four static constants, in an
     * order that differs from the declaration order. Unset Strings and boxed rates print as null.
     * pic is rendered by PhotoBean's own toString, and merchantQuota by Object's default form
     * because MerchantQuotaBean defines no toString.
     */
    @Override
    public String toString() {
        return "MerchantDetailBase{" +
                "merchantId='" + merchantId + '\'' +
                ", shopType=" + shopType +
                ", headMerchantId='" + headMerchantId + '\'' +
                ", headMerchantName='" + headMerchantName + '\'' +
                ", headMerchantNo='" + headMerchantNo + '\'' +
                ", shopNo='" + shopNo + '\'' +
                ", shopManagerName='" + shopManagerName + '\'' +
                ", shopState=" + shopState +
                ", status='" + status + '\'' +
                ", subState='" + subState + '\'' +
                ", mobile='" + mobile + '\'' +
                ", userName='" + userName + '\'' +
                ", merchantType=" + merchantType +
                ", companyChildType=" + companyChildType +
                ", idCardNo='" + idCardNo + '\'' +
                ", idCardName='" + idCardName + '\'' +
                ", idCardStartDate='" + idCardStartDate + '\'' +
                ", idCardEndDate='" + idCardEndDate + '\'' +
                ", businessLicenseNo='" + businessLicenseNo + '\'' +
                ", businessLicenseName='" + businessLicenseName + '\'' +
                ", businessLicenseStartDate='" + businessLicenseStartDate + '\'' +
                ", businessLicenseEndDate='" + businessLicenseEndDate + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantShortName='" + merchantShortName + '\'' +
                ", mccCode='" + mccCode + '\'' +
                ", mccCodeValue='" + mccCodeValue + '\'' +
                ", provinceNo='" + provinceNo + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityNo='" + cityNo + '\'' +
                ", cityName='" + cityName + '\'' +
                ", areaNo='" + areaNo + '\'' +
                ", areaName='" + areaName + '\'' +
                ", address='" + address + '\'' +
                ", bankCardAccount='" + bankCardAccount + '\'' +
                ", bankCardHolder='" + bankCardHolder + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankProvince='" + bankProvince + '\'' +
                ", bankProvinceName='" + bankProvinceName + '\'' +
                ", bankCity='" + bankCity + '\'' +
                ", bankCityName='" + bankCityName + '\'' +
                ", bankSite='" + bankSite + '\'' +
                ", unionpayCode='" + unionpayCode + '\'' +
                ", settleType=" + settleType +
                ", settleTo=" + settleTo +
                ", settleMode=" + settleMode +
                ", idCardFrontPic='" + idCardFrontPic + '\'' +
                ", idCardBackPic='" + idCardBackPic + '\'' +
                ", bankCardFrontPic='" + bankCardFrontPic + '\'' +
                ", doorPic='" + doorPic + '\'' +
                ", cashierDeskPic='" + cashierDeskPic + '\'' +
                ", businessInsidePic='" + businessInsidePic + '\'' +
                ", businessLicensePic='" + businessLicensePic + '\'' +
                ", businessLicenseForPersonalB='" + businessLicenseForPersonalB + '\'' +
                ", corporateAccountProvePhoto='" + corporateAccountProvePhoto + '\'' +
                ", cooperationAgreement='" + cooperationAgreement + '\'' +
                ", zeroRatePermise='" + zeroRatePermise + '\'' +
                ", contunryWebsiteScreenshot='" + contunryWebsiteScreenshot + '\'' +
                ", settleToCollegeAccount='" + settleToCollegeAccount + '\'' +
                ", schoolLicense='" + schoolLicense + '\'' +
                ", managerWithMerchantDoorPhoto='" + managerWithMerchantDoorPhoto + '\'' +
                ", checkstandForOasis='" + checkstandForOasis + '\'' +
                ", businessLicenseForOasis='" + businessLicenseForOasis + '\'' +
                ", settledForOasis='" + settledForOasis + '\'' +
                ", bdMerchantHeadForOasis='" + bdMerchantHeadForOasis + '\'' +
                ", merchantHeadForOasis='" + merchantHeadForOasis + '\'' +
                ", merchantShopForOasis='" + merchantShopForOasis + '\'' +
                ", cashierDeskForAliPay='" + cashierDeskForAliPay + '\'' +
                ", thirdPlatformSettledPic='" + thirdPlatformSettledPic + '\'' +
                ", businessLicenseForBluesea='" + businessLicenseForBluesea + '\'' +
                ", merchantHeadForBluesea='" + merchantHeadForBluesea + '\'' +
                ", merchantShopForBluesea='" + merchantShopForBluesea + '\'' +
                ", bdDoor='" + bdDoor + '\'' +
                ", canteenFlag=" + canteenFlag +
                ", createFlag=" + createFlag +
                ", collegeId=" + collegeId +
                ", noPassReason='" + noPassReason + '\'' +
                ", blueseaStatus=" + blueseaStatus +
                ", oasisStatus=" + oasisStatus +
                ", blueseaAndOasisStatus=" + blueseaAndOasisStatus +
                ", rebate=" + rebate +
                ", wxT1Rate=" + wxT1Rate +
                ", aliPayT1Rate=" + aliPayT1Rate +
                ", unionLt1000CreditT1Rate=" + unionLt1000CreditT1Rate +
                ", unionLt1000DebitT1Rate=" + unionLt1000DebitT1Rate +
                ", unionGt1000CreditT1Rate=" + unionGt1000CreditT1Rate +
                ", unionGt1000DebitT1Rate=" + unionGt1000DebitT1Rate +
                ", unionGt1000DebitT1MaxFee=" + unionGt1000DebitT1MaxFee +
                ", t1WeixinDiscountRate=" + t1WeixinDiscountRate +
                ", t1AlipayDiscountRate=" + t1AlipayDiscountRate +
                ", t1UnionScanHighRate=" + t1UnionScanHighRate +
                ", t1UnionScanLowRate=" + t1UnionScanLowRate +
                ", t1CreditRate=" + t1CreditRate +
                ", t1DebitRate=" + t1DebitRate +
                ", t1DebitMaxFee=" + t1DebitMaxFee +
                ", t0CreditRate=" + t0CreditRate +
                ", t0DebitRate=" + t0DebitRate +
                ", t0ExtraMaxFee=" + t0ExtraMaxFee +
                ", discountType=" + discountType +
                ", minAmount=" + minAmount +
                ", maxAmount=" + maxAmount +
                ", merchantQuota=" + merchantQuota +
                ", rank='" + rank + '\'' +
                ", maxRank='" + maxRank + '\'' +
                ", showZeroRateStatus=" + showZeroRateStatus +
                ", zeroRateStatus=" + zeroRateStatus +
                ", lytStatus=" + lytStatus +
                ", lytRejectReason='" + lytRejectReason + '\'' +
                ", createDate='" + createDate + '\'' +
                ", pic=" + pic +
                ", shopBlueseaStatus=" + shopBlueseaStatus +
                ", shopOasisStatus=" + shopOasisStatus +
                ", groupType=" + groupType +
                ", groupHeadMerchantId='" + groupHeadMerchantId + '\'' +
                ", groupHeadLicenseName='" + groupHeadLicenseName + '\'' +
                ", groupTopMerchantId='" + groupTopMerchantId + '\'' +
                ", certificateType=" + certificateType +
                ", nonLegalPersonCertificateType=" + nonLegalPersonCertificateType +
                ", nonLegalPersonCertificateNo='" + nonLegalPersonCertificateNo + '\'' +
                ", nonLegalPersonCertificateStartDate='" + nonLegalPersonCertificateStartDate + '\'' +
                ", nonLegalPersonCertificateEndDate='" + nonLegalPersonCertificateEndDate + '\'' +
                ", activeTime='" + activeTime + '\'' +
                '}';
    }
}
