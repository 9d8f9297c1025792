/*
 * Extension functions on SaasSignedInfoSettlementFragment that fill the settlement form from a
 * SaasSettlement, switch between settle types 0 (对私), 1 (非法人结算) and 2 (对公), and keep labels and
 * image previews in step. fillHeaderMerchantData saves the head merchant's pictures, converts its
 * detail to a settlement and passes it to fillSettlementData. fillSettlementData copies the
 * settlement into fragment fields, sets labels and layouts, builds the type selector, and finally
 * calls applySettleType to fill the visible views. Types 0 and 2 share the legal block and the
 * bank* fields. Type 1 uses the block under mDatabind.include with the other* fields and its own
 * image paths. The apply* functions store an uploaded URL in the matching path field and then show
 * it.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.bean.CertificateType
import com.ixdevo.shouyintongagent.jinjian.bean.ElectronicContractResponse
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasSettlement
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity.setDateText
import com.ixdevo.shouyintongagent.utils.ImageLoader
import com.ixdevo.shouyintongagent.utils.StringUtils

/**
 * SaasSignedInfoSettlementFragment 扩展函数合集。
 */

fun createPicDetBean(type: String, url: String, state: Int = 1): PicDetBean {
    // Builds a PicDetBean for a picture type and URL and sets its state, which defaults to 1 when
    // the caller passes none.
    val pic = PicDetBean(type, url)
    pic.setPicState(state)
    return pic
}

/**
 * Returns without changes when headMerchantDetail has no value. Otherwise it saves up to four
 * non-empty head merchant pictures and fills the form from the converted settlement. The
 * settlement's authType is forced to 1, so the authType 2 contract branch in
 * fillNonLegalPersonDetails is skipped for this data.
 */
fun SaasSignedInfoSettlementFragment.fillHeaderMerchantData() {
    val mcDetail = parentModel.headMerchantDetail.value ?: return
    run {
        val picList = ArrayList<PicDetBean>()
        // TextUtils.isEmpty treats null as empty, so each !! below only runs on a value that
        // passed this check.
        if (!TextUtils.isEmpty(mcDetail.merchantPic?.bankcardFront)) {
            picList.add(createPicDetBean("bankcardFront", mcDetail.merchantPic?.bankcardFront!!))
        }
        if (!TextUtils.isEmpty(mcDetail.merchantPic?.nonLegIdcardFront)) {
            picList.add(createPicDetBean("nonLegIdcardFront", mcDetail.merchantPic?.nonLegIdcardFront!!))
        }
        if (!TextUtils.isEmpty(mcDetail.merchantPic?.nonLegIdcardBack)) {
            picList.add(createPicDetBean("nonLegIdcardBack", mcDetail.merchantPic?.nonLegIdcardBack!!))
        }
        if (!TextUtils.isEmpty(mcDetail.merchantPic?.nonLegSettleAuth)) {
            picList.add(createPicDetBean("nonLegSettleAuth", mcDetail.merchantPic?.nonLegSettleAuth!!))
        }
        // isFlag stays false from the savePics call until its callback runs. merchantId must hold
        // a value here, or the !! throws. With no pictures, savePics is not called and isFlag
        // keeps its previous value.
        if (picList.isNotEmpty()) {
            isFlag = false
            parentModel.savePics(parentModel.merchantId.value!!, picList) {
                isFlag = true
            }
        }
    }

    // Conversion and filling run right after savePics is started and do not wait for its callback.
    val settlement = mcDetail.transformSaasSettlement()
    settlement.authType = 1
    fillSettlementData(settlement)
}

/**
 * Public wrapper so callers outside this file can switch between the legal and non-legal layouts
 * through the private updateAccountTypeView.
 */
fun SaasSignedInfoSettlementFragment.updateSettleTypeLayout(settleType: Int) {
    updateAccountTypeView(settleType)
}

/**
 * subType is the merchant type and type is the settle type. For merchant types 2 and 3 the labels
 * depend on the settle type: 1 gives payee labels, 2 gives corporate-account labels, and any other
 * value gives legal-person card labels. The branch-site hint is then shown without the optional
 * marker. Every other merchant type gets generic labels and an optional branch-site hint, whatever
 * the settle type.
 */
