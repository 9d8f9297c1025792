/*
 * Holds a merchant's settlement account details (settlement type, bank card, bank branch,
 * non-legal-person certificate and authorization fields) as nullable mutable properties that are
 * all null on construction. copy() duplicates all 19 properties, while equals, hashCode and
 * toString cover only 17 of them and leave out authType and accountAuthNo. The class is both
 * Serializable and Parcelable, but only Java serialization carries the field values. The Parcel
 * form is a single int marker, so an instance rebuilt by CREATOR comes back with every property
 * null.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The empty primary constructor is the only constructor, so values are set by assignment after
 * creation, as copy() does.
 */
class MerchantSettleInfoResponse(): Parcelable, Serializable {

    /** 结算类型 */
    var settleType: Number? = null

    /** 结算到 */
    var settleTo: Number? = null

    /** 结算方式 */
    var settleMode: Number? = null

    /** 银行卡账号 */
    var bankCardAccount: String? = null

    /** 银行卡持卡人 */
    var bankCardHolder: String? = null

    /** 银行代码 */
    var bankCode: String? = null

    /** 开户银行 */
    var bankName: String? = null

    /** 开户银行省 */
    var bankProvince: String? = null

    var bankProvinceName: String? = null

    /** 开户银行城市 */
    var bankCity: String? = null

    var bankCityName: String? = null

    /** 开户支行 */
    var bankSite: String? = null

    /** 支行编号 */
    var unionpayCode: String? = null

    /** 证件类型 */
    var nonLegalPersonCertificateType: String? = null

    /** 证件号码 */
    var nonLegalPersonCertificateNo: String? = null

    /** 证件生效时间 */
    var nonLegalPersonCertificateStartDate: String? = null

    /** 证件失效时间 */
    var nonLegalPersonCertificateEndDate: String? = null

    /** 授权类型 */
    var authType: Int? = null

    /** 授权编号 */
    var accountAuthNo: String? = null

    /**
     * Makes a shallow copy by assigning each of the 19 properties to a new instance. The copy
     * shares the same String and Number objects, and reassigning a property on one instance does
     * not change the other.
     */
    fun copy(): MerchantSettleInfoResponse {
        return MerchantSettleInfoResponse().apply {
            this.settleType = this@MerchantSettleInfoResponse.settleType
            this.settleTo = this@MerchantSettleInfoResponse.settleTo
            this.settleMode = this@MerchantSettleInfoResponse.settleMode
            this.bankCardAccount = this@MerchantSettleInfoResponse.bankCardAccount
            this.bankCardHolder = this@MerchantSettleInfoResponse.bankCardHolder
            this.bankCode = this@MerchantSettleInfoResponse.bankCode
            this.bankName = this@MerchantSettleInfoResponse.bankName
            this.bankProvince = this@MerchantSettleInfoResponse.bankProvince
            this.bankProvinceName = this@MerchantSettleInfoResponse.bankProvinceName
            this.bankCity = this@MerchantSettleInfoResponse.bankCity
            this.bankCityName = this@MerchantSettleInfoResponse.bankCityName
            this.bankSite = this@MerchantSettleInfoResponse.bankSite
            this.unionpayCode = this@MerchantSettleInfoResponse.unionpayCode
            this.nonLegalPersonCertificateType = this@MerchantSettleInfoResponse.nonLegalPersonCertificateType
            this.nonLegalPersonCertificateNo = this@MerchantSettleInfoResponse.nonLegalPersonCertificateNo
            this.nonLegalPersonCertificateStartDate = this@MerchantSettleInfoResponse.nonLegalPersonCertificateStartDate
            this.nonLegalPersonCertificateEndDate = this@MerchantSettleInfoResponse.nonLegalPersonCertificateEndDate
            this.authType = this@MerchantSettleInfoResponse.authType
            this.accountAuthNo = this@MerchantSettleInfoResponse.accountAuthNo
        }
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because of the javaClass check, a subclass instance never equals a base instance, even with
     * identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MerchantSettleInfoResponse

        // Compares 17 of the 19 properties, so two objects that differ only in authType or
        // accountAuthNo are equal. == is null-safe here, so two null values match.
        if (this.settleType == other.settleType
            && this.settleTo == other.settleTo
            && this.settleMode == other.settleMode
            && this.bankCardAccount == other.bankCardAccount
            && this.bankCardHolder == other.bankCardHolder
            && this.bankCode == other.bankCode
            && this.bankName == other.bankName
            && this.bankProvince == other.bankProvince
            && this.bankProvinceName == other.bankProvinceName
            && this.bankCity == other.bankCity
            && this.bankCityName == other.bankCityName
            && this.bankSite == other.bankSite
            && this.unionpayCode == other.unionpayCode
            && this.nonLegalPersonCertificateType == other.nonLegalPersonCertificateType
            && this.nonLegalPersonCertificateNo == other.nonLegalPersonCertificateNo
            && this.nonLegalPersonCertificateStartDate == other.nonLegalPersonCertificateStartDate
            && this.nonLegalPersonCertificateEndDate == other.nonLegalPersonCertificateEndDate
        ) {
            return true
        }
        return false
    }

