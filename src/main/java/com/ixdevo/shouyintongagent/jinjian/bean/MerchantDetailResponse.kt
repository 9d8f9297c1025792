/*
 * Holds a merchant's onboarding details as nullable sections (base info, identity, settlement,
 * rates, pictures, contract, quota) and converts them to and from the form objects SaasIdentity,
 * SaasSettlement and SaasPictureInfo. The transform methods read fields from several sections to
 * build one form object each, and the completeness checks build a fresh form object and ask it.
 * The reset methods go the other way: they create any missing section and write form values back
 * into it, then return this so calls can be chained. Parcel transport is Java serialization of the
 * whole object. Each method body pairs an AppMethodBeat enter call with an exit call that carries
 * the same numeric id before returning.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasPictureInfo
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasSettlement
import java.io.Serializable

/**
 * Implements both Parcelable and Serializable, and the Parcelable side delegates to the
 * Serializable side. Any non-null nested section must therefore be serializable too, or writing to
 * a parcel throws at runtime.
 */
class MerchantDetailResponse: Parcelable, Serializable {

    companion object {
        /**
         * The groups below reuse the same small integers, so 1 is SMALL, ID_CARD,
         * SETTLE_TYPE_NON_LEGAL and AUTH_PAPER at once; compare a value only against the group
         * that matches the field it came from.
         */
        const val UNKNOWN = -1
        const val SMALL = 1
        const val INDIVIDUAL = 2
        const val ENTERPRISE = 3


        const val ENTERPRISE_NORMAL = 0
        const val ENTERPRISE_INSTITUTION = 1
        const val ENTERPRISE_OTHER = 2

        // 证件类型
        const val ID_CARD = 1 // 证件类型为普通身份证
        const val OTHER_CREDENTIAL = 9 // 证件类型为其它证件
        const val PASSPORT = 6 // 证件类型为护照
        const val TW_ID_CARD = 3
        const val HK_ID_CARD = 4
        const val MC_ID_CARD = 5
        const val STREET_MERCHANT = 7

        // 结算类型
        const val SETTLE_TYPE_LEGAL = 0//法人结算
        const val SETTLE_TYPE_NON_LEGAL = 1//非法人结算
        const val SETTLE_TYPE_COMPANY = 2//对公结算

        const val AUTH_DEFAULT = 0 //默认值
        const val AUTH_PAPER = 1
        const val AUTH_ELECTRON = 2

        const val HK_MC_PASS = 2
        // 审核状态
        const val AUDIT_PASS = "1"
        const val AUDIT_NOT_PASS = "2"
        const val WAIT_AUDIT = "0"
        const val NOT_SUBMIT = "4"

        const val SUB_MODIFIED_AUDIT_NOT_PASS = "1"
        const val SUB_INCOMING_AUDIT_NOT_PASS = "2"

        @JvmField
        val CREATOR: Parcelable.Creator<MerchantDetailResponse> = object : Parcelable.Creator<MerchantDetailResponse> {
            override fun createFromParcel(parcel: Parcel): MerchantDetailResponse {
                // Reads back exactly what writeToParcel wrote with writeSerializable; the cast
                // throws ClassCastException if the parcel holds some other serialized object at
                // this position.
                return parcel.readSerializable() as MerchantDetailResponse
            }

            override fun newArray(size: Int): Array<MerchantDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The setter only assigns; it exists so the assignment is bracketed by the trace calls.
     */
    var merchantId: String = ""
        set(value) {
            AppMethodBeat.i(37235)
            field = value
            AppMethodBeat.o(37235)
        }
    var merchantBaseInfo: MerchantBasicInfoResponse? = null
    var identityInfo: MerchantIdentityInfoResponse? = null
    var settlementInfo: MerchantSettleInfoResponse? = null
    var rateInfo: MerchantRateInfoResponse? = null
    var merchantPic: MerchantPictureInfoResponse? = null
    var electronicContract: ElectronicContractResponse? = null
    var merchantQuota: MerchantDetailBase.MerchantQuotaBean? = null

    /**
     * Builds a new instance and fills merchantId plus five sections from each section's own
     * copy(). electronicContract and merchantQuota are not assigned, so the result has null there
     * whatever this instance holds.
     */
    fun copy(): MerchantDetailResponse {
        AppMethodBeat.i(37319)
        val p = MerchantDetailResponse()
        p.merchantId = merchantId
        p.merchantBaseInfo = merchantBaseInfo?.copy()
        p.identityInfo = identityInfo?.copy()
        p.settlementInfo = settlementInfo?.copy()
        p.rateInfo = rateInfo?.copy()
        p.merchantPic = merchantPic?.copy()
        AppMethodBeat.o(37319)
        return p
    }

    /**
     * Writes the whole object graph as one serialized value, so flags are ignored. Reading it back
     * requires createFromParcel to call readSerializable at the same parcel position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(37324)
        parcel.writeSerializable(this)
        AppMethodBeat.o(37324)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * 是否为总店
     */
    fun isHeaderShop(): Boolean {
        AppMethodBeat.i(37315)
        // Safe calls turn a missing base info or a missing shopType into null, and null == 1 is
        // false. So the result is true only when shopType is present and converts to 1, and false
        // for 0, 2 or null.
        val result = merchantBaseInfo?.shopType?.toInt() == 1
        AppMethodBeat.o(37315)
        return result
    }


    /**
     * Gathers identity fields from three sections: names, numbers, dates and region from
     * identityInfo, the ID card and licence photo URLs from merchantPic, and the activity fields
     * from merchantBaseInfo. A missing section leaves its fields null rather than failing.
     */
    fun transformSaasIdentity(): SaasIdentity {
        AppMethodBeat.i(37254)
        // Only merchantId is given to the constructor; every other field is assigned below and may
        // stay null.
        val identity = SaasIdentity(merchantId)

        identity.merchantType = identityInfo?.merchantType
        identity.companyChildType = identityInfo?.companyChildType

        identity.certificateType = identityInfo?.certificateType
        identity.idCardNo = identityInfo?.idCardNo
        identity.idCardName = identityInfo?.idCardName
        identity.idCardFrontUrl = merchantPic?.idcardFront
        identity.idCardBackUrl = merchantPic?.idcardBack
        identity.idCardStartDate = identityInfo?.idCardStartDate
        identity.idCardEndDate = identityInfo?.idCardEndDate


        identity.merchantShortName = identityInfo?.merchantShortName
        identity.mccCode = identityInfo?.mccCode
        identity.mccCodeValue = identityInfo?.mccCodeValue
        identity.businessLicenseNo = identityInfo?.businessLicenseNo
        identity.businessLicenseName = identityInfo?.businessLicenseName
        identity.businessLicenseFront = merchantPic?.businessLicense
        identity.businessLicenseStartDate = identityInfo?.businessLicenseStartDate
        identity.businessLicenseEndDate = identityInfo?.businessLicenseEndDate

        identity.provinceNo = identityInfo?.provinceNo
        identity.provinceName = identityInfo?.provinceName
        identity.cityNo = identityInfo?.cityNo
        identity.cityName = identityInfo?.cityName
        identity.areaNo = identityInfo?.areaNo
        identity.areaName = identityInfo?.areaName
        identity.address = identityInfo?.address

        identity.wxActivityFlag = merchantBaseInfo?.wxActivityFlag
        identity.activityId = merchantBaseInfo?.activityId
        identity.activityName = merchantBaseInfo?.activityName

        AppMethodBeat.o(37254)
        return identity
    }

    /**
     * Builds the settlement form mostly from settlementInfo. It also takes the bank card and
     * non-legal-person photos from merchantPic, the merchant type and the legal and licence names
     * from identityInfo.
     */
    fun transformSaasSettlement(): SaasSettlement {
        AppMethodBeat.i(37266)
        val settlement = SaasSettlement(merchantId)

        settlement.merchantType = identityInfo?.merchantType
        settlement.companyChildType = identityInfo?.companyChildType

        settlement.bankCardAccount = settlementInfo?.bankCardAccount
        settlement.bankCardHolder = settlementInfo?.bankCardHolder
        settlement.bankCity = settlementInfo?.bankCity
        settlement.bankCityName = settlementInfo?.bankCityName
        settlement.bankCode = settlementInfo?.bankCode
        settlement.bankName = settlementInfo?.bankName
        settlement.bankProvince = settlementInfo?.bankProvince
        settlement.bankProvinceName = settlementInfo?.bankProvinceName
        settlement.bankSite = settlementInfo?.bankSite
        settlement.unionpayCode = settlementInfo?.unionpayCode
        settlement.nonLegalPersonCertificateEndDate = settlementInfo?.nonLegalPersonCertificateEndDate
        settlement.nonLegalPersonCertificateNo = settlementInfo?.nonLegalPersonCertificateNo
        settlement.nonLegalPersonCertificateStartDate = settlementInfo?.nonLegalPersonCertificateStartDate
        settlement.nonLegalPersonCertificateType = settlementInfo?.nonLegalPersonCertificateType
        // A missing section or settleType falls back to 0, the SETTLE_TYPE_LEGAL value, so the
        // form always has a settlement type.
        settlement.settleType = settlementInfo?.settleType ?: 0

        settlement.nonLegIdcardFront = merchantPic?.nonLegIdcardFront
        settlement.nonLegIdcardBack = merchantPic?.nonLegIdcardBack
        settlement.nonLegSettleAuth = merchantPic?.nonLegSettleAuth
        settlement.bankcardFront = merchantPic?.bankcardFront

        settlement.legalName = identityInfo?.idCardName
        settlement.businessLicenseName = identityInfo?.businessLicenseName
        // The card holder counts as the non-legal person's name only for settle type 1. For
        // example, type 1 with holder set copies that name, while type 0, type 2 or a missing
        // settlementInfo gives an empty string.
        settlement.nonLegalName = if (settlementInfo?.settleType?.toInt() == 1) settlementInfo?.bankCardHolder else ""

        settlement.authType = settlementInfo?.authType
        settlement.accountAuthNo = settlementInfo?.accountAuthNo
        AppMethodBeat.o(37266)
        return settlement
    }
    /**
     * Reads only from merchantPic, so a null merchantPic yields a form with every picture null
     * except the id passed to the constructor.
     */
    fun transformSaasPicture(): SaasPictureInfo {
        AppMethodBeat.i(37282)
        val pic = SaasPictureInfo(merchantId)

        pic.businessInside = merchantPic?.businessInside
        pic.cashierDesk = merchantPic?.cashierDesk
        pic.doorPhoto = merchantPic?.doorPhoto
        pic.idcardHand = merchantPic?.idcardHand
        pic.leaseContract = merchantPic?.leaseContract
        pic.organizationCode = merchantPic?.organizationCode
        pic.personalTaxProve = merchantPic?.personalTaxProve
        pic.protocolPage = merchantPic?.protocolPage
        pic.taxRegCert = merchantPic?.taxRegCert
        pic.authorizeLetter = merchantPic?.authorizeLetter
        pic.settleCardTransferSuccess = merchantPic?.settleCardTransferSuccess
        pic.idcardAndSettleCard = merchantPic?.idcardAndSettleCard
        pic.otherPic1 = merchantPic?.otherPic1
        pic.otherPic2 = merchantPic?.otherPic2
        pic.nonLegIdcardFront = merchantPic?.nonLegIdcardFront
        pic.nonLegIdcardBack = merchantPic?.nonLegIdcardBack
        pic.nonLegSettleAuth = merchantPic?.nonLegSettleAuth

        AppMethodBeat.o(37282)
        return pic
    }


    fun isIdentityComplete() : Boolean {
        AppMethodBeat.i(37305)
        // Nothing is cached: each call rebuilds the form object from the current sections, so the
        // result reflects any reset made before it.
        val result = transformSaasIdentity().isComplete()
        AppMethodBeat.o(37305)
        return result
    }

    fun isSettlementComplete() : Boolean {
        AppMethodBeat.i(37307)
        val result = transformSaasSettlement().isComplete()
        AppMethodBeat.o(37307)
        return result
    }

    fun isPictureInfoComplete() : Boolean {
        AppMethodBeat.i(37312)
        val result = transformSaasPicture().isComplete()
        AppMethodBeat.o(37312)
        return result
    }
    /**
     * 重置身份信息，保留已有的填写信息
     */
    fun resetIdentityInfo(identity: SaasIdentity): MerchantDetailResponse {
        AppMethodBeat.i(37288)
        // Creating the section first means the let block below always runs, so a fresh record
        // still receives the form values.
        if (identityInfo == null) identityInfo = MerchantIdentityInfoResponse()
        identityInfo?.let {
            it.merchantType = identity.merchantType
            it.companyChildType = identity.companyChildType

            it.address = identity.address
            it.mccCodeValue = identity.mccCodeValue
            it.mccCode = identity.mccCode

            it.merchantShortName = identity.merchantShortName
            it.businessLicenseName = identity.businessLicenseName
            it.businessLicenseNo = identity.businessLicenseNo
            it.idCardName = identity.idCardName
            it.idCardNo = identity.idCardNo
            it.certificateType = identity.certificateType

            it.areaName = identity.areaName
            it.areaNo = identity.areaNo
            it.businessLicenseEndDate = identity.businessLicenseEndDate
            it.businessLicenseStartDate = identity.businessLicenseStartDate
            it.cityName = identity.cityName
            it.cityNo = identity.cityNo

            it.idCardEndDate = identity.idCardEndDate
            it.idCardStartDate = identity.idCardStartDate
            it.provinceName = identity.provinceName
            it.provinceNo = identity.provinceNo
        }

        if (settlementInfo == null) {
            settlementInfo = MerchantSettleInfoResponse()
            // 保证默认值
            settlementInfo?.settleType = SETTLE_TYPE_LEGAL
        }
        settlementInfo?.let {
            // The card holder follows the identity only for legal and company settlement. For
            // example, type 0 copies idCardName and type 2 copies businessLicenseName, while type
            // 1 keeps the holder entered earlier because that person differs from the legal
            // representative.
            with(it.settleType) {
                if (this == SETTLE_TYPE_LEGAL) {
                    it.bankCardHolder = identity.idCardName
                } else if (this == SETTLE_TYPE_COMPANY) {
                    it.bankCardHolder = identity.businessLicenseName
                }
            }
        }

        // Only the three identity photos are overwritten; other pictures already stored, such as
        // bankcardFront, are kept.
        if (merchantPic == null) merchantPic = MerchantPictureInfoResponse()
        merchantPic?.let {
            it.idcardFront = identity.idCardFrontUrl
            it.idcardBack = identity.idCardBackUrl
            it.businessLicense = identity.businessLicenseFront
        }

        // The activity fields live in base info, not identity info, so they are written back here
        // to match where transformSaasIdentity reads them.
        if (merchantBaseInfo == null) merchantBaseInfo = MerchantBasicInfoResponse()
        merchantBaseInfo?.let {
            it.wxActivityFlag = identity.wxActivityFlag
            it.activityId = identity.activityId
            it.activityName = identity.activityName
        }
        AppMethodBeat.o(37288)
        // Returns the same mutated instance, not a copy; call copy() first if the previous state
        // must survive.
        return this
    }

    /**
     * 重置身份信息，并清空结算信息和银行卡照片
     */
    fun resetIdentityInfoInUpgrade(identity: SaasIdentity): MerchantDetailResponse {
        AppMethodBeat.i(37293);
        if (identityInfo == null) identityInfo = MerchantIdentityInfoResponse()
        identityInfo?.let {

            it.merchantType = identity.merchantType
            it.companyChildType = identity.companyChildType

            it.address = identity.address
            it.mccCodeValue = identity.mccCodeValue
            it.mccCode = identity.mccCode

            it.merchantShortName = identity.merchantShortName
            it.businessLicenseName = identity.businessLicenseName
            it.businessLicenseNo = identity.businessLicenseNo
            it.idCardName = identity.idCardName
            it.idCardNo = identity.idCardNo
            it.certificateType = identity.certificateType

            it.areaName = identity.areaName
            it.areaNo = identity.areaNo
            it.businessLicenseEndDate = identity.businessLicenseEndDate
            it.businessLicenseStartDate = identity.businessLicenseStartDate
            it.cityName = identity.cityName
            it.cityNo = identity.cityNo

            it.idCardEndDate = identity.idCardEndDate
            it.idCardStartDate = identity.idCardStartDate
            it.provinceName = identity.provinceName
            it.provinceNo = identity.provinceNo

        }

        if (this.settlementInfo == null) {
            this.settlementInfo = MerchantSettleInfoResponse()
            // 保证默认值
            this.settlementInfo?.settleType = SETTLE_TYPE_LEGAL
        }
        // 清空结算信息
        this.settlementInfo = null

        // Identity photos are overwritten here as in resetIdentityInfo, while other pictures are
        // kept apart from the bank card photo.
        if (merchantPic == null) merchantPic = MerchantPictureInfoResponse()

        merchantPic?.let {
            it.idcardFront = identity.idCardFrontUrl
            it.idcardBack = identity.idCardBackUrl
            it.businessLicense = identity.businessLicenseFront

            // 清空结算银行卡照片
            it.bankcardFront = null
        }

        if (merchantBaseInfo == null) merchantBaseInfo = MerchantBasicInfoResponse()
        merchantBaseInfo?.let {
            it.wxActivityFlag = identity.wxActivityFlag
            it.activityId = identity.activityId
            it.activityName = identity.activityName
        }
        AppMethodBeat.o(37293);
        return this
    }

    /**
     * 重置结算信息信息，保留已有的填写信息
     */
    fun resetSettleInfo(settlement: SaasSettlement): MerchantDetailResponse {
        AppMethodBeat.i(37297);
        if (settlementInfo == null) settlementInfo = MerchantSettleInfoResponse()
        settlementInfo?.let {
            it.settleType = settlement.settleType
            it.settleTo = settlement.settleTo
            it.settleMode = settlement.settleMode

            it.bankCardAccount = settlement.bankCardAccount
            it.bankCardHolder = settlement.bankCardHolder

            it.bankCode = settlement.bankCode
            it.bankName = settlement.bankName
            it.bankProvince = settlement.bankProvince
            it.bankProvinceName = settlement.bankProvinceName
            it.bankCity = settlement.bankCity
            it.bankCityName = settlement.bankCityName
            it.bankSite = settlement.bankSite
            it.unionpayCode = settlement.unionpayCode
            it.nonLegalPersonCertificateType = settlement.nonLegalPersonCertificateType
            it.nonLegalPersonCertificateNo = settlement.nonLegalPersonCertificateNo
            it.nonLegalPersonCertificateStartDate = settlement.nonLegalPersonCertificateStartDate
            it.nonLegalPersonCertificateEndDate = settlement.nonLegalPersonCertificateEndDate

            it.authType = settlement.authType
            it.accountAuthNo = settlement.accountAuthNo
        }

        if (merchantPic == null) merchantPic = MerchantPictureInfoResponse()
        // The bank card and non-legal-person photos live in merchantPic, so they are written there
        // to match where transformSaasSettlement reads them.
        merchantPic?.let {
            it.bankcardFront = settlement.bankcardFront
            it.nonLegIdcardFront = settlement.nonLegIdcardFront
            it.nonLegIdcardBack = settlement.nonLegIdcardBack
            it.nonLegSettleAuth = settlement.nonLegSettleAuth
        }
        AppMethodBeat.o(37297);
        return this
    }

    /**
     * 重置图片信息信息，保留已有的填写信息
     */
    fun resetPictureInfo(info: SaasPictureInfo): MerchantDetailResponse {
        AppMethodBeat.i(37301)

        if (merchantPic == null) merchantPic = MerchantPictureInfoResponse()
        // The ID card, business licence and bank card photos are not touched here; they are
        // written by the identity and settlement resets.
        merchantPic?.let {
            if (!TextUtils.isEmpty(info.nonLegIdcardFront)) {
                it.nonLegIdcardFront = info.nonLegIdcardFront
            }

            if (!TextUtils.isEmpty(info.nonLegIdcardBack)) {
                it.nonLegIdcardBack = info.nonLegIdcardBack
            }
            if (!TextUtils.isEmpty(info.nonLegSettleAuth)) {
                it.nonLegSettleAuth = info.nonLegSettleAuth
            }
            if (!TextUtils.isEmpty(info.businessInside)) {
                it.businessInside = info.businessInside
            }
            if (!TextUtils.isEmpty(info.doorPhoto)) {
                it.doorPhoto = info.doorPhoto
            }
            if (!TextUtils.isEmpty(info.cashierDesk)) {
                it.cashierDesk = info.cashierDesk
            }
            if (!TextUtils.isEmpty(info.idcardHand)) {
                it.idcardHand = info.idcardHand
            }
            if (!TextUtils.isEmpty(info.leaseContract)) {
                it.leaseContract = info.leaseContract
            }
            if (!TextUtils.isEmpty(info.protocolPage)) {
                it.protocolPage = info.protocolPage
            }
            if (!TextUtils.isEmpty(info.organizationCode)) {
                it.organizationCode = info.organizationCode
            }
            if (!TextUtils.isEmpty(info.taxRegCert)) {
                it.taxRegCert = info.taxRegCert
            }
            if (!TextUtils.isEmpty(info.personalTaxProve)) {
                it.personalTaxProve = info.personalTaxProve
            }
            if (!TextUtils.isEmpty(info.authorizeLetter)) {
                it.authorizeLetter = info.authorizeLetter
            }
            if (!TextUtils.isEmpty(info.settleCardTransferSuccess)) {
                it.settleCardTransferSuccess = info.settleCardTransferSuccess
            }
            if (!TextUtils.isEmpty(info.idcardAndSettleCard)) {
                it.idcardAndSettleCard = info.idcardAndSettleCard
            }
            if (!TextUtils.isEmpty(info.otherPic1)) {
                it.otherPic1 = info.otherPic1
            }
            if (!TextUtils.isEmpty(info.otherPic2)) {
                it.otherPic2 = info.otherPic2
            }
        }
        AppMethodBeat.o(37301)
        return this
    }


    override fun toString(): String {
        AppMethodBeat.i(37321);
        // Each section is printed through Kotlin's nullable toString, so a missing section appears
        // as the text null instead of throwing. electronicContract and merchantQuota are not
        // included.
        val stringValue = "MerchantDetailResponse(merchantId='$merchantId', merchantBaseInfo=${merchantBaseInfo.toString()}, identityInfo=${identityInfo.toString()}, " +
                "settlementInfo=${settlementInfo.toString()}, rateInfo=${rateInfo.toString()}, " +
                "merchantPic=${merchantPic.toString()})"
        AppMethodBeat.o(37321);
        return stringValue
    }

}