fun SaasSignedInfoSettlementFragment.setBankFieldLabels(subType: Int, type: Int) {
    if (subType == 2 || subType == 3) {
        when (type) {
            1 -> {
                mDatabind.textBankCardNoLabel.text = "收款人卡号"
                mDatabind.editBankCardNo.setHint("请输入收款人卡号")
                mDatabind.textCardHolderLabel.text = "收款人姓名"
                mDatabind.editCardHolder.setHint("请输入收款人姓名")
            }
            2 -> {
                mDatabind.textBankCardNoLabel.text = "对公账号"
                mDatabind.editBankCardNo.setHint("请输入对公结算账户")
                mDatabind.textCardHolderLabel.text = "开户公司名"
                mDatabind.editCardHolder.setHint("请输入输入开户公司名")
            }
            else -> {
                mDatabind.textBankCardNoLabel.text = "法人银行卡号"
                mDatabind.editBankCardNo.setHint("请输入法人银行卡号")
                mDatabind.textCardHolderLabel.text = "开户姓名"
                mDatabind.editCardHolder.setHint("请输入开户姓名")
            }
        }
        mDatabind.textBankSite.setHint("选择银行卡对应的网点支行")
    } else {
        mDatabind.textBankCardNoLabel.text = "银行卡号"
        mDatabind.editBankCardNo.setHint("请输入银行卡号")
        mDatabind.textCardHolderLabel.text = "开户姓名"
        mDatabind.editCardHolder.setHint("请输入开户姓名")
        mDatabind.textBankSite.setHint("选择银行卡对应的网点支行（选填）")
    }
}

/**
 * Builds the list of settle types the selector offers and registers the change handler. Type 0 is
 * always offered. Types 2 and 1 are added for business merchants or merchant types 2 and 3.
 */
private fun SaasSignedInfoSettlementFragment.initSettleTypeRecycler(
    merchantType: Int,
    statusPending: Boolean,
    isMerchantTypeBusiness: Boolean
) {
    val settleMethodList = ArrayList<Int>(3)
    // Capacity 3 matches the most types the list can hold: 0, 2 and 1.
    settleMethodList.add(0)

    if (isMerchantTypeBusiness || merchantType == 2 || merchantType == 3) {
        settleMethodList.add(2)
        settleMethodList.add(1)
    }

    var isEnable = true

    //子状态下限制可选的结算方式
    if (parentModel.isSubStateActive()) {

        // In the sub-state, a current type of 0 or 2 removes the option 1, and a current type of 1
        // keeps all options but disables the selector. Example: merchantType 2, sub-state active,
        // settleType 0 gives [0, 2], enabled. settleType 1 gives [0, 2, 1], disabled.
        // MutableList.remove takes an element, so this removes the value 1, not the item at index
        // 1.
        if(settleType.toInt() == 0 || settleType.toInt() == 2){
            settleMethodList.remove(1)
            isEnable = true

        }else if(settleType.toInt() == 1){
            isEnable = false

        }else{
            isEnable = true

        }
    }

    // With only type 0 left there is nothing to choose, so the selector is hidden and no change
    // handler is registered.
    if (settleMethodList.size == 1) {
        mDatabind.settleTypeSelector.visibility = View.GONE
    } else {
        mDatabind.settleTypeSelector.visibility = View.VISIBLE
        mDatabind.settleTypeSelector.setSettleTypes(statusPending, settleMethodList,isEnable) { newType: Int ->
            run {

                // Selecting the type already current does nothing. The new type is stored first,
                // because updateSettleTypeLayout and setBankFieldLabels below read it.
                if (newType != settleType.toInt()) {
                    settleType = newType
                    LogUtils.d("dev", "当前结算方式 ： $settleType")
                    updateSettleTypeLayout(settleType.toInt())
                    setBankFieldLabels(merchantType, settleType.toInt())
                    when (newType) {

                        // The holder name is prefilled from legalName, which fillSettlementData
                        // captured, and is drawn in the hint color.
                        0 -> {
                            //对私
                            mDatabind.editCardHolder.setText(legalName)
                            mDatabind.editCardHolder.setTextColor(
                                resources.getColor(R.color.colorHint)
                            )
                        }
                        // The holder name is prefilled from businessLicenseName, which
                        // fillSettlementData captured, and is drawn in the hint color.
                        2 -> {
                            //对公
                            mDatabind.editCardHolder.setText(businessLicenseName)
                            mDatabind.editCardHolder.setTextColor(
                                resources.getColor(R.color.colorHint)
                            )
                        }
                        else -> {
                            //非法人结算

                            mDatabind.include.textHolderName.setText(otherCardHolder)

                            // An empty upload flag (the certificate type code) becomes "1".
                            uploadFlag = if (TextUtils.isEmpty(uploadFlag)) "1" else uploadFlag

                            // uploadFlag must parse as an Int or toInt throws. The array returned
                            // must have at least four entries, because index 3 gives the
                            // certificate label.
                            val idData = CertificateType.getCredentialStr(
                                uploadFlag.toInt()
                            )

                            mDatabind.include.textCertificateType.text = idData[3]
                            // The auth-type row stays hidden unless the agent is authorized.
                            if (!parentModel.isAgentAuthorized()) {
                                mDatabind.include.layoutAuthType.visibility = View.GONE
                            }
                        }
                    }

                    //已提交或者待审核状态，切换结算方式后需要重置相应的内容
                    if(parentModel.isSubmittedOrPending()){
                        // Once the form is submitted or pending, switching types drops all three
                        // bank-card-front paths and restores the placeholder images in both bank
                        // card views. An image chosen for the old type is then not carried over to
                        // the new one.
                        legalBankCardFront = null
                        bankCardImagePath = null
                        publicBankCardFront = null
                        resetBankCardFrontImage()
                        resetBankCardBackImage()
                    }
                }

            }
        }
    }
}

