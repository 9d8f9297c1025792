/*
 * Holds twenty-one nullable string slots for merchant picture entries and gives them value
 * semantics: copy builds a new instance field by field, while equals and hashCode compare and hash
 * the same twenty-one fields in the same order, so equal objects always hash alike. The class is
 * both Serializable and Parcelable. The Parcelable path goes through writeToParcel and the nested
 * Creator, which is exposed as CREATOR. Every path that builds a new instance starts from the
 * no-argument constructor with all fields null.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class MerchantPictureInfoResponse : Parcelable, Serializable {

    /**
     * Both copy and createFromParcel rely on this no-argument constructor, so any change to its
     * parameters must be reflected in both.
     */
    constructor()

    /**
     * Each picture field is independent and starts as null. A null field is treated the same by
     * copy, equals and hashCode as any other value, so there is no required or validated subset.
     */
    var idcardFront: String? = null
    var idcardBack: String? = null
    var bankcardFront: String? = null
    var businessLicense: String? = null
    var nonLegIdcardFront: String? = null
    var nonLegIdcardBack: String? = null
    var nonLegSettleAuth: String? = null
    var businessInside: String? = null
    var doorPhoto: String? = null
    var cashierDesk: String? = null
    var idcardHand: String? = null
    var leaseContract: String? = null
    var protocolPage: String? = null
    var organizationCode: String? = null
    var taxRegCert: String? = null
    var personalTaxProve: String? = null
    var authorizeLetter: String? = null
    var settleCardTransferSuccess: String? = null
    var idcardAndSettleCard: String? = null
    var otherPic1: String? = null
    var otherPic2: String? = null

    /**
     * Produces a shallow copy. Strings are immutable, so later reassigning a field on either
     * object does not affect the other. A field added to the class must also be added here, or the
     * copy will silently leave it null.
     */
    fun copy(): MerchantPictureInfoResponse {
        val result = MerchantPictureInfoResponse()
        result.idcardFront = this.idcardFront
        result.idcardBack = this.idcardBack
        result.bankcardFront = this.bankcardFront
        result.businessLicense = this.businessLicense
        result.nonLegIdcardFront = this.nonLegIdcardFront
        result.nonLegIdcardBack = this.nonLegIdcardBack
        result.nonLegSettleAuth = this.nonLegSettleAuth
        result.businessInside = this.businessInside
        result.doorPhoto = this.doorPhoto
        result.cashierDesk = this.cashierDesk
        result.idcardHand = this.idcardHand
        result.leaseContract = this.leaseContract
        result.protocolPage = this.protocolPage
        result.organizationCode = this.organizationCode
        result.taxRegCert = this.taxRegCert
        result.personalTaxProve = this.personalTaxProve
        result.authorizeLetter = this.authorizeLetter
        result.settleCardTransferSuccess = this.settleCardTransferSuccess
        result.idcardAndSettleCard = this.idcardAndSettleCard
        result.otherPic1 = this.otherPic1
        result.otherPic2 = this.otherPic2
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass never
        // equals a base instance. When other is null, other?.javaClass is null, so the method
        // returns false without needing a separate null check.
        if (other?.javaClass != javaClass) return false

        other as MerchantPictureInfoResponse

        // Kotlin's != on nullable strings is a null-safe equals, so two null fields count as
        // equal.
        if (idcardFront != other.idcardFront) return false
        if (idcardBack != other.idcardBack) return false
        if (bankcardFront != other.bankcardFront) return false
        if (businessLicense != other.businessLicense) return false
        if (nonLegIdcardFront != other.nonLegIdcardFront) return false
        if (nonLegIdcardBack != other.nonLegIdcardBack) return false
        if (nonLegSettleAuth != other.nonLegSettleAuth) return false
        if (businessInside != other.businessInside) return false
        if (doorPhoto != other.doorPhoto) return false
        if (cashierDesk != other.cashierDesk) return false
        if (idcardHand != other.idcardHand) return false
        if (leaseContract != other.leaseContract) return false
        if (protocolPage != other.protocolPage) return false
        if (organizationCode != other.organizationCode) return false
        if (taxRegCert != other.taxRegCert) return false
        if (personalTaxProve != other.personalTaxProve) return false
        if (authorizeLetter != other.authorizeLetter) return false
        if (settleCardTransferSuccess != other.settleCardTransferSuccess) return false
        if (idcardAndSettleCard != other.idcardAndSettleCard) return false
        if (otherPic1 != other.otherPic1) return false
        if (otherPic2 != other.otherPic2) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold, with null fields contributing 0. For example, if every
     * field is null the result is 0. If only otherPic2 is set, with a string hash of 7, the result
     * is 7 because it is folded last. If only otherPic1 is set with hash 7, the result is 7*31 =
     * 217.
     */
    override fun hashCode(): Int {
        var result = idcardFront?.hashCode() ?: 0
        result = 31 * result + (idcardBack?.hashCode() ?: 0)
        result = 31 * result + (bankcardFront?.hashCode() ?: 0)
        result = 31 * result + (businessLicense?.hashCode() ?: 0)
        result = 31 * result + (nonLegIdcardFront?.hashCode() ?: 0)
        result = 31 * result + (nonLegIdcardBack?.hashCode() ?: 0)
        result = 31 * result + (nonLegSettleAuth?.hashCode() ?: 0)
        result = 31 * result + (businessInside?.hashCode() ?: 0)
        result = 31 * result + (doorPhoto?.hashCode() ?: 0)
        result = 31 * result + (cashierDesk?.hashCode() ?: 0)
        result = 31 * result + (idcardHand?.hashCode() ?: 0)
        result = 31 * result + (leaseContract?.hashCode() ?: 0)
        result = 31 * result + (protocolPage?.hashCode() ?: 0)
        result = 31 * result + (organizationCode?.hashCode() ?: 0)
        result = 31 * result + (taxRegCert?.hashCode() ?: 0)
        result = 31 * result + (personalTaxProve?.hashCode() ?: 0)
        result = 31 * result + (authorizeLetter?.hashCode() ?: 0)
        result = 31 * result + (settleCardTransferSuccess?.hashCode() ?: 0)
        result = 31 * result + (idcardAndSettleCard?.hashCode() ?: 0)
        result = 31 * result + (otherPic1?.hashCode() ?: 0)
        result = 31 * result + (otherPic2?.hashCode() ?: 0)
        return result
    }

    /**
     * String templates render unset fields as the text null, so an empty instance prints every
     * field as null.
     */
    override fun toString(): String {
        return "MerchantPictureInfoResponse(idcardFront=$idcardFront, idcardBack=$idcardBack, bankcardFront=$bankcardFront, businessLicense=$businessLicense, nonLegIdcardFront=$nonLegIdcardFront, nonLegIdcardBack=$nonLegIdcardBack, nonLegSettleAuth=$nonLegSettleAuth, businessInside=$businessInside, doorPhoto=$doorPhoto, cashierDesk=$cashierDesk, idcardHand=$idcardHand, leaseContract=$leaseContract, protocolPage=$protocolPage, organizationCode=$organizationCode, taxRegCert=$taxRegCert, personalTaxProve=$personalTaxProve, authorizeLetter=$authorizeLetter, settleCardTransferSuccess=$settleCardTransferSuccess, idcardAndSettleCard=$idcardAndSettleCard, otherPic1=$otherPic1, otherPic2=$otherPic2)"
    }

    /**
     * Returns 0 because none of the parcelled content includes file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the picture fields are not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<MerchantPictureInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MerchantPictureInfoResponse {
            // Consumes the single int that writeToParcel writes, keeping reads and writes aligned
            // in the parcel.
            parcel.readInt()
            return MerchantPictureInfoResponse()
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<MerchantPictureInfoResponse?> {
            return arrayOfNulls<MerchantPictureInfoResponse>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MerchantPictureInfoResponse> = Creator()
    }
}
