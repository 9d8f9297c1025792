/*
 * Holds one merchant's set of picture values, one nullable string per picture kind, keyed by a
 * non-null merchantId, and turns them into a request-style map. The class overrides equals,
 * hashCode and toString by hand, so the data-class versions of those three are not generated. Each
 * method brackets its body with AppMethodBeat.i and AppMethodBeat.o calls, using one id per
 * method. The two completeness checks each read a different subset of the fields, while the map
 * builder reads all of them, so a picture can be sent in the map yet count toward only one check
 * or neither.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.entity

import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

/**
 * All properties are var and typed as String, which keeps the class Serializable. Adding a field
 * means updating equals, hashCode, toString and transformLocalToUpdateHashMap by hand, since none
 * of them loop over the properties.
 */
data class SaasPictureInfo(
    var merchantId: String,
    var businessInside: String? = null,
    var doorPhoto: String? = null,
    var cashierDesk: String? = null,
    var idcardHand: String? = null,
    var leaseContract: String? = null,
    var protocolPage: String? = null,
    var organizationCode: String? = null,
    var taxRegCert: String? = null,
    var personalTaxProve: String? = null,
    var nonLegIdcardFront: String? = null,
    var nonLegIdcardBack: String? = null,
    var nonLegSettleAuth: String? = null,
    var authorizeLetter: String? = null,
    var settleCardTransferSuccess: String? = null,
    var idcardAndSettleCard: String? = null,
    var otherPic1: String? = null,
    var otherPic2: String? = null
) : Serializable {
    /**
     * Compares all eighteen properties in declaration order and returns false at the first
     * mismatch. Every return path calls AppMethodBeat.o with the same id as the opening
     * AppMethodBeat.i, so any new early return must do the same.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(38146)
        // A same-reference check short-circuits before any field is read.
        if (this === other) {
            AppMethodBeat.o(38146)
            return true
        }
        // Rejects null and other types; because a data class is final, no subclass can make this
        // check asymmetric.
        if (other !is SaasPictureInfo) {
            AppMethodBeat.o(38146)
            return false
        }
        // Kotlin's != on strings compares contents and treats two nulls as equal, but null and the
        // empty string differ, so an instance with doorPhoto = null is not equal to one with
        // doorPhoto = "".
        if (merchantId != other.merchantId) {
            AppMethodBeat.o(38146)
            return false
        }
        if (businessInside != other.businessInside) {
            AppMethodBeat.o(38146)
            return false
        }
        if (doorPhoto != other.doorPhoto) {
            AppMethodBeat.o(38146)
            return false
        }
        if (cashierDesk != other.cashierDesk) {
            AppMethodBeat.o(38146)
            return false
        }
        if (idcardHand != other.idcardHand) {
            AppMethodBeat.o(38146)
            return false
        }
        if (leaseContract != other.leaseContract) {
            AppMethodBeat.o(38146)
            return false
        }
        if (protocolPage != other.protocolPage) {
            AppMethodBeat.o(38146)
            return false
        }
        if (organizationCode != other.organizationCode) {
            AppMethodBeat.o(38146)
            return false
        }
        if (taxRegCert != other.taxRegCert) {
            AppMethodBeat.o(38146)
            return false
        }
        if (personalTaxProve != other.personalTaxProve) {
            AppMethodBeat.o(38146)
            return false
        }
        if (nonLegIdcardFront != other.nonLegIdcardFront) {
            AppMethodBeat.o(38146)
            return false
        }
        if (nonLegIdcardBack != other.nonLegIdcardBack) {
            AppMethodBeat.o(38146)
            return false
        }
        if (nonLegSettleAuth != other.nonLegSettleAuth) {
            AppMethodBeat.o(38146)
            return false
        }
        if (authorizeLetter != other.authorizeLetter) {
            AppMethodBeat.o(38146)
            return false
        }
        if (settleCardTransferSuccess != other.settleCardTransferSuccess) {
            AppMethodBeat.o(38146)
            return false
        }
        if (idcardAndSettleCard != other.idcardAndSettleCard) {
            AppMethodBeat.o(38146)
            return false
        }
        if (otherPic1 != other.otherPic1) {
            AppMethodBeat.o(38146)
            return false
        }
        if (otherPic2 != other.otherPic2) {
            AppMethodBeat.o(38146)
            return false
        }
        // Reached only when all eighteen properties matched.
        AppMethodBeat.o(38146)
        return true
    }

    /**
     * Combines the same eighteen properties as equals with the 31-multiplier scheme, so objects
     * that are equal under equals get the same hash; the running value wraps silently on Int
     * overflow.
     */
    override fun hashCode(): Int {
        AppMethodBeat.i(38140)
        var result = merchantId.hashCode()
        // A null property adds 0, the same as an empty string's hash, so the null-versus-"" pair
        // from equals hashes alike but compares unequal, which the hashCode contract allows. With
        // every optional field null, the result is merchantId.hashCode() multiplied by 31
        // seventeen times, wrapped to Int.
        result = 31 * result + (businessInside?.hashCode() ?: 0)
        result = 31 * result + (doorPhoto?.hashCode() ?: 0)
        result = 31 * result + (cashierDesk?.hashCode() ?: 0)
        result = 31 * result + (idcardHand?.hashCode() ?: 0)
        result = 31 * result + (leaseContract?.hashCode() ?: 0)
        result = 31 * result + (protocolPage?.hashCode() ?: 0)
        result = 31 * result + (organizationCode?.hashCode() ?: 0)
        result = 31 * result + (taxRegCert?.hashCode() ?: 0)
        result = 31 * result + (personalTaxProve?.hashCode() ?: 0)
        result = 31 * result + (nonLegIdcardFront?.hashCode() ?: 0)
        result = 31 * result + (nonLegIdcardBack?.hashCode() ?: 0)
        result = 31 * result + (nonLegSettleAuth?.hashCode() ?: 0)
        result = 31 * result + (authorizeLetter?.hashCode() ?: 0)
        result = 31 * result + (settleCardTransferSuccess?.hashCode() ?: 0)
        result = 31 * result + (idcardAndSettleCard?.hashCode() ?: 0)
        result = 31 * result + (otherPic1?.hashCode() ?: 0)
        result = 31 * result + (otherPic2?.hashCode() ?: 0)
        AppMethodBeat.o(38140)
        return result
    }

    /**
     * Reports whether merchantId and the businessInside, doorPhoto and cashierDesk pictures are
     * all present; null and empty count as missing alike.
     */
    fun isComplete(): Boolean {
        AppMethodBeat.i(38075)
        // Example: with merchantId "m1", doorPhoto and cashierDesk set but businessInside "", the
        // expression inside the negation is true, so the result is false.
        val isComplete: Boolean = !(merchantId.isEmpty() || businessInside.isNullOrEmpty() || doorPhoto.isNullOrEmpty() || cashierDesk.isNullOrEmpty())
        AppMethodBeat.o(38075)
        return isComplete
    }

    /**
     * Checks a second group: merchantId plus idcardHand, authorizeLetter,
     * settleCardTransferSuccess, idcardAndSettleCard, otherPic1 and otherPic2 must all be
     * non-empty. leaseContract, protocolPage, organizationCode, taxRegCert, personalTaxProve and
     * the three nonLeg fields are checked by neither method.
     */
    fun isOtherComplete(): Boolean {
        AppMethodBeat.i(38079)
        // The || chain stops at the first empty value, so the result is true only when all seven
        // strings have at least one character.
        val isComplete: Boolean = !(merchantId.isEmpty() || idcardHand.isNullOrEmpty() || authorizeLetter.isNullOrEmpty() || settleCardTransferSuccess.isNullOrEmpty() || idcardAndSettleCard.isNullOrEmpty() || otherPic1.isNullOrEmpty() || otherPic2.isNullOrEmpty())
        AppMethodBeat.o(38079)
        return isComplete
    }

    /**
     * Only merchantId is wrapped in quotes; the optional fields are interpolated bare, so a null
     * prints as null and an empty string prints as nothing.
     */
    override fun toString(): String {
        AppMethodBeat.i(38090)
        val ret = "SaasPictureInfo(merchantId='$merchantId', businessInside=$businessInside, doorPhoto=$doorPhoto, cashierDesk=$cashierDesk, idcardHand=$idcardHand, leaseContract=$leaseContract, protocolPage=$protocolPage, organizationCode=$organizationCode, taxRegCert=$taxRegCert, personalTaxProve=$personalTaxProve, nonLegIdcardFront=$nonLegIdcardFront, nonLegIdcardBack=$nonLegIdcardBack, nonLegSettleAuth=$nonLegSettleAuth, authorizeLetter=$authorizeLetter, settleCardTransferSuccess=$settleCardTransferSuccess, idcardAndSettleCard=$idcardAndSettleCard, otherPic1=$otherPic1, otherPic2=$otherPic2)"
        AppMethodBeat.o(38090)
        return ret
    }

    /**
     * Builds a map with two entries: merchantId, and picDet, a list holding one PictureBean per
     * picture that is neither null nor empty. A new map and list are created on each call.
     */
    fun transformLocalToUpdateHashMap(): HashMap<String, Any?> {
        AppMethodBeat.i(38089)
        val hashMap = HashMap<String, Any?>()
        hashMap["merchantId"] = merchantId
        // Entries are appended in a fixed order that differs from declaration order: the three
        // nonLeg pictures first, then the store pictures, the documents and the two extra
        // pictures. If only doorPhoto and otherPic2 are set, picDet holds two beans in that order.
        val picDetArray = ArrayList<PictureBean>()
        // Each PictureBean gets a Chinese label, the property name as a string literal, and the
        // value. If a property is renamed, its literal must be changed to match, since nothing
        // ties the two together.
        if (nonLegIdcardFront.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "非法人-身份证正面",
                    "nonLegIdcardFront",
                    nonLegIdcardFront
                )
            )
        }
        if (nonLegIdcardBack.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "非法人-身份证反面",
                    "nonLegIdcardBack",
                    nonLegIdcardBack
                )
            )
        }
        if (nonLegSettleAuth.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "非法人-结算授权书",
                    "nonLegSettleAuth",
                    nonLegSettleAuth
                )
            )
        }
        if (businessInside.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "店内照",
                    "businessInside",
                    businessInside
                )
            )
        }
        if (doorPhoto.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "门头照",
                    "doorPhoto",
                    doorPhoto
                )
            )
        }
        if (cashierDesk.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "收银台照片",
                    "cashierDesk",
                    cashierDesk
                )
            )
        }
        if (idcardHand.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "手持身份证",
                    "idcardHand",
                    idcardHand
                )
            )
        }
        if (leaseContract.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "租赁合同",
                    "leaseContract",
                    leaseContract
                )
            )
        }
        if (protocolPage.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "商户协议",
                    "protocolPage",
                    protocolPage
                )
            )
        }
        if (organizationCode.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "组织机构代码",
                    "organizationCode",
                    organizationCode
                )
            )
        }
        if (taxRegCert.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "税务登记",
                    "taxRegCert",
                    taxRegCert
                )
            )
        }
        if (personalTaxProve.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "个人完税证明",
                    "personalTaxProve",
                    personalTaxProve
                )
            )
        }
        if (authorizeLetter.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "加盟店授权函",
                    "authorizeLetter",
                    authorizeLetter
                )
            )
        }
        if (settleCardTransferSuccess.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "结算卡信息转账成功照片",
                    "settleCardTransferSuccess",
                    settleCardTransferSuccess
                )
            )
        }
        if (idcardAndSettleCard.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "结算卡身份证和结算卡同框照片",
                    "idcardAndSettleCard",
                    idcardAndSettleCard
                )
            )
        }
        // otherPic1 and otherPic2 share the same label, so only the second argument tells them
        // apart.
        if (otherPic1.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "其他照片",
                    "otherPic1",
                    otherPic1
                )
            )
        }
        if (otherPic2.isNullOrEmpty().not()) {
            picDetArray.add(
                PictureBean(
                    "其他照片",
                    "otherPic2",
                    otherPic2
                )
            )
        }
        // picDet is always set, even to an empty list when no picture is filled in, so a caller
        // sees an empty list rather than a missing key.
        hashMap["picDet"] = picDetArray
        AppMethodBeat.o(38089)
        return hashMap
    }
}