/**
 * Null merchantType, companyChildType and settleType get the defaults -1, 0 and 0 on the
 * settlement itself. This is what makes the !! reads below succeed. A null settleType is therefore
 * treated as type 0. The order matters: fields, type branch, labels and layouts, selector, and
 * applySettleType last.
 */
fun SaasSignedInfoSettlementFragment.fillSettlementData(settlement: SaasSettlement) {
    if (settlement.merchantType == null) {
        settlement.merchantType = -1
    }
    if (settlement.companyChildType == null) {
        settlement.companyChildType = 0
    }
    if (settlement.settleType == null) {
        settlement.settleType = 0
    }

    settleSubType = settlement.merchantType!!
    accountType = settlement.companyChildType!!
    settleType = settlement.settleType!!
    legalName = settlement.legalName
    businessLicenseName = settlement.businessLicenseName
    otherCardHolder = settlement.nonLegalName

    // Types 0 and 2 fill the shared bank* fields. Any other value, including 1, falls to the else
    // branch and fills the other* fields.
    if (settlement.settleType?.toInt() == 0 || settlement.settleType?.toInt() == 2) {
        // settleType was set from this settlement just above, so here it tells 0 from 2.
        if (settleType.toInt() == 0) {
            // An empty bankCardHolder falls back to legalName for type 0 and to
            // businessLicenseName for type 2. This fallback writes into the settlement.
            if (TextUtils.isEmpty(settlement.bankCardHolder)) {
                settlement.bankCardHolder = settlement.legalName
            }
            // The same bankcardFront URL goes into legalBankCardFront for type 0 and into
            // publicBankCardFront for type 2, so each type keeps its own path.
            legalBankCardFront = settlement.bankcardFront
        } else {
            if (TextUtils.isEmpty(settlement.bankCardHolder)) {
                settlement.bankCardHolder = settlement.businessLicenseName
            }
            publicBankCardFront = settlement.bankcardFront
        }
        mDatabind.imageBankCardFront.setBackgroundResource(R.drawable.ic_merchant_photo_bg_bank_card_front_big)
        bankCode = settlement.bankCode
        bankName = settlement.bankName
        bankProvince = settlement.bankProvince
        bankProvinceName = settlement.bankProvinceName
        bankCity = settlement.bankCity
        bankCityName = settlement.bankCityName
        bankSite = settlement.bankSite
        bankSiteCode = settlement.unionpayCode
    } else {
        // An empty bankCardHolder falls back to nonLegalName. The bank card, ID card and
        // settle-authorization images go into the non-legal path fields.
        if (TextUtils.isEmpty(settlement.bankCardHolder)) {
            settlement.bankCardHolder = settlement.nonLegalName
        }
        bankCardImagePath = settlement.bankcardFront
        otherBankCode = settlement.bankCode
        otherBankName = settlement.bankName
        otherBankProvince = settlement.bankProvince
        otherBankProvinceName = settlement.bankProvinceName
        otherBankCity = settlement.bankCity
        otherBankCityName = settlement.bankCityName
        otherBankSite = settlement.bankSite
        otherBankSiteCode = settlement.unionpayCode
        // An empty certificate type defaults uploadFlag to "1" but leaves the settlement's own
        // field unchanged here.
        uploadFlag = (if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateType))
            "1"
        else settlement.nonLegalPersonCertificateType!!)
        frontImagePath = settlement.nonLegIdcardFront
        backImagePath = settlement.nonLegIdcardBack
        confirmImagePath = settlement.nonLegSettleAuth
    }

    updateMerchantTypeView()
    // Both calls use the defaulted values, so a settlement that arrived with a null settleType is
    // laid out as type 0.
    setBankFieldLabels(settlement.merchantType!!.toInt(), settlement.settleType!!.toInt())
    updateAccountTypeView(settlement.settleType!!.toInt())

    // initSettleTypeRecycler reads the fragment's settleType set above to decide which options
    // remain in the sub-state.
    initSettleTypeRecycler(
        settlement.merchantType!!.toInt(),
        parentModel.isStatusPending(),
        parentModel.isMerchantTypeBusiness()
    )

    // Filling the views comes last, after the matching layout has been made visible.
    applySettleType(settlement)
}

/**
 * Shows the ID card front preview when a URL is non-empty, and the upload layout otherwise.
 */
