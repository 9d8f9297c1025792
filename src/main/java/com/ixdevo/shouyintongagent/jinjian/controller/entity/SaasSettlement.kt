/*
 * Holds one merchant's settlement-account details, including bank card, bank location and
 * non-legal-person certificate data, and checks whether the required ones are filled for the
 * chosen settleType. transformLocalToUpdateHashMap turns the data into a key-value map. copy
 * builds a detached instance, and equals, hashCode and toString describe it. equals and hashCode
 * use the same 22 fields in the same order, so objects that compare equal hash alike.
 * merchantType, companyChildType, authType, accountAuthNo and the display-only names play no part
 * in equality.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.entity

import android.text.TextUtils
import java.io.Serializable
import java.util.HashMap

/**
 * saas结算
 */
class SaasSettlement(
    var merchantId: String,//商户号
    var merchantType: Number? = null,//主体类型  1个人，2商户
    var companyChildType: Number? = 0,//0,1,2,3
    var settleType: Number? = null,//结算账户类型1:非法人；2:法人账户
    var settleTo: Number? = null,//结算到1:清算中心;2:中国银联;3:合利宝
    var settleMode: Number? = null,//结算方式1:自动..
    var bankCardAccount: String? = null,//银行卡账号
    var bankCardHolder: String? = null,//银行卡姓名
    var bankCode: String? = null,//银行代码
    var bankName: String? = null,//银行名称
    var bankProvince: String? = null,//银行所属省
    var bankProvinceName: String? = null,//银行所属省名字
    var bankCity: String? = null,//银行所属市编号
    var bankCityName: String? = null,//银行所属市名字
    var bankSite: String? = null,//银行网点号
    var unionpayCode: String? = null,//银联行号

    var nonLegalPersonCertificateType: String? = null,//非法人证件类型
    var nonLegalPersonCertificateNo: String? = null,//非法人证件号
    var nonLegalPersonCertificateStartDate: String? = null,//非法人证件开始时间
    var nonLegalPersonCertificateEndDate: String? = null,//非法人证件结束时间
    var nonLegIdcardFront: String? = null,//非法人身份证正面外链地址
    var nonLegIdcardBack: String? = null,//非法人身份证反面外链地址
    var nonLegSettleAuth: String? = null,//结算授权书外链地址

    var bankcardFront: String? = null,//银行卡正面

    var authType: Int? = null,//授权认证类型

    var accountAuthNo: String? = null,//授权编号
    var legalName: String? = null,//法人姓名
    //以下供界面显示
    var businessLicenseName:String? = null,//营业执照名
    var nonLegalName:String? = null,//非法人名字
) : Serializable{

    /**
     * Runs an if/else-if chain and stops at the first failing check. merchantId comes first, then
     * settleType and eight bank fields that every type needs, then the extra fields for settleType
     * 2 or 1. For example, settleType 2 with everything filled but bankSite empty gives false.
     * Type 1 needs six certificate and ID-card fields but not bankSite or nonLegSettleAuth. Any
     * other settleType value, such as 3, needs only the common fields. unionpayCode and
     * bankcardFront are never checked.
     */
    fun isComplete(): Boolean {
        var isCompleteFlag = true

        // merchantId cannot be null, so this check only catches an empty string.
        if (TextUtils.isEmpty(merchantId)) {
            isCompleteFlag = false
        } else if (settleType == null
            || TextUtils.isEmpty(bankCardAccount)
            || TextUtils.isEmpty(bankCardHolder)
            || TextUtils.isEmpty(bankCode)
            || TextUtils.isEmpty(bankName)
            || TextUtils.isEmpty(bankProvince)
            || TextUtils.isEmpty(bankProvinceName)
            || TextUtils.isEmpty(bankCity)
            || TextUtils.isEmpty(bankCityName)
        ) {
            // Any later branch is reached only when settleType is non-null, which is why those
            // branches can use !! without throwing. toInt() truncates, so a Double 2.0 also
            // selects the type-2 rule.
            isCompleteFlag = false
        } else if (settleType!!.toInt() == 2 && TextUtils.isEmpty(bankSite)) {
            isCompleteFlag = false
        } else if (settleType!!.toInt() == 1
            && (TextUtils.isEmpty(nonLegalPersonCertificateType)
                    || TextUtils.isEmpty(nonLegalPersonCertificateNo)
                    || TextUtils.isEmpty(nonLegalPersonCertificateStartDate)
                    || TextUtils.isEmpty(nonLegalPersonCertificateEndDate)
                    || TextUtils.isEmpty(nonLegIdcardFront)
                    || TextUtils.isEmpty(nonLegIdcardBack))
        ) {
            isCompleteFlag = false
        }

        return isCompleteFlag
    }

    /**
     * Always puts 16 keys, even when their values are null, plus up to four certificate keys.
     * bankProvinceName, bankCityName, companyChildType, the ID-card and authorization links, and
     * the display names are never included.
     */
    fun transformLocalToUpdateHashMap(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap.put("merchantId", merchantId)
        hashMap.put("bankCardAccount", bankCardAccount)
        hashMap.put("bankProvince", bankProvince)
        hashMap.put("bankCode", bankCode)
        hashMap.put("bankName", bankName)
        // Number values are narrowed to Int, so a Long or Double such as 2.0 is sent as 2. A null
        // value stays as a null entry under its key.
        hashMap.put("settleType", settleType?.toInt())
        hashMap.put("bankSite", bankSite)
        hashMap.put("bankCity", bankCity)
        hashMap.put("bankCardHolder", bankCardHolder)
        // The same holder name goes under two keys, bankCardHolder and holder.
        hashMap.put("holder", bankCardHolder)
        hashMap.put("bankcardFront", bankcardFront)
        hashMap.put("unionpayCode", unionpayCode)
        hashMap.put("merchantType", merchantType?.toInt())
        // Unlike the keys above, the certificate fields are added only when non-empty. For a
        // legal-person settlement these keys are therefore absent rather than null or empty.
        if (!nonLegalPersonCertificateType.isNullOrEmpty())
            hashMap["nonLegalPersonCertificateType"] = nonLegalPersonCertificateType
        if (!nonLegalPersonCertificateNo.isNullOrEmpty())
            hashMap["nonLegalPersonCertificateNo"] = nonLegalPersonCertificateNo
        if (!nonLegalPersonCertificateStartDate.isNullOrEmpty())
            hashMap["nonLegalPersonCertificateStartDate"] = nonLegalPersonCertificateStartDate
        if (!nonLegalPersonCertificateEndDate.isNullOrEmpty())
            hashMap["nonLegalPersonCertificateEndDate"] = nonLegalPersonCertificateEndDate
        //canteenFlag 是否是餐饮
        hashMap["canteenFlag"] = 0
        // authType and accountAuthNo are written even when null, after canteenFlag, which is
        // always the constant 0.
        hashMap["authType"] = authType
        hashMap["accountAuthNo"] = accountAuthNo
        return hashMap
    }

    //settleTo 和 settleMode 不复制
    fun copy(): SaasSettlement {
        // Starts from the constructor, so every field not assigned below keeps its default.
        // settleTo and settleMode stay null, and companyChildType is overwritten from this object.
        // Both copy and original then refer to the same String and Number objects.
        val settlement = SaasSettlement(merchantId)
        settlement.merchantId = merchantId
        settlement.merchantType = merchantType
        settlement.companyChildType = companyChildType
        settlement.settleType = settleType
        settlement.bankCardAccount = bankCardAccount
        settlement.bankCardHolder = bankCardHolder
        settlement.bankCode = bankCode
        settlement.bankName = bankName
        settlement.bankProvince = bankProvince
        settlement.bankProvinceName = bankProvinceName
        settlement.bankCity = bankCity
        settlement.bankCityName = bankCityName
        settlement.bankSite = bankSite
        settlement.unionpayCode = unionpayCode
        settlement.nonLegalPersonCertificateType = nonLegalPersonCertificateType
        settlement.nonLegalPersonCertificateNo = nonLegalPersonCertificateNo
        settlement.nonLegalPersonCertificateStartDate = nonLegalPersonCertificateStartDate
        settlement.nonLegalPersonCertificateEndDate = nonLegalPersonCertificateEndDate
        settlement.nonLegIdcardFront = nonLegIdcardFront
        settlement.nonLegIdcardBack = nonLegIdcardBack
        settlement.nonLegSettleAuth = nonLegSettleAuth
        settlement.bankcardFront = bankcardFront
        settlement.legalName = legalName
        settlement.businessLicenseName = businessLicenseName
        settlement.nonLegalName = nonLegalName
        settlement.authType = authType
        settlement.accountAuthNo = accountAuthNo
        return settlement
    }

    /**
     * Objects are equal only when their runtime classes match exactly and all 22 listed fields are
     * equal. Number fields compare with equals, so an Int 2 and a Long 2 in settleType count as
     * different. Fields left out here, such as authType or legalName, may differ between two equal
     * objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // After the class check this cast cannot fail; it lets the code read other's fields
        // directly.
        other as SaasSettlement

        if (merchantId != other.merchantId) return false
        if (settleType != other.settleType) return false
        if (settleTo != other.settleTo) return false
        if (settleMode != other.settleMode) return false
        if (bankCardAccount != other.bankCardAccount) return false
        if (bankCardHolder != other.bankCardHolder) return false
        if (bankCode != other.bankCode) return false
        if (bankName != other.bankName) return false
        if (bankProvince != other.bankProvince) return false
        if (bankProvinceName != other.bankProvinceName) return false
        if (bankCity != other.bankCity) return false
        if (bankCityName != other.bankCityName) return false
        if (bankSite != other.bankSite) return false
        if (unionpayCode != other.unionpayCode) return false
        if (nonLegalPersonCertificateType != other.nonLegalPersonCertificateType) return false
        if (nonLegalPersonCertificateNo != other.nonLegalPersonCertificateNo) return false
        if (nonLegalPersonCertificateStartDate != other.nonLegalPersonCertificateStartDate) return false
        if (nonLegalPersonCertificateEndDate != other.nonLegalPersonCertificateEndDate) return false
        if (nonLegIdcardFront != other.nonLegIdcardFront) return false
        if (nonLegIdcardBack != other.nonLegIdcardBack) return false
        if (nonLegSettleAuth != other.nonLegSettleAuth) return false
        if (bankcardFront != other.bankcardFront) return false

        return true
    }

    /**
     * Folds the same 22 fields that equals compares, in the same order, using the multiply-by-31
     * scheme. A null field adds 0, and the Int arithmetic wraps silently on overflow. When every
     * nullable field is null, the result is merchantId.hashCode() multiplied by 31 twenty-one
     * times, with wraparound.
     */
    override fun hashCode(): Int {
        var result = merchantId.hashCode()
        result = 31 * result + (settleType?.hashCode() ?: 0)
        result = 31 * result + (settleTo?.hashCode() ?: 0)
        result = 31 * result + (settleMode?.hashCode() ?: 0)
        result = 31 * result + (bankCardAccount?.hashCode() ?: 0)
        result = 31 * result + (bankCardHolder?.hashCode() ?: 0)
        result = 31 * result + (bankCode?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankProvince?.hashCode() ?: 0)
        result = 31 * result + (bankProvinceName?.hashCode() ?: 0)
        result = 31 * result + (bankCity?.hashCode() ?: 0)
        result = 31 * result + (bankCityName?.hashCode() ?: 0)
        result = 31 * result + (bankSite?.hashCode() ?: 0)
        result = 31 * result + (unionpayCode?.hashCode() ?: 0)
        result = 31 * result + (nonLegalPersonCertificateType?.hashCode() ?: 0)
        result = 31 * result + (nonLegalPersonCertificateNo?.hashCode() ?: 0)
        result = 31 * result + (nonLegalPersonCertificateStartDate?.hashCode() ?: 0)
        result = 31 * result + (nonLegalPersonCertificateEndDate?.hashCode() ?: 0)
        result = 31 * result + (nonLegIdcardFront?.hashCode() ?: 0)
        result = 31 * result + (nonLegIdcardBack?.hashCode() ?: 0)
        result = 31 * result + (nonLegSettleAuth?.hashCode() ?: 0)
        result = 31 * result + (bankcardFront?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property except authType and accountAuthNo. Only merchantId is wrapped in
     * quotes, and null fields print as the text null.
     */
    override fun toString(): String {
        return "SaasSettlement(merchantId='$merchantId', merchantType=$merchantType, companyChildType=$companyChildType, settleType=$settleType, settleTo=$settleTo, settleMode=$settleMode, bankCardAccount=$bankCardAccount, bankCardHolder=$bankCardHolder, bankCode=$bankCode, bankName=$bankName, bankProvince=$bankProvince, bankProvinceName=$bankProvinceName, bankCity=$bankCity, bankCityName=$bankCityName, bankSite=$bankSite, unionpayCode=$unionpayCode, nonLegalPersonCertificateType=$nonLegalPersonCertificateType, nonLegalPersonCertificateNo=$nonLegalPersonCertificateNo, nonLegalPersonCertificateStartDate=$nonLegalPersonCertificateStartDate, nonLegalPersonCertificateEndDate=$nonLegalPersonCertificateEndDate, nonLegIdcardFront=$nonLegIdcardFront, nonLegIdcardBack=$nonLegIdcardBack, nonLegSettleAuth=$nonLegSettleAuth, bankcardFront=$bankcardFront, legalName=$legalName, businessLicenseName=$businessLicenseName, nonLegalName=$nonLegalName)"
    }
}