    /**
     * Folds the same 17 properties as equals with multiplier 31, so equal objects get equal
     * hashes. A null property contributes 0 through Kotlin's nullable hashCode extension, so an
     * all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = settleType.hashCode()
        result = result * 31 + settleTo.hashCode()
        result = result * 31 + settleMode.hashCode()
        result = result * 31 + bankCardAccount.hashCode()
        result = result * 31 + bankCardHolder.hashCode()
        result = result * 31 + bankCode.hashCode()
        result = result * 31 + bankName.hashCode()
        result = result * 31 + bankProvince.hashCode()
        result = result * 31 + bankProvinceName.hashCode()
        result = result * 31 + bankCity.hashCode()
        result = result * 31 + bankCityName.hashCode()
        result = result * 31 + bankSite.hashCode()
        result = result * 31 + unionpayCode.hashCode()
        result = result * 31 + nonLegalPersonCertificateType.hashCode()
        result = result * 31 + nonLegalPersonCertificateNo.hashCode()
        result = result * 31 + nonLegalPersonCertificateStartDate.hashCode()
        result = result * 31 + nonLegalPersonCertificateEndDate.hashCode()
        return result
    }

    /**
     * Lists the same 17 properties as equals, in declaration order; null values print as "null".
     */
    override fun toString(): String {
        return "MerchantSettleInfoResponse(settleType=$settleType, settleTo=$settleTo, settleMode=$settleMode, " +
                "bankCardAccount=$bankCardAccount, bankCardHolder=$bankCardHolder, bankCode=$bankCode, " +
                "bankName=$bankName, bankProvince=$bankProvince, bankProvinceName=$bankProvinceName, " +
                "bankCity=$bankCity, bankCityName=$bankCityName, bankSite=$bankSite, " +
                "unionpayCode=$unionpayCode, nonLegalPersonCertificateType=$nonLegalPersonCertificateType, " +
                "nonLegalPersonCertificateNo=$nonLegalPersonCertificateNo, " +
                "nonLegalPersonCertificateStartDate=$nonLegalPersonCertificateStartDate, " +
                "nonLegalPersonCertificateEndDate=$nonLegalPersonCertificateEndDate)"
    }

    // 只写入一个标记，字段本身不写入 Parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The receiving side always gets a fresh empty instance from Creator, so passing this
        // object as a Parcelable through an Intent or Bundle drops every field.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<MerchantSettleInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MerchantSettleInfoResponse {
            // Consumes the marker int so the read position stays aligned for anything written
            // after this object in the same Parcel; the value itself is not checked.
            parcel.readInt()
            // Every property is null here, as after the empty constructor.
            return MerchantSettleInfoResponse()
        }

        /**
         * Parcelable.Creator needs this to allocate typed arrays; all slots start null.
         */
        override fun newArray(size: Int): Array<MerchantSettleInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantSettleInfoResponse> = Creator()
    }
}