fun SaasSignedInfoSettlementFragment.updateBankCardFrontVisibility(url: String?) {
    if (!TextUtils.isEmpty(url)) {
        mDatabind.include.layoutIdCardFrontUpload.visibility = View.GONE
        mDatabind.include.layoutIdCardFrontPreview.visibility = View.VISIBLE
    } else {
        mDatabind.include.layoutIdCardFrontUpload.visibility = View.VISIBLE
        mDatabind.include.layoutIdCardFrontPreview.visibility = View.GONE
    }
}

/**
 * Writes the name and ID number, and records the name as otherCardHolder. It then loads the front
 * image, or a placeholder when the URL is null, and switches the upload or preview layout.
 */
fun SaasSignedInfoSettlementFragment.fillNonLegalPersonInfo(
    name: String?,
    idCardNo: String?,
    idCardFrontUrl: String?
) {
    mDatabind.include.textIdCardName.setText(name)
    mDatabind.include.textIdCardNo.setText(idCardNo)
    otherCardHolder = name
    loadIdCardFrontImage(idCardFrontUrl)
    updateBankCardFrontVisibility(idCardFrontUrl)
}

/**
 * When enabled, it clears every non-legal field through fillNonLegalSettlement(null), allows
 * updates and draws content colors. The certificate-type row stays disabled. When disabled, it
 * blocks updates, hides both ID card previews and draws every field in the hint color, but leaves
 * the field values as they are.
 */
fun SaasSignedInfoSettlementFragment.setEditableState(enabled: Boolean) {
    if (enabled) {
        mDatabind.include.textCertificateType.setTextColor(resources.getColor(R.color.colorHint))
        mDatabind.include.textIdCardNo.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.include.textIdCardName.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.include.textIdCardValidityStartDate.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.include.textIdCardValidityEndDate.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.include.textHolderName.setTextColor(resources.getColor(R.color.item_content))
        fillNonLegalSettlement(null)
        mDatabind.include.layoutNonLegalContent.setCanUpdate(true)
        mDatabind.include.layoutCertificateType.isEnabled = false
    } else {
        mDatabind.include.layoutNonLegalContent.setCanUpdate(false)
        mDatabind.include.layoutIdCardFrontPreview.visibility = View.GONE
        mDatabind.include.layoutIdCardBackPreview.visibility = View.GONE
        mDatabind.include.textCertificateType.setTextColor(resources.getColor(R.color.colorHint))
        mDatabind.include.textIdCardNo.setTextColor(resources.getColor(R.color.colorHint))
        mDatabind.include.textIdCardName.setTextColor(resources.getColor(R.color.colorHint))
        mDatabind.include.textIdCardValidityStartDate.setTextColor(resources.getColor(R.color.colorHint))
        mDatabind.include.textIdCardValidityEndDate.setTextColor(resources.getColor(R.color.colorHint))
        mDatabind.include.textHolderName.setTextColor(resources.getColor(R.color.colorHint))
    }
}

/**
 * Shared filler for types 0 and 2. The holder field takes legalName or businessLicenseName
 * directly, not bankCardHolder. Area text is province name joined with city name by
 * StringUtils.concat.
 */
private fun SaasSignedInfoSettlementFragment.fillLegalOrBusinessInfo(
    isLegalPerson: Boolean,
    settlement: SaasSettlement
) {
    updateBankCardFrontPhoto(settlement.bankcardFront)

    val holderName = if (isLegalPerson) {
        settlement.legalName
    } else {
        settlement.businessLicenseName
    }
    mDatabind.editCardHolder.setText(holderName)
    mDatabind.textBankArea.setText(
        StringUtils.concat(
            settlement.bankProvinceName,
            settlement.bankCityName
        )
    )
    mDatabind.textBankName.text = settlement.bankName
    mDatabind.editBankCardNo.setText(settlement.bankCardAccount)
    mDatabind.textBankSite.setText(settlement.bankSite)
}

/**
 * The head merchant tip shows only when a head merchant detail exists, its
 * identityInfo.merchantType equals settleSubType, and the form is submitted or pending. Example:
 * settleSubType 2, head merchantType 2 and submitted shows the tip. A null identityInfo or
 * merchantType hides it.
 */
fun SaasSignedInfoSettlementFragment.updateMerchantTypeView() {
    if (parentModel.headMerchantDetail.value != null) {
        val isAvailable = if (parentModel.headMerchantDetail.value == null) {
            false
        } else {
            if (parentModel.headMerchantDetail.value!!.identityInfo == null) {
                false
            } else {
                if (parentModel.headMerchantDetail.value!!.identityInfo!!.merchantType == null) {
                    false
                } else {
                    settleSubType.toInt() == parentModel.headMerchantDetail.value!!.identityInfo!!.merchantType!!
                        .toInt()
                }
            }
        }

        if (isAvailable && parentModel.isSubmittedOrPending()) {
            mDatabind.layoutHeadMerchantTip.visibility = View.VISIBLE
        } else mDatabind.layoutHeadMerchantTip.visibility = View.GONE
    } else {
        mDatabind.layoutHeadMerchantTip.visibility = View.GONE
    }
}

