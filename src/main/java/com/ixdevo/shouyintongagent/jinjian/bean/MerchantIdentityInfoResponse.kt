/*
 * Holds a merchant's identity record: type codes, personal ID card details, business licence
 * details and a location, all as mutable nullable properties that callers fill in field by field.
 * The methods copy, equals, hashCode and toString each walk the same 21 fields in declaration
 * order, so a new field must be added to all four to keep them consistent. Parcelling carries one
 * int from writeToParcel to the Creator, which builds a fresh instance from it. Each method
 * brackets its body with AppMethodBeat.i and AppMethodBeat.o using one id, and calls o before
 * every return.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

class MerchantIdentityInfoResponse(): Parcelable, Serializable {
    companion object {
        /**
         * Exposed as a static field so the Android Parcelable lookup finds it by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantIdentityInfoResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MerchantIdentityInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MerchantIdentityInfoResponse {
            AppMethodBeat.i(37338)
            // Consumes the one int that writeToParcel writes, so the parcel's read position stays
            // in step with the write side; the value itself is ignored and the result keeps the
            // property defaults.
            parcel.readInt()
            val itemRspInfo = MerchantIdentityInfoResponse()
            AppMethodBeat.o(37338)
            return itemRspInfo
        }

        override fun newArray(size: Int): Array<MerchantIdentityInfoResponse?> {
            AppMethodBeat.i(37340)
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects for
            // typed array reads.
            val array = arrayOfNulls<MerchantIdentityInfoResponse>(size)
            AppMethodBeat.o(37340)
            return array
        }
    }

    //商户类型
    var merchantType: Number? = null

    //商户子类型
    var companyChildType: Number? = 0

    //证件类型
    var certificateType: Number? = 1

    //个人相关
    // 个人身份证
    var idCardNo: String? = null
    // 身份证名称
    var idCardName: String? = null
    //身份证时间有限 开始
    var idCardStartDate: String? = null
    //身份证时间有限 截止
    var idCardEndDate: String? = null

    //中小商户相关
    //最终商户简称
    var merchantShortName: String? = null
    //最终商户MCC码
    var mccCode: String? = null
    //MCC 描述
    var mccCodeValue: String? = null
    //工商 注册码 营业执照注册号
    var businessLicenseNo: String? = null
    //营业执照名称
    var businessLicenseName: String? = null
    //营业执照时间-开始
    var businessLicenseStartDate: String? = null
    //营业执照时间-结束
    var businessLicenseEndDate: String? = null

    /**
     * Each region level is stored as a code and name pair, and address holds the free text; all
     * seven are included in copy, equals, hashCode and toString.
     */
    var provinceNo: String? = null
    var provinceName: String? = null
    var cityNo: String? = null
    var cityName: String? = null
    var areaNo: String? = null
    var areaName: String? = null
    var address: String? = null

    /**
     * Builds a field-by-field copy. Strings are immutable and the Number values are shared by
     * reference, so the copy equals the original and stays independent when either side's
     * properties are reassigned.
     */
    fun copy(): MerchantIdentityInfoResponse {
        AppMethodBeat.i(37393)
        val addData = MerchantIdentityInfoResponse()
        addData.apply {
            // Every field is assigned, nulls included, so the constructor defaults do not survive.
            // For example, a source with companyChildType set to null yields a copy whose
            // companyChildType is null, not 0.
            merchantType = this@MerchantIdentityInfoResponse.merchantType
            companyChildType = this@MerchantIdentityInfoResponse.companyChildType
            certificateType = this@MerchantIdentityInfoResponse.certificateType
            idCardNo = this@MerchantIdentityInfoResponse.idCardNo
            idCardName = this@MerchantIdentityInfoResponse.idCardName
            idCardStartDate = this@MerchantIdentityInfoResponse.idCardStartDate
            idCardEndDate = this@MerchantIdentityInfoResponse.idCardEndDate
            merchantShortName = this@MerchantIdentityInfoResponse.merchantShortName
            mccCode = this@MerchantIdentityInfoResponse.mccCode
            mccCodeValue = this@MerchantIdentityInfoResponse.mccCodeValue
            businessLicenseNo = this@MerchantIdentityInfoResponse.businessLicenseNo
            businessLicenseName = this@MerchantIdentityInfoResponse.businessLicenseName
            businessLicenseStartDate = this@MerchantIdentityInfoResponse.businessLicenseStartDate
            businessLicenseEndDate = this@MerchantIdentityInfoResponse.businessLicenseEndDate
            provinceNo = this@MerchantIdentityInfoResponse.provinceNo
            provinceName = this@MerchantIdentityInfoResponse.provinceName
            cityNo = this@MerchantIdentityInfoResponse.cityNo
            cityName = this@MerchantIdentityInfoResponse.cityName
            areaNo = this@MerchantIdentityInfoResponse.areaNo
            areaName = this@MerchantIdentityInfoResponse.areaName
            address = this@MerchantIdentityInfoResponse.address
        }
        AppMethodBeat.o(37393)
        return addData
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    // Only a marker value is written; the fields are not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        AppMethodBeat.i(37406)
        out.writeInt(1)
        AppMethodBeat.o(37406)
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(37395)
        // Returns early on the same reference, so no field comparison is needed.
        if (this === other) {
            AppMethodBeat.o(37395)
            return true
        }

        // A null other gives a null class here, so it returns false. Subclasses also fail this
        // check, because the runtime classes must match exactly.
        if (other?.javaClass != javaClass) {
            AppMethodBeat.o(37395)
            return false
        }

        other as MerchantIdentityInfoResponse

        // The != operator calls equals, so the Number fields compare by boxed type as well as
        // value. For example, an Int 0 and a Long 0 are unequal, which would make two otherwise
        // identical records differ.
        if (other.merchantType != merchantType ||
                other.companyChildType != companyChildType ||
                other.certificateType != certificateType ||
                other.idCardNo != idCardNo ||
                other.idCardName != idCardName ||
                other.idCardStartDate != idCardStartDate ||
                other.idCardEndDate != idCardEndDate ||
                other.merchantShortName != merchantShortName ||
                other.mccCode != mccCode ||
                other.mccCodeValue != mccCodeValue ||
                other.businessLicenseNo != businessLicenseNo ||
                other.businessLicenseName != businessLicenseName ||
                other.businessLicenseStartDate != businessLicenseStartDate ||
                other.businessLicenseEndDate != businessLicenseEndDate ||
                other.provinceNo != provinceNo ||
                other.provinceName != provinceName ||
                other.cityNo != cityNo ||
                other.cityName != cityName ||
                other.areaNo != areaNo ||
                other.areaName != areaName ||
                other.address != address) {
            AppMethodBeat.o(37395)
            return false
        }
        AppMethodBeat.o(37395)
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(37399)
        // Uses the 31-multiplier scheme over the same fields that equals checks, with null
        // counting as 0. As a result, equal objects hash alike. For example, if only the first two
        // fields were set, to 2 and 0, the result would be 31 * 2 + 0 = 62.
        var result = merchantType?.hashCode() ?: 0
        result = 31 * result + (companyChildType?.hashCode() ?: 0)
        result = 31 * result + (certificateType?.hashCode() ?: 0)
        result = 31 * result + (idCardNo?.hashCode() ?: 0)
        result = 31 * result + (idCardName?.hashCode() ?: 0)
        result = 31 * result + (idCardStartDate?.hashCode() ?: 0)
        result = 31 * result + (idCardEndDate?.hashCode() ?: 0)
        result = 31 * result + (merchantShortName?.hashCode() ?: 0)
        result = 31 * result + (mccCode?.hashCode() ?: 0)
        result = 31 * result + (mccCodeValue?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseNo?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseName?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseStartDate?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseEndDate?.hashCode() ?: 0)
        result = 31 * result + (provinceNo?.hashCode() ?: 0)
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (cityNo?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (areaNo?.hashCode() ?: 0)
        result = 31 * result + (areaName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        AppMethodBeat.o(37399)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(37402)
        // Prints every field in declaration order, and a null field appears as the text null.
        val s = "MerchantIdentityInfoResponse(" +
                "merchantType=$merchantType, " +
                "companyChildType=$companyChildType, " +
                "certificateType=$certificateType, " +
                "idCardNo=$idCardNo, " +
                "idCardName=$idCardName, " +
                "idCardStartDate=$idCardStartDate, " +
                "idCardEndDate=$idCardEndDate, " +
                "merchantShortName=$merchantShortName, " +
                "mccCode=$mccCode, " +
                "mccCodeValue=$mccCodeValue, " +
                "businessLicenseNo=$businessLicenseNo, " +
                "businessLicenseName=$businessLicenseName, " +
                "businessLicenseStartDate=$businessLicenseStartDate, " +
                "businessLicenseEndDate=$businessLicenseEndDate, " +
                "provinceNo=$provinceNo, " +
                "provinceName=$provinceName, " +
                "cityNo=$cityNo, " +
                "cityName=$cityName, " +
                "areaNo=$areaNo, " +
                "areaName=$areaName, " +
                "address=$address)"
        AppMethodBeat.o(37402)
        return s
    }

}
