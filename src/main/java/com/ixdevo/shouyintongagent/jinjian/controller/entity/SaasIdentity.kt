/*
 * Holds one merchant's identity card, business licence, location, category and activity data as a
 * Serializable value object, and turns it into request parameter maps. copy() builds a second
 * instance carrying the same field values, while equals and hashCode compare every field except
 * activityName and normalise the Number fields through toInt. isComplete checks that the required
 * fields are filled, adding licence fields when merchantType is not 1. The two transform methods
 * build nearly identical HashMaps that differ only in the key used for certificateType.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.entity

import android.text.TextUtils
import android.util.Log

import java.io.Serializable
import java.util.HashMap

/**
 * Only merchantId is required at construction; every other field is nullable and mutable, and the
 * three Number fields may hold any numeric box, such as Int or Long, which is why equals, hashCode
 * and the maps convert them with toInt before use.
 */
class SaasIdentity(
    var merchantId: String,                 // 商户id
    var merchantType: Number? = null,    // 商户类型，非 1 时需要营业执照信息
    var companyChildType: Number? = 0,   // 企业子类型
    var certificateType: Number? = 1,          // 证件类型，默认 1
    var idCardNo: String? = null,                 // 身份证号
    var idCardName: String? = null,               // 身份证姓名
    var idCardFrontUrl: String? = null,           // 证件正面照片 url
    var idCardBackUrl: String? = null,            // 证件反面照片 url
    var idCardStartDate: String? = null,          // 证件生效时间
    var idCardEndDate: String? = null,            // 证件失效时间
    var merchantShortName: String? = null,        // 商户简称
    var mccCode: String? = null,                  // mcc经营大类编码
    var mccCodeValue: String? = null,             // mcc细分经营类目代码
    var businessLicenseNo: String? = null,        // 营业执照号码
    var businessLicenseName: String? = null,      // 营业执照上的姓名或商户名称
    var businessLicenseFront: String? = null,     // 营业执照照片 url
    var businessLicenseStartDate: String? = null,         // 营业执照开始日期
    var businessLicenseEndDate: String? = null,           // 营业执照结束日期
    var provinceNo: String? = null,               // 省份代码
    var provinceName: String? = null,             // 省份名称
    var cityNo: String? = null,                   // 城市代码
    var cityName: String? = null,                 // 城市名称
    var areaNo: String? = null,                   // 区/县代码
    var areaName: String? = null,                 // 区/县名称
    var address: String? = null,                  // 地址
    var wxActivityFlag: Int? = 0,               // 是否有微信活动
    var activityId: String? = null,               // 活动id
    var activityName: String? = null
) : Serializable {

    /**
     * copy 一份数据副本
     */
    fun copy(): SaasIdentity =
        SaasIdentity(merchantId).also { identity ->

            identity.merchantId = merchantId
            // Starts from the single-argument constructor, so the defaults for companyChildType,
            // certificateType and wxActivityFlag are filled in first and then overwritten here;
            // every field must be assigned, or the copy would keep a constructor default instead
            // of this object's value. The assignments copy references, and the String fields are
            // immutable, so changing a field on either object later does not affect the other.
            identity.merchantType = merchantType
            identity.companyChildType = companyChildType
            identity.certificateType = certificateType
            identity.idCardNo = idCardNo
            identity.idCardName = idCardName
            identity.idCardFrontUrl = idCardFrontUrl
            identity.idCardBackUrl = idCardBackUrl
            identity.idCardStartDate = idCardStartDate
            identity.idCardEndDate = idCardEndDate
            identity.merchantShortName = merchantShortName
            identity.mccCode = mccCode
            identity.mccCodeValue = mccCodeValue
            identity.businessLicenseNo = businessLicenseNo
            identity.businessLicenseName = businessLicenseName
            identity.businessLicenseFront = businessLicenseFront
            identity.businessLicenseStartDate = businessLicenseStartDate
            identity.businessLicenseEndDate = businessLicenseEndDate
            identity.provinceNo = provinceNo
            identity.provinceName = provinceName
            identity.cityNo = cityNo
            identity.cityName = cityName
            identity.areaNo = areaNo
            identity.areaName = areaName
            identity.address = address
            identity.wxActivityFlag = wxActivityFlag
            identity.activityId = activityId
            identity.activityName = activityName
        }


    /**
     * 重写 equals 判断方式
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass never
        // equals a plain SaasIdentity, even with the same field values.
        if (javaClass != other?.javaClass) return false

        other as SaasIdentity

        if (merchantId != other.merchantId) return false
        // The Number fields are compared after toInt, so a Long 2 and an Int 2 count as equal, and
        // so do 2.7 and 2, because toInt truncates; a null on one side only equals a null on the
        // other.
        if (merchantType?.toInt() != other.merchantType?.toInt()) return false
        if (companyChildType?.toInt() != other.companyChildType?.toInt()) return false
        if (certificateType?.toInt() != other.certificateType?.toInt()) return false
        if (idCardNo != other.idCardNo) return false
        Log.e("simon5", (!(idCardNo == other.idCardNo)).toString())
        if (idCardName != other.idCardName) return false
        Log.e("simon6", (!(idCardName == other.idCardName)).toString())
        if (idCardFrontUrl != other.idCardFrontUrl) return false
        Log.e("simon7", (!(idCardFrontUrl == other.idCardFrontUrl)).toString())
        if (idCardBackUrl != other.idCardBackUrl) return false
        Log.e("simon8", (!(idCardBackUrl == other.idCardBackUrl)).toString())
        if (idCardStartDate != other.idCardStartDate) return false
        Log.e("simon9", (!(idCardStartDate == other.idCardStartDate)).toString())
        if (idCardEndDate != other.idCardEndDate) return false
        Log.e("simon10", (!(idCardEndDate == other.idCardEndDate)).toString())
        if (merchantShortName != other.merchantShortName) return false
        if (mccCode != other.mccCode) return false
        if (mccCodeValue != other.mccCodeValue) return false
        if (businessLicenseNo != other.businessLicenseNo) return false
        if (businessLicenseName != other.businessLicenseName) return false
        if (businessLicenseFront != other.businessLicenseFront) return false
        if (businessLicenseStartDate != other.businessLicenseStartDate) return false
        if (businessLicenseEndDate != other.businessLicenseEndDate) return false
        if (provinceNo != other.provinceNo) return false
        if (provinceName != other.provinceName) return false
        if (cityNo != other.cityNo) return false
        if (cityName != other.cityName) return false
        if (areaNo != other.areaNo) return false
        if (areaName != other.areaName) return false
        if (address != other.address) return false
        // wxActivityFlag is already Int?, so it is compared directly; activityName is not compared
        // anywhere in this method, so two objects that differ only in that field are equal.
        if (wxActivityFlag != other.wxActivityFlag) return false
        if (activityId != other.activityId) return false

        return true
    }

    /**
     * 重写 hashcode
     */
    override fun hashCode(): Int {
        // Uses the same fields and the same toInt normalisation as equals, which keeps equal
        // objects at equal hash codes; activityName is left out here as well. Each step multiplies
        // the running value by 31 and adds the field's hash, with null contributing 0, and Int
        // overflow simply wraps around.
        var result = merchantId.hashCode()
        result = 31 * result + (merchantType?.toInt()?.hashCode() ?: 0)
        result = 31 * result + (companyChildType?.toInt()?.hashCode() ?: 0)
        result = 31 * result + (certificateType?.toInt()?.hashCode() ?: 0)
        result = 31 * result + (idCardNo?.hashCode() ?: 0)
        result = 31 * result + (idCardName?.hashCode() ?: 0)
        result = 31 * result + (idCardFrontUrl?.hashCode() ?: 0)
        result = 31 * result + (idCardBackUrl?.hashCode() ?: 0)
        result = 31 * result + (idCardStartDate?.hashCode() ?: 0)
        result = 31 * result + (idCardEndDate?.hashCode() ?: 0)
        result = 31 * result + (merchantShortName?.hashCode() ?: 0)
        result = 31 * result + (mccCode?.hashCode() ?: 0)
        result = 31 * result + (mccCodeValue?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseNo?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseName?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseFront?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseStartDate?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseEndDate?.hashCode() ?: 0)
        result = 31 * result + (provinceNo?.hashCode() ?: 0)
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (cityNo?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (areaNo?.hashCode() ?: 0)
        result = 31 * result + (areaName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (wxActivityFlag?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        return result
    }

    /**
     * 判断信息是否完整
     */
    fun isComplete(): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so a field set to an empty string
        // fails this check just like an unset one. The Number fields only need to be non-null;
        // companyChildType, the licence dates, the activity fields and wxActivityFlag are not
        // required.
        val complete = !TextUtils.isEmpty(merchantId)
                && merchantType != null
                && certificateType != null
                && !TextUtils.isEmpty(idCardNo)
                && !TextUtils.isEmpty(idCardName)
                && !TextUtils.isEmpty(idCardFrontUrl)
                && !TextUtils.isEmpty(idCardBackUrl)
                && !TextUtils.isEmpty(idCardStartDate)
                && !TextUtils.isEmpty(idCardEndDate)
                && !TextUtils.isEmpty(merchantShortName)
                && !TextUtils.isEmpty(mccCode)
                && !TextUtils.isEmpty(mccCodeValue)
                && !TextUtils.isEmpty(provinceNo)
                && !TextUtils.isEmpty(provinceName)
                && !TextUtils.isEmpty(cityNo)
                && !TextUtils.isEmpty(cityName)
                && !TextUtils.isEmpty(areaNo)
                && !TextUtils.isEmpty(areaName)
                && !TextUtils.isEmpty(address)
        // 商户类型非 1 时还需要营业执照信息
        return if (complete && merchantType!!.toInt() != 1) {
            // Reached only when complete is true, which already guarantees merchantType is
            // non-null, so the !! above cannot throw. Example: merchantType 2 with an empty
            // businessLicenseNo gives false; merchantType 1 returns complete and ignores all
            // licence fields. The licence dates are not checked in either case.
            !TextUtils.isEmpty(businessLicenseNo) && !TextUtils.isEmpty(businessLicenseName) && !TextUtils.isEmpty(businessLicenseFront)
        } else complete
    }

    // Prints every field, activityName included, so the output can differ between two objects that
    // equals reports as equal.
    override fun toString(): String {
        return "SaasIdentity(merchantId='$merchantId', merchantType=$merchantType, companyChildType=$companyChildType, " +
                "certificateType=$certificateType, idCardNo=$idCardNo, idCardName=$idCardName, " +
                "idCardFrontUrl=$idCardFrontUrl, idCardBackUrl=$idCardBackUrl, idCardStartDate=$idCardStartDate, " +
                "idCardEndDate=$idCardEndDate, merchantShortName=$merchantShortName, mccCode=$mccCode, " +
                "mccCodeValue=$mccCodeValue, businessLicenseNo=$businessLicenseNo, " +
                "businessLicenseName=$businessLicenseName, businessLicenseFront=$businessLicenseFront, " +
                "businessLicenseStartDate=$businessLicenseStartDate, businessLicenseEndDate=$businessLicenseEndDate, " +
                "provinceNo=$provinceNo, provinceName=$provinceName, cityNo=$cityNo, cityName=$cityName, " +
                "areaNo=$areaNo, areaName=$areaName, address=$address, wxActivityFlag=$wxActivityFlag, " +
                "activityId=$activityId, activityName=$activityName)"
    }

    /**
     * 转换 为提交进件的数据 params
     */
    fun transformLocalToUpdateIdentityHashMap(): HashMap<String, Any?> {
        // Keys are put even when their value is null, so the map always contains every key written
        // here, with a null value where the field is unset.
        return HashMap<String, Any?>().apply {
            this["merchantId"] = merchantId
            this["merchantType"] = merchantType?.toInt()
            this["idCardNo"] = idCardNo
            this["provinceNo"] = provinceNo
            this["mccCode"] = mccCode
            this["merchantShortName"] = merchantShortName
            this["idCardEndDate"] = idCardEndDate
            this["idCardStartDate"] = idCardStartDate
            this["idCardName"] = idCardName
            this["cityNo"] = cityNo
            this["areaNo"] = areaNo
            this["address"] = address
            // The licence photo URL is sent under the key "businessLicense", not under the field's
            // own name.
            this["businessLicense"] = businessLicenseFront
            this["businessLicenseNo"] = businessLicenseNo
            this["businessLicenseName"] = businessLicenseName
            this["businessLicenseStartDate"] = businessLicenseStartDate
            this["businessLicenseEndDate"] = businessLicenseEndDate
            // In this map the certificate type goes under "credentialType"; the merchant-update
            // map below sends the same value as "certificateType", which is the only key
            // difference between the two maps.
            this["credentialType"] = certificateType?.toInt()
            this["companyChildType"] = companyChildType?.toInt()
            this["idcardFront"] = idCardFrontUrl                    // 身份证照片字段两种写法都上送
            this["idcardBack"] = idCardBackUrl
            this["idCardFront"] = idCardFrontUrl
            this["idCardBack"] = idCardBackUrl
            // Compares the boxed Number to the Int literal 1 with equals. A null merchantType
            // therefore counts as not 1, and the activity keys are added; when merchantType is Int
            // 1, the map has no wxActivityFlag or activityId keys at all.
            if (merchantType != 1) {              // 商户类型非 1 时添加活动信息
                this["wxActivityFlag"] = wxActivityFlag
                this["activityId"] = activityId
            }
            // Sent as a fixed value on every call, independent of any field.
            this["version"] = 120002
        }
    }

    /**
     * 转换 为提交修改资料的数据 params
     */
    fun transformLocalToUpdateMerchantHashMap(): HashMap<String, Any?> {
        // Builds the same entries as the identity map above and puts null values as real entries
        // in the same way. The one difference is that the certificate type goes under
        // "certificateType", so anyone adding a field should keep both methods in step.
        return HashMap<String, Any?>().apply {
            this["merchantId"] = merchantId
            this["merchantType"] = merchantType?.toInt()
            this["idCardNo"] = idCardNo
            this["provinceNo"] = provinceNo
            this["mccCode"] = mccCode
            this["merchantShortName"] = merchantShortName
            this["idCardEndDate"] = idCardEndDate
            this["idCardStartDate"] = idCardStartDate
            this["idCardName"] = idCardName
            this["cityNo"] = cityNo
            this["areaNo"] = areaNo
            this["address"] = address
            this["businessLicense"] = businessLicenseFront
            this["businessLicenseNo"] = businessLicenseNo
            this["businessLicenseName"] = businessLicenseName
            this["businessLicenseStartDate"] = businessLicenseStartDate
            this["businessLicenseEndDate"] = businessLicenseEndDate
            // Same value as "credentialType" in the identity map, under a different key name.
            this["certificateType"] = certificateType?.toInt()
            this["companyChildType"] = companyChildType?.toInt()
            // Both ID photo URLs are written under two spellings, idcard and idCard, so the map
            // carries four photo keys that hold only two distinct values.
            this["idcardFront"] = idCardFrontUrl                    // 身份证照片字段两种写法都上送
            this["idcardBack"] = idCardBackUrl
            this["idCardFront"] = idCardFrontUrl
            this["idCardBack"] = idCardBackUrl
            // The same boxed-equality rule as in the identity map applies: only a merchantType
            // equal to Int 1 leaves out wxActivityFlag and activityId, and a null merchantType
            // includes them.
            if (merchantType != 1) {              // 商户类型非 1 时添加活动信息
                this["wxActivityFlag"] = wxActivityFlag
                this["activityId"] = activityId
            }
            this["version"] = 120002
        }
    }


}