/**
 * Type 1 shows the non-legal block and hides the legal block. Every other value shows the legal
 * block.
 */
private fun SaasSignedInfoSettlementFragment.updateAccountTypeView(settleType: Int) {
    if (settleType == 1) {
        mDatabind.include.layoutNonLegalSettle.visibility = View.VISIBLE
        mDatabind.layoutLegalSettle.visibility = View.GONE
    } else {
        mDatabind.include.layoutNonLegalSettle.visibility = View.GONE
        mDatabind.layoutLegalSettle.visibility = View.VISIBLE
    }
}

/**
 * A null settleType does nothing. Any value is selected in the selector and stored, but only 0, 1
 * and 2 fill views. For example, 5 is selected yet leaves every field as it was.
 */
fun SaasSignedInfoSettlementFragment.applySettleType(settlement: SaasSettlement) {
    settlement.settleType?.let { savedType ->
        mDatabind.settleTypeSelector.setSelectedType(savedType.toInt())
        settleType = settlement.settleType!!
        when (savedType.toInt()) {
            0 -> fillLegalOrBusinessInfo(true, settlement)
            1 -> fillNonLegalPersonDetails(settlement)
            2 -> fillLegalOrBusinessInfo(false, settlement)
        }
    }
}

/**
 * Shows the ID card back preview when a URL is non-empty, and the upload layout otherwise.
 */
fun SaasSignedInfoSettlementFragment.updateLegalCertVisibility(url: String?) {
    if (!TextUtils.isEmpty(url)) {
        mDatabind.include.layoutIdCardBackUpload.visibility = View.GONE
        mDatabind.include.layoutIdCardBackPreview.visibility = View.VISIBLE
    } else {
        mDatabind.include.layoutIdCardBackUpload.visibility = View.VISIBLE
        mDatabind.include.layoutIdCardBackPreview.visibility = View.GONE
    }
}

fun SaasSignedInfoSettlementFragment.fillIdCardValidity(
    startDate: String?,
    endDate: String?,
    idCardBackUrl: String?
) {
    // Null dates are passed to setDateText as empty strings.
    setDateText(mDatabind.include.textIdCardValidityStartDate, startDate ?: "", true)
    setDateText(mDatabind.include.textIdCardValidityEndDate, endDate ?: "", true)
    loadIdCardBackImage(idCardBackUrl)
    updateLegalCertVisibility(idCardBackUrl)
}

/**
 * Switches the legal block's bank card upload and preview layouts; a true argument shows the
 * preview.
 */
fun SaasSignedInfoSettlementFragment.updateSignViewVisibility(hasConfirmImage: Boolean) {
    if (hasConfirmImage) {
        mDatabind.layoutBankCardUpload.visibility = View.GONE
        mDatabind.layoutBankCardPreview.visibility = View.VISIBLE
    } else {
        mDatabind.layoutBankCardUpload.visibility = View.VISIBLE
        mDatabind.layoutBankCardPreview.visibility = View.GONE
    }
}

/**
 * Restores the bank-card-front placeholder on the legal block's image.
 */
fun SaasSignedInfoSettlementFragment.resetBankCardFrontImage() {
    mDatabind.imageBankCardFront.setImageResource(R.drawable.ic_merchant_photo_bg_bank_card_front_big)
}

/**
 * Accepts null. A null settlement clears every non-legal field, path and contract text, as
 * setEditableState(true) relies on. The holder name is written first from nonLegalName and then
 * again below from bankCardHolder, so bankCardHolder is what stays shown. otherCardHolder also
 * ends up as bankCardHolder through fillNonLegalPersonInfo.
 */
fun SaasSignedInfoSettlementFragment.fillNonLegalSettlement(settlement: SaasSettlement?) {
    mDatabind.include.textHolderName.setText(settlement?.nonLegalName)
    fillNonLegalPersonInfo(
        settlement?.bankCardHolder,
        settlement?.nonLegalPersonCertificateNo,
        settlement?.nonLegIdcardFront
    )

    frontImagePath = settlement?.nonLegIdcardFront
    fillIdCardValidity(
        settlement?.nonLegalPersonCertificateStartDate,
        settlement?.nonLegalPersonCertificateEndDate,
        settlement?.nonLegIdcardBack
    )

    backImagePath = settlement?.nonLegIdcardBack

    // A null or empty certificate type is replaced with "1" on the settlement. A null settlement
    // skips this step and the certificate type label below.
    if (TextUtils.isEmpty(settlement?.nonLegalPersonCertificateType) && settlement != null) {
        settlement.nonLegalPersonCertificateType = "1"
    }

    if (settlement != null) {
        val idData =
            CertificateType.getCredentialStr(settlement.nonLegalPersonCertificateType!!.toInt())
        mDatabind.include.textCertificateType.text = idData[3]
    }

    updateBankCardImage(settlement?.bankcardFront)
    bankCardImagePath = settlement?.bankcardFront
    otherBankCode = settlement?.bankCode
    otherBankName = settlement?.bankName
    otherBankProvince = settlement?.bankProvince
    otherBankProvinceName = settlement?.bankProvinceName
    otherBankCity = settlement?.bankCity
    otherBankCityName = settlement?.bankCityName
    otherBankSite = settlement?.bankSite
    otherBankSiteCode = settlement?.unionpayCode
    confirmImagePath = settlement?.nonLegSettleAuth
    // For a non-null settlement the type was already defaulted above, and a null settlement gives
    // "1" here.
    uploadFlag = (
        if (TextUtils.isEmpty(settlement?.nonLegalPersonCertificateType)) "1"
        else settlement?.nonLegalPersonCertificateType!!
    )

    mDatabind.include.textBankCardNo.setText(settlement?.bankCardAccount)
    mDatabind.include.textHolderName.setText(settlement?.bankCardHolder)
    mDatabind.include.textBankName.text = settlement?.bankName
    mDatabind.include.textBankArea.text = StringUtils.concat(
        settlement?.bankProvinceName,
        settlement?.bankCityName
    )
    mDatabind.include.textBankSite.text = settlement?.bankSite

    if (!parentModel.isAgentAuthorized()) {
        mDatabind.include.layoutAuthType.visibility = View.GONE
    }

    updateSettleAuthView(settlement?.nonLegSettleAuth)

    // Null clears the contract texts. authType 2 shows the current contract, checks the second
    // auth radio, and shows the electronic-contract layout in place of the authorization letter.
    // Any other authType leaves the radios and these layouts as they were.
    if (null == settlement) {
        fillContractInfo(null)
    } else if (settlement.authType != null && settlement.authType == 2) {
        //法人代签
        fillContractInfo(parentModel.currentElectronicContract)
        mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_one).isChecked = false
        mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_two).isChecked = true
        mDatabind.include.layoutAuthLetter.visibility = View.GONE
        mDatabind.include.layoutElectronicContract.visibility = View.VISIBLE
        mDatabind.include.layoutSettleAuth.visibility = View.GONE
    }
}

/**
 * Loads the non-legal bank card image, falling back to a placeholder on null. It shows the preview
 * for a non-empty URL and the upload layout otherwise.
 */
fun SaasSignedInfoSettlementFragment.updateBankCardImage(url: String?) {
    loadBankCardPhoto(url)
    if (!TextUtils.isEmpty(url)) {
        mDatabind.include.layoutBankCardUpload.visibility = View.GONE
        mDatabind.include.layoutBankCardPreview.visibility = View.VISIBLE
    } else {
        mDatabind.include.layoutBankCardUpload.visibility = View.VISIBLE
        mDatabind.include.layoutBankCardPreview.visibility = View.GONE
    }
}

/**
 * Restores the placeholder on the non-legal block's bank card image, which uses the same front
 * drawable as the legal block.
 */
fun SaasSignedInfoSettlementFragment.resetBankCardBackImage() {
    mDatabind.include.imageBankCard.setImageResource(R.drawable.ic_merchant_photo_bg_bank_card_front_big)
}

/**
 * Fills the non-legal block for type 1 from a non-null settlement. It does not set the path
 * fields, because fillSettlementData already set them. The holder name is written twice, and
 * bankCardHolder wins.
 */
private fun SaasSignedInfoSettlementFragment.fillNonLegalPersonDetails(settlement: SaasSettlement) {
    mDatabind.include.textHolderName.setText(settlement.nonLegalName)
    fillNonLegalPersonInfo(
        settlement.bankCardHolder,
        settlement.nonLegalPersonCertificateNo,
        settlement.nonLegIdcardFront
    )
    fillIdCardValidity(
        settlement.nonLegalPersonCertificateStartDate,
        settlement.nonLegalPersonCertificateEndDate,
        settlement.nonLegIdcardBack
    )

    //证件类型为空时默认为 1
    if (TextUtils.isEmpty(settlement.nonLegalPersonCertificateType)) {
        // Writes the default "1" back to the settlement, so index 3 below resolves a label.
        settlement.nonLegalPersonCertificateType = "1"
    }
    val idData =
        CertificateType.getCredentialStr(settlement.nonLegalPersonCertificateType!!.toInt())
    mDatabind.include.textCertificateType.text = idData[3]

    updateBankCardImage(settlement.bankcardFront)

    mDatabind.include.textBankCardNo.setText(settlement.bankCardAccount)
    mDatabind.include.textHolderName.setText(settlement.bankCardHolder)
    mDatabind.include.textBankName.text = settlement.bankName
    mDatabind.include.textBankArea.text = StringUtils.concat(
        settlement.bankProvinceName,
        settlement.bankCityName
    )
    mDatabind.include.textBankSite.text = settlement.bankSite

    if (!parentModel.isAgentAuthorized()) {
        mDatabind.include.layoutAuthType.visibility = View.GONE
    }

    updateSettleAuthView(settlement.nonLegSettleAuth)

    // For authType 2 the contract shown is electronicContract when a child merchant was inserted,
    // and currentElectronicContract otherwise.
    if (settlement.authType != null && settlement.authType == 2) {
        //法人代签
        fillContractInfo(
            if(parentModel.childMerchantInserted){
                parentModel.electronicContract
            }else{
                parentModel.currentElectronicContract
            }
        )
        mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_one).isChecked = false
        mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_two).isChecked = true
        mDatabind.include.layoutAuthLetter.visibility = View.GONE
        mDatabind.include.layoutElectronicContract.visibility = View.VISIBLE
        mDatabind.include.layoutSettleAuth.visibility = View.GONE
    }

    //非法人结算时调整布局样式
    if (parentModel.isSubStateActive() && settleType.toInt() == 1) {
        mDatabind.include.layoutNonLegalSettle.setPadding(0, 0, 0, SizeUtils.dp2px(20F))

        mDatabind.include.rowHolderName.setBackgroundColor(resources.getColor(R.color.white))
        mDatabind.include.rowCertificateType.setBackgroundColor(resources.getColor(R.color.white))
        mDatabind.include.rowIdCardNo.setBackgroundColor(resources.getColor(R.color.white))
        mDatabind.include.rowIdCardValidity.setBackgroundColor(resources.getColor(R.color.white))
        mDatabind.include.rowBankCard.setBackgroundColor(resources.getColor(R.color.white))

        // The auth-mode row appears only when the merchant detail's settlement has a certificate
        // number and the agent is authorized. The content then fills its parent with no margins.
        if (parentModel.merchantDetail.value?.settlementInfo
                ?.nonLegalPersonCertificateNo != null && parentModel.isAgentAuthorized()
        ) {
            mDatabind.include.layoutAuthMode.visibility = View.VISIBLE
            val childParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            childParams.setMargins(0, 0, 0, 0)
            mDatabind.include.layoutNonLegalContent.layoutParams = childParams

            //新增子商户标识
            if (parentModel.childMerchantInserted) {
                // A newly inserted child merchant is fixed to contract signing: the auth-type row
                // is hidden and the fragment's authType is set to 2.
                mDatabind.include.radioAuthLetter.isChecked = false
                mDatabind.include.radioContractSign.isChecked = true

                mDatabind.include.layoutAuthType.visibility = View.GONE
                mDatabind.include.layoutAuthLetter.visibility = View.GONE
                mDatabind.include.layoutElectronicContract.visibility = View.VISIBLE
                mDatabind.include.layoutSettleAuth.visibility = View.GONE

                authType = 2
            } else {
                mDatabind.include.radioContractSign.isChecked = false
                mDatabind.include.radioAuthLetter.isChecked = true

                mDatabind.include.layoutAuthType.visibility = View.VISIBLE

                // Otherwise the letter mode is checked. The auth-type radios mirror the fragment's
                // authType, not the settlement's, and the block is then locked with
                // setEditableState(false).
                if (authType?.toInt() == 2) {
                    mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_one).isChecked = false
                    mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_two).isChecked = true
                } else {
                    mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_one).isChecked = true
                    mDatabind.include.layoutAuthType.findViewById<RadioButton>(R.id.auth_type_two).isChecked = false
                }

                setEditableState(false)
            }
        }
    }
}

/**
 * Switches the legal block's upload or preview layout first, then loads the URL into
 * imageBankCardFront.
 */
fun SaasSignedInfoSettlementFragment.updateBankCardFrontPhoto(bankCardFrontUrl: String?) {
    updateSignViewVisibility(!TextUtils.isEmpty(bankCardFrontUrl))
    loadBankCardImage(bankCardFrontUrl)
}

/**
 * Loads the settle-authorization image and shows its preview for a non-empty URL, or the upload
 * layout otherwise.
 */
fun SaasSignedInfoSettlementFragment.updateSettleAuthView(confirmImageUrl: String?) {
    loadBusinessLicenseImage(confirmImageUrl)
    if (!TextUtils.isEmpty(confirmImageUrl)) {
        mDatabind.include.layoutSettleAuthUpload.visibility = View.GONE
        mDatabind.include.layoutSettleAuthPreview.visibility = View.VISIBLE
    } else {
        mDatabind.include.layoutSettleAuthUpload.visibility = View.VISIBLE
        mDatabind.include.layoutSettleAuthPreview.visibility = View.GONE
    }
}

/**
 * Records the uploaded settle-authorization URL in confirmImagePath and shows it.
 */
fun SaasSignedInfoSettlementFragment.applyNonLegSettleAuth(url: String?) {
    confirmImagePath = url
    loadBusinessLicenseImage(url)
}

/**
 * Records the non-legal bank card URL in bankCardImagePath and shows it, or a placeholder on null.
 */
fun SaasSignedInfoSettlementFragment.applyBankSiteInfo(url: String?) {
    bankCardImagePath = url
    loadBankCardPhoto(url)
}

/**
 * Records the ID card front URL in frontImagePath and shows it.
 */
fun SaasSignedInfoSettlementFragment.applyNonLegIdcardFront(url: String?) {
    frontImagePath = url
    loadIdCardFrontImage(url)
}

/**
 * Records the ID card back URL in backImagePath and shows it.
 */
fun SaasSignedInfoSettlementFragment.applyNonLegIdcardBack(url: String?) {
    backImagePath = url
    loadIdCardBackImage(url)
}

/**
 * Type 0 upload: stores legalBankCardFront and updates the shared legal-block preview.
 */
fun SaasSignedInfoSettlementFragment.applyBankCardFront(url: String?) {
    legalBankCardFront = url
    updateBankCardFrontPhoto(url)
}

/**
 * Type 2 upload: stores publicBankCardFront and updates the same legal-block preview that type 0
 * uses.
 */
fun SaasSignedInfoSettlementFragment.applyLegalBankCard(url: String?) {
    publicBankCardFront = url
    updateBankCardFrontPhoto(url)
}

/**
 * Loads into imageSettleAuth and passes a null URL straight to ImageLoader, unlike the three
 * loaders below that fall back to a placeholder drawable.
 */
fun SaasSignedInfoSettlementFragment.loadBusinessLicenseImage(url: String?) {
    ImageLoader.loadImage(mDatabind.include.imageSettleAuth, url)
}

/**
 * Loads into the legal block's imageBankCardFront and passes null straight through.
 */
fun SaasSignedInfoSettlementFragment.loadBankCardImage(url: String?) {
    ImageLoader.loadImage(mDatabind.imageBankCardFront, url)
}

/**
 * A null URL shows the bank card placeholder instead of calling ImageLoader.
 */
fun SaasSignedInfoSettlementFragment.loadBankCardPhoto(url: String?) {
    val view = mDatabind.include.imageBankCard
    url?.let {
        ImageLoader.loadImage(view, it)
    } ?: run {
        view.setImageResource(R.drawable.ic_merchant_photo_bg_bank_card_front_big)
    }
}

/**
 * A null URL shows the ID card front placeholder.
 */
fun SaasSignedInfoSettlementFragment.loadIdCardFrontImage(url: String?) {
    val view = mDatabind.include.imageIdCardFront
    url?.let {
        ImageLoader.loadImage(view, it)
    } ?: run {
        view.setImageResource(R.drawable.ic_merchant_photo_bg_id_card_front)
    }
}

/**
 * A null URL shows the ID card back placeholder.
 */
fun SaasSignedInfoSettlementFragment.loadIdCardBackImage(url: String?) {
    val view = mDatabind.include.imageIdCardBack
    url?.let {
        ImageLoader.loadImage(view, it)
    } ?: run {
        view.setImageResource(R.drawable.ic_merchant_photo_bg_id_card_back)
    }
}

/**
 * A null contract clears all seven texts.
 */
fun SaasSignedInfoSettlementFragment.fillContractInfo(contract: ElectronicContractResponse?) {
    mDatabind.include.textContractId.text = contract?.contractId
    mDatabind.include.textContractCreateTime.text = contract?.createTime
    mDatabind.include.textContractMerchantName.text = contract?.merchantName
    mDatabind.include.textContractStatus.text = contract?.statusStr
    mDatabind.include.textContractSignedStatus.text = contract?.signedStatusStr
    mDatabind.include.textContractSignedBy.text = contract?.signedBy
    mDatabind.include.textContractSignedTime.text = contract?.signedTime

    // The sign button shows only for a contract that has an id but no signer. Example: an id with
    // an empty signedBy shows it, and a non-empty signedBy hides it.
    if (!TextUtils.isEmpty(contract?.contractId) && TextUtils.isEmpty(contract?.signedBy)) {
        mDatabind.include.textSignContract.visibility = View.VISIBLE
    } else {
        mDatabind.include.textSignContract.visibility = View.GONE
    }
}
