/*
 * Extension functions that fill in and switch the identity section of
 * SaasSignedInfoIdentityFragment through its mDatabind views. They keep their state in fragment
 * fields: currentMerchantType, currentMerchantChildType, currentCertificateType, the image URLs
 * and activityInfo. bindIdentity is the main entry: it defaults null identity fields, copies them
 * into that state and writes every view. It then calls applyModeLayout, which picks enableEditing
 * or highlightLegalValidity from parentModel. updateMerchantType is the path for a changed
 * merchant type; it reapplies field states, labels, check box and activity banner. Several helpers
 * read currentMerchantType with !!, so bindIdentity or updateMerchantType must have set it first.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.ixdevo.shouyintongagent.component.widget.CommonItemLayout
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.bean.ActivityInfo
import com.ixdevo.shouyintongagent.jinjian.bean.CertificateType
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantType
import com.ixdevo.shouyintongagent.jinjian.bean.ActivityInfoKt
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.utils.DateUtils
import com.ixdevo.shouyintongagent.utils.ImageLoader
import com.ixdevo.shouyintongagent.utils.StringUtils
import com.ixdevo.shouyintongagent.utils.ViewUtils

/**
 * Only the empty string is listed, so in bindIdentity a null bankAccount takes the three-part
 * branch.
 */
private val emptyStrings = arrayOf("")

/**
 * A submitted-or-pending state wins over an active sub-state; when neither holds, the views keep
 * whatever editing state they already had.
 */
fun SaasSignedInfoIdentityFragment.applyModeLayout() {
    when {
        parentModel.isSubmittedOrPending() -> {
            //升级
            enableEditing()
        }
        parentModel.isSubStateActive() -> {
            //补充证件有效期
            highlightLegalValidity()
        }
    }

}

/**
 * A null type becomes -1 and a null childType becomes 0, so MerchantType.getReadableText always
 * receives ints; its result is a string resource id that getString resolves.
 */
fun SaasSignedInfoIdentityFragment.getMerchantTypeText(
    type: Number?,
    childType: Number?
): String {
    return getString(
        MerchantType.getReadableText(
            (type ?: -1).toInt(),
            (childType ?: 0).toInt()
        )
    )

}

fun SaasSignedInfoIdentityFragment.setBusinessLayoutVisibility(visibility: Int) {
    mDatabind.layoutBusinessLicense.visibility = visibility
}

fun SaasSignedInfoIdentityFragment.updateMerchantType(
    type: Int,
    childType: Int,
    isEnableEdit: Boolean
) {
    // Picking the same type and child type again returns here, so the editing state is not reset
    // for a no-op selection.
    if (currentMerchantType == type && currentMerchantChildType == childType) {
        return
    }
    // The fields are stored before anything else because the helpers below read
    // currentMerchantType, not the arguments.
    currentMerchantType = type
    currentMerchantChildType = childType
    if (isEnableEdit) {
        enableEditing()
    } else {
        resetFieldStates(currentMerchantType!!.toInt())
    }
    // Type 1 hides the whole business-license block; any other value, including the -1 default,
    // shows it.
    setBusinessLayoutVisibility(if (currentMerchantType!!.toInt() == 1) View.GONE else View.VISIBLE)
    updateCheckBoxState()
    setupCertificateLabels()
    updateActivityBanner()
    // currentCertificateType is non-null here because setupCertificateLabels, called just above,
    // sets a null value to 1.
    val isPerson = CertificateType.isIdCard(currentCertificateType!!.toInt())
    if (isPerson) {
        // For an ID-card certificate these labels override what setupCertificateLabels wrote. Type
        // 1 keeps the plain operator labels, while for example type 2 gets the 法人 variants instead
        // of the getCredentialStr entries.
        if (type == 1) {
            mDatabind.itemIdCardNo.setKeyText("身份证号")
            mDatabind.itemIdCardNo.setValueHint("经营者身份证号")
            mDatabind.itemIdCardName.setKeyText("身份证姓名")
            mDatabind.itemIdCardName.setValueHint("经营者身份证姓名")
        } else {
            mDatabind.itemIdCardNo.setKeyText("法人身份证号")
            mDatabind.itemIdCardNo.setValueHint("经营者法人身份证号")
            mDatabind.itemIdCardName.setKeyText("法人身份证姓名")
            mDatabind.itemIdCardName.setValueHint("经营者法人身份证姓名")
        }
    }
    mDatabind.itemMerchantType.setValueText(getMerchantTypeText(type, childType))
}

/**
 * 绑定信息
 */
fun SaasSignedInfoIdentityFragment.bindIdentity(identity: SaasIdentity) {
    // Null merchant type, child type and certificate type become -1, 0 and 1 on the passed
    // identity object itself, so the caller's object is changed and later !! reads find values.
    if (identity.merchantType == null) {
        identity.merchantType = -1
    }
    if (identity.companyChildType == null) {
        identity.companyChildType = 0
    }
    if (identity.certificateType == null) {
        identity.certificateType = 1
    }
    // The identity is mirrored into fragment fields before any view update, since
    // updateCheckBoxState, setupCertificateLabels and updateActivityBanner read these fields
    // rather than the identity.
    currentMerchantType = identity.merchantType
    currentMerchantChildType = identity.companyChildType
    currentCertificateType = identity.certificateType
    //身份信息
    idCardFrontUrl = identity.idCardFrontUrl
    idCardBackUrl = identity.idCardBackUrl
    businessLicenseUrl = identity.businessLicenseFront
    contactName = identity.mccCode
    legalPersonCardNo = identity.provinceNo
    legalPersonPhone = identity.provinceName
    storeAddress = identity.cityNo
    bankAccount = identity.cityName
    bankName = identity.areaNo
    openingBranch = identity.areaName
    // The text later shown in itemRegion joins legalPersonPhone and bankAccount. It adds
    // openingBranch only when bankAccount is not the empty string.
    wechatParticipateId =
        if (bankAccount in emptyStrings) StringUtils.concat(
            legalPersonPhone,
            bankAccount
        ) else StringUtils.concat(legalPersonPhone, bankAccount, openingBranch)
    updateCheckBoxState()
    mDatabind.itemMerchantType.setValueText(getMerchantTypeText(identity.merchantType, identity.companyChildType))
    updateRightButton(identity.merchantType)
    val key: CommonItemLayout = mDatabind.itemCertificateType
    // Index 3 of the getCredentialStr array is the same entry that setupCertificateLabels writes
    // into this item and puts before "有效期".
    val passways = CertificateType.getCredentialStr(identity.certificateType!!.toInt())
    key.setValueText(passways[3])
    setupCertificateLabels()
    // Each placeholder toggle runs before its field setter: an empty URL shows the empty layout
    // with its default drawable, and a present URL shows the photo layout that ImageLoader then
    // fills.
    setIdCardFrontPlaceholder(!TextUtils.isEmpty(identity.idCardFrontUrl))
    setIdCardFrontFields(identity.idCardName, identity.idCardNo, identity.idCardFrontUrl)
    setIdCardBackPlaceholder(!TextUtils.isEmpty(identity.idCardBackUrl))
    setIdCardValidity(identity.idCardStartDate, identity.idCardEndDate, identity.idCardBackUrl)
    setBusinessLicenseInfo(identity)

    mDatabind.itemMerchantShortName.setValueText(identity.merchantShortName)
    mDatabind.itemMcc.setValueText(identity.mccCodeValue)
    mDatabind.itemRegion.setValueText(wechatParticipateId)
    mDatabind.etAddress.setText(identity.address)
    // applyModeLayout runs last because enableEditing and highlightLegalValidity rebuild
    // placeholders from idCardFrontUrl, idCardBackUrl and businessLicenseUrl, which are set above.
    applyModeLayout()
    // activityInfo is replaced before updateActivityBanner because the banner reads this field,
    // not the identity.
    activityInfo = ActivityInfo(identity.activityId, identity.activityName)
    updateActivityBanner()
}

fun SaasSignedInfoIdentityFragment.updateRightButton(merchantType: Number?) {
    // An expired ID card hides the change button whatever the merchant type.
    if (parentModel.isIdCardExpired()) {
        mDatabind.itemMerchantType.setRightButtonShow(View.GONE)
        return
    }

    val type = merchantType ?: -1
    // With an active sub-state, types 2 and 3 get no button, and type 1 gets "升级" and sets mode to
    // 2. Every other case, such as a null type read as -1, shows "更改". This function never resets
    // mode.
    if (parentModel.isSubStateActive() && (type.toInt() == 2 || type.toInt() == 3)) {
        mDatabind.itemMerchantType.setRightButtonShow(View.GONE)
    } else {
        if (parentModel.isSubStateActive() && type.toInt() == 1) {
            mDatabind.itemMerchantType.setRightButtonText("升级")
            mode = 2
        } else {
            mDatabind.itemMerchantType.setRightButtonText("更改")
        }
        mDatabind.itemMerchantType.setRightButtonShow(View.VISIBLE)
    }
}

fun SaasSignedInfoIdentityFragment.setIdCardFrontImage(imageUrl: String?) {
    ImageLoader.loadImage(mDatabind.ivIdCardFront, imageUrl)
}

/**
 * Writes into the business-license number and name items.
 */
fun SaasSignedInfoIdentityFragment.setBusinessLicenseNameAndNo(name: String?, no: String?) {
    mDatabind.itemBusinessLicenseNo.setValueText(no)
    mDatabind.itemBusinessLicenseName.setValueText(name)
}

// 设置身份证正面字段
fun SaasSignedInfoIdentityFragment.setIdCardFrontFields(name: String?, no: String?, url: String?) =
    {
        mDatabind.itemIdCardName.setValueText(name)
        mDatabind.itemIdCardNo.setValueText(no)
        setIdCardFrontImage(url)
    }()

// 切换有图片与无图片的布局
fun SaasSignedInfoIdentityFragment.setIdCardFrontPlaceholder(hasPhoto: Boolean) {
    // In the no-photo branch ivIdCardFront is reset to the front placeholder drawable, so an
    // earlier photo is not left in the view.
    if (hasPhoto) {
        mDatabind.layoutIdCardFrontEmpty.visibility = View.GONE
        mDatabind.layoutIdCardFrontPhoto.visibility = View.VISIBLE
    } else {
        mDatabind.layoutIdCardFrontEmpty.visibility = View.VISIBLE
        mDatabind.layoutIdCardFrontPhoto.visibility = View.GONE
        mDatabind.ivIdCardFront.setImageResource(R.drawable.ic_merchant_photo_bg_id_card_front)
    }
}

private fun SaasSignedInfoIdentityFragment.setMerchantNameEditable(
    editable: Boolean,
    isShowRightImg: Boolean
) {
    // The certificate type item is never typed into. isShowRightImg decides whether it reacts to
    // clicks, and editable only sets the arrow and text color.
    mDatabind.itemCertificateType.editView.isEnabled = false
    ViewUtils.setClickableRecursive(isShowRightImg, mDatabind.itemCertificateType)
    if (editable) {
        mDatabind.itemCertificateType.setIvRightVisibility(View.VISIBLE)
        mDatabind.itemCertificateType.editView.setTextColor(resources.getColor(R.color.item_content))
    } else {
        mDatabind.itemCertificateType.setIvRightVisibility(View.GONE)
        mDatabind.itemCertificateType.editView.setTextColor(resources.getColor(R.color.colorEnabledFalse))
    }
}

// 根据 CertificateType 设置证件标签
fun SaasSignedInfoIdentityFragment.setupCertificateLabels() {

    // A null certificate type is set to 1 and written back to fragment state, so both lookups
    // below have a value.
    if (currentCertificateType == null) {
        currentCertificateType = 1
    }
    val certificateLabels = CertificateType.getCredentialStr(currentCertificateType!!.toInt())
    val isPerson = CertificateType.isIdCard(currentCertificateType!!.toInt())
    when {
        // An ID card with merchant type 1 uses fixed operator labels. Otherwise index 0 of
        // getCredentialStr labels the number item and index 1 the name item, each used as both key
        // text and hint.
        isPerson && currentMerchantType!!.toInt() == 1 -> {
            mDatabind.itemIdCardNo.setKeyText("身份证号")
            mDatabind.itemIdCardNo.setValueHint("经营者身份证号")
            mDatabind.itemIdCardName.setKeyText("身份证姓名")
            mDatabind.itemIdCardName.setValueHint("经营者身份证姓名")
        }
        else -> {
            mDatabind.itemIdCardNo.setKeyText(certificateLabels[0])
            mDatabind.itemIdCardNo.setValueHint(certificateLabels[0])
            mDatabind.itemIdCardName.setKeyText(certificateLabels[1])
            mDatabind.itemIdCardName.setValueHint(certificateLabels[1])
        }
    }
    mDatabind.tvIdCardValidityTitle.text = certificateLabels[2]
    mDatabind.itemCertificateType.setValueText(certificateLabels[3])
    mDatabind.tvIdCardValidityTitle.text = certificateLabels[3] + "有效期"
}

/**
 * Locked layout used after a type change without edit permission. The certificate type and ID
 * number and name are locked and the ID front photo block is hidden, while business license, MCC
 * and region stay editable.
 */
fun SaasSignedInfoIdentityFragment.resetFieldStates(currentUnsetStatus: Int) {
    updateCheckBoxState()

    updateRightButton(currentMerchantType)

    setMerchantNameEditable(false, false)
    setIdCardBackValidityState()
    setIdCardValidityVisibility(false)

    setLegalPersonVisibility(false)
    setBusinessLicenseVisibility(true)
    setBusinessLicenseEditable(true)

    setMerchantNameOptionsVisible()
    setCompanyCategoryEditable(true)
    setMerchantNameAlternativeEnabled(true)
    setRegionArea()
}

/**
 * A null merchantType matches neither 2 nor 3, so the block is hidden. This writes the image and
 * texts only; the empty or photo toggle is left to setBusinessLicenseVisibility.
 */
fun SaasSignedInfoIdentityFragment.setBusinessLicenseInfo(identity: SaasIdentity) {
    // 商户类型为 2 或 3 时显示营业执照信息
    if (identity.merchantType?.toInt() == 2 || identity.merchantType?.toInt() == 3) {
        mDatabind.layoutBusinessLicense.visibility = View.VISIBLE
        setBusinessLicenseImage(identity.businessLicenseFront)
        mDatabind.itemBusinessLicenseNo.setValueText(identity.businessLicenseNo)
        mDatabind.itemBusinessLicenseName.setValueText(identity.businessLicenseName)
    } else mDatabind.layoutBusinessLicense.visibility = View.GONE
}

// 日期为空时清空文本，长期有效时显示“长期”
fun setDateText(textView: TextView, date: String, showLongTerm: Boolean) {
    if (TextUtils.isEmpty(date)) {
        textView.text = ""
    } else {
        if (DateUtils.isForeverDateString(date) && showLongTerm) {
            textView.text = "长期"
        } else {
            textView.text = date
        }
        // The tag keeps the raw date even while "长期" is shown. An empty date clears only the text
        // and leaves any earlier tag in place.
        textView.tag = date
    }
}

// 设置身份证反面有效期
fun SaasSignedInfoIdentityFragment.setIdCardValidity(start: String?, end: String?, url: String?) =
    {
        setDateText(mDatabind.tvIdCardValidityStartDate, start ?: "", true)
        setDateText(mDatabind.tvIdCardValidityEndDate, end ?: "", true)
        ImageLoader.loadImage(mDatabind.ivIdCardBack, url)
    }()

fun SaasSignedInfoIdentityFragment.setIdCardBackImage(imageUrl: String?) {
    ImageLoader.loadImage(mDatabind.ivIdCardBack, imageUrl)
}

// 切换有图片与无图片的布局
fun SaasSignedInfoIdentityFragment.setIdCardBackPlaceholder(hasPhoto: Boolean) {
    // Same switch as setIdCardFrontPlaceholder, for the back image and its own default drawable.
    if (hasPhoto) {
        mDatabind.layoutIdCardBackEmpty.visibility = View.GONE
        mDatabind.layoutIdCardBackPhoto.visibility = View.VISIBLE
    } else {
        mDatabind.layoutIdCardBackEmpty.visibility = View.VISIBLE
        mDatabind.layoutIdCardBackPhoto.visibility = View.GONE
        mDatabind.ivIdCardBack.setImageResource(R.drawable.ic_merchant_photo_bg_id_card_back)
    }
}

// 活动信息布局
fun SaasSignedInfoIdentityFragment.updateActivityBanner() {
    // The banner is hidden for merchant type 1 and whenever parentModel is not submitted or
    // pending. Otherwise it shows the joined activity with a blue modify action, or a red join
    // action when activityInfo is null or not participating.
    if (currentMerchantType!!.toInt() == 1 || !parentModel.isSubmittedOrPending()) {
        mDatabind.layoutWxActivity.visibility = View.GONE
        return
    }

    val activityName = activityInfo
    mDatabind.layoutWxActivity.visibility = View.VISIBLE
    if (activityName != null && ActivityInfoKt.isParticipate(activityName)) { // 参与
        mDatabind.tvParticipateWx.text =
            getString(R.string.propose_to_participate_what, activityName.activityName)
        mDatabind.tvParticipateWx.visibility = View.VISIBLE
        mDatabind.tvParticipateAction.setText(R.string.modify)
        mDatabind.tvParticipateAction.setTextColor(ResourcesCompat.getColor(resources, R.color.primary_blue, null))
    } else { // 未参与
        mDatabind.tvParticipateWx.text = null
        mDatabind.tvParticipateWx.visibility = View.GONE
        mDatabind.tvParticipateAction.setText(R.string.to_participate)
        mDatabind.tvParticipateAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_FFFF4C39, null))
    }
}

fun SaasSignedInfoIdentityFragment.setBusinessLicenseImage(url: String?) {
    ImageLoader.loadImage(mDatabind.ivBusinessLicense, url)
}

fun SaasSignedInfoIdentityFragment.setBusinessLicensePlaceholder(hasPhoto: Boolean) {
    // Same empty or photo switch as the ID card images, with the license default drawable when
    // there is no photo.
    if (hasPhoto) {
        mDatabind.layoutBusinessLicenseEmpty.visibility = View.GONE
        mDatabind.layoutBusinessLicensePhoto.visibility = View.VISIBLE
    } else {
        mDatabind.layoutBusinessLicenseEmpty.visibility = View.VISIBLE
        mDatabind.layoutBusinessLicensePhoto.visibility = View.GONE
        mDatabind.ivBusinessLicense.setImageResource(R.drawable.ic_bg_business_license)
    }
}

// 勾选框的显示与隐藏
fun SaasSignedInfoIdentityFragment.updateCheckBoxState() {
    // An expired ID card always hides the check box, before the head merchant is compared.
    if (parentModel.isIdCardExpired()) {
        mDatabind.checkBox.visibility = View.GONE
        return
    }
    // The box shows only when a head merchant detail is loaded, its merchant type equals
    // currentMerchantType and the state is submitted or pending. For example, head type 2 with
    // current type 1 hides it, while two null types compare equal.
    if (parentModel.headMerchantDetail.value == null || currentMerchantType?.toInt() != parentModel.headMerchantDetail.value?.identityInfo?.merchantType?.toInt()
        || !parentModel.isSubmittedOrPending()
    ) {
        mDatabind.checkBox.visibility = View.GONE
        Log.e("dev", "checkBox:false")
    } else {
        mDatabind.checkBox.visibility = View.VISIBLE
        Log.e("dev", "parentModel.headMerchantDetail.value:${parentModel.headMerchantDetail.value}" + "\ncurrentMerchantType?.toInt():${currentMerchantType}" + "\nmParentModel.headMerchantDetail.value?.identityInfo?.merchantType?.toInt():${parentModel.headMerchantDetail.value?.identityInfo?.merchantType?.toInt()}")
        Log.e("dev", "checkBox:true")
    }
}

fun SaasSignedInfoIdentityFragment.setMccName(mccName: String) {
    mDatabind.itemMcc.setValueText(mccName)
}

private fun SaasSignedInfoIdentityFragment.setIdCardValidityVisibility(isEnableEdit: Boolean) {
    // Switches the ID front photo block, not the validity row. True restores the photo or empty
    // layout from idCardFrontUrl, and false hides both layouts.
    if (isEnableEdit) {
        setIdCardFrontPlaceholder(!TextUtils.isEmpty(idCardFrontUrl))
    } else {
        mDatabind.layoutIdCardFrontPhoto.visibility = View.GONE
        mDatabind.layoutIdCardFrontEmpty.visibility = View.GONE
    }
}

/**
 * 升级
 */
fun SaasSignedInfoIdentityFragment.enableEditing() {
    // Full edit layout: everything resetFieldStates does, plus a clickable certificate type with
    // arrow, an editable ID number and name, and a visible ID front photo block.
    updateCheckBoxState()

    updateRightButton(currentMerchantType)

    setMerchantNameEditable(true, true)
    setIdCardBackValidityState()
    setIdCardValidityVisibility(true)

    setLegalPersonVisibility(true)
    setBusinessLicenseVisibility(true)
    setBusinessLicenseEditable(true)

    setMerchantNameOptionsVisible()
    setCompanyCategoryEditable(true)
    setMerchantNameAlternativeEnabled(true)
    setRegionArea()
}

// 修改地区
fun SaasSignedInfoIdentityFragment.setRegion(region: String) {
    mDatabind.itemRegion.setValueText(region)
}

// 证件号与证件姓名的可编辑状态
private fun SaasSignedInfoIdentityFragment.setLegalPersonVisibility(enabled: Boolean) {
    // Both items are switched recursively and through their own edit field. Enabling also clears
    // focus so neither field keeps the cursor after the switch.
    ViewUtils.setEnabledRecursive(enabled, mDatabind.itemIdCardNo)
    ViewUtils.setEnabledRecursive(enabled, mDatabind.itemIdCardName)
    mDatabind.itemIdCardNo.setEditEnable(enabled)
    mDatabind.itemIdCardName.setEditEnable(enabled)
    if (enabled) {
        mDatabind.itemIdCardNo.editView.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.itemIdCardName.editView.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.itemIdCardNo.clearFocus()
        mDatabind.itemIdCardName.clearFocus()
    } else {
        mDatabind.itemIdCardNo.editView.setTextColor(resources.getColor(R.color.colorEnabledFalse))
        mDatabind.itemIdCardName.editView.setTextColor(resources.getColor(R.color.colorEnabledFalse))
    }
}

// 补充法人身份证有效期
fun SaasSignedInfoIdentityFragment.highlightLegalValidity() {
    // Locks certificate type, ID fields, business license and MCC, and hides the front and license
    // photo blocks. The back photo, short name, address and region stay usable. Unlike the other
    // two layouts it does not call updateCheckBoxState.
    updateRightButton(currentMerchantType)

    setMerchantNameEditable(false, false)
    setIdCardBackValidityState()
    setIdCardValidityVisibility(false)

    setLegalPersonVisibility(false)
    setBusinessLicenseVisibility(false)
    setBusinessLicenseEditable(false)

    setMerchantNameOptionsVisible()
    setCompanyCategoryEditable(false)
    setMerchantNameAlternativeEnabled(true)
    setRegionArea()

    // Only an expired ID card tints the clLegalCardValidity row, which is found through the
    // fragment's root view.
    if (parentModel.isIdCardExpired()) {
        (view?.findViewById<View>(R.id.clLegalCardValidity) as ConstraintLayout)
            .setBackgroundColor(Color.parseColor("#FFE9E9"))
    }
}

//设置身份证图片是否显示加号
private fun SaasSignedInfoIdentityFragment.setIdCardBackValidityState() {
    // The back image block follows idCardBackUrl in all three layouts and is never hidden.
    setIdCardBackPlaceholder(!TextUtils.isEmpty(idCardBackUrl))
}

// 营业执照图片布局的显示状态
private fun SaasSignedInfoIdentityFragment.setBusinessLicenseVisibility(enabled: Boolean) {
    // True restores the empty or photo layout from businessLicenseUrl, and false hides both
    // layouts.
    if (enabled) {
        setBusinessLicensePlaceholder(!TextUtils.isEmpty(businessLicenseUrl))
    } else {
        mDatabind.layoutBusinessLicensePhoto.visibility = View.GONE
        mDatabind.layoutBusinessLicenseEmpty.visibility = View.GONE
    }
}

// 营业执照名称与编号的可编辑状态
private fun SaasSignedInfoIdentityFragment.setBusinessLicenseEditable(enabled: Boolean) {
    // The name item is enabled recursively, but the number item only through its edit field; focus
    // is cleared on the name item only.
    ViewUtils.setEnabledRecursive(enabled, mDatabind.itemBusinessLicenseName)
    mDatabind.itemBusinessLicenseNo.setEditEnable(enabled)
    if (enabled) {
        mDatabind.itemBusinessLicenseNo.editView.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.itemBusinessLicenseName.editView.setTextColor(resources.getColor(R.color.item_content))
        mDatabind.itemBusinessLicenseName.clearFocus()
    } else {
        mDatabind.itemBusinessLicenseNo.editView.setTextColor(resources.getColor(R.color.colorEnabledFalse))
        mDatabind.itemBusinessLicenseName.editView.setTextColor(resources.getColor(R.color.colorEnabledFalse))
    }
}

private fun SaasSignedInfoIdentityFragment.setMerchantNameOptionsVisible() {
    // The merchant short name stays editable in every layout.
    mDatabind.itemMerchantShortName.editView.isEnabled = true
    mDatabind.itemMerchantShortName.editView.clearFocus()
}

private fun SaasSignedInfoIdentityFragment.setCompanyCategoryEditable(enabled: Boolean) {
    // The arrow and text color follow enabled, and clickability is set recursively afterwards.
    mDatabind.itemMcc.run {
        if (enabled) {
            this.setIvRightVisibility(View.VISIBLE)
            this.editView.setTextColor(this@setCompanyCategoryEditable.resources.getColor(R.color.item_content))
        } else {
            this.setIvRightVisibility(View.GONE)
            this.editView.setTextColor(this@setCompanyCategoryEditable.resources.getColor(R.color.colorEnabledFalse))
        }
    }
    ViewUtils.setClickableRecursive(enabled, mDatabind.itemMcc)
}

private fun SaasSignedInfoIdentityFragment.setRegionArea() {
    // The address field is enabled in every layout, and its focus is cleared so no keyboard stays
    // up after the switch.
    ViewUtils.setEnabledRecursive(true, mDatabind.etAddress)
    mDatabind.etAddress.clearFocus()
}

private fun SaasSignedInfoIdentityFragment.setMerchantNameAlternativeEnabled(enabled: Boolean) {
    // Region clickability and arrow follow enabled. The final setEditEnable(false) runs in both
    // branches, so its text is never typed in directly; setRegion writes it.
    ViewUtils.setClickableRecursive(enabled, mDatabind.itemRegion)

    if (enabled) {
        mDatabind.itemRegion.setIvRightVisibility(View.VISIBLE)
        mDatabind.itemRegion.editView.setTextColor(resources.getColor(R.color.item_content))
    } else {
        mDatabind.itemRegion.setIvRightVisibility(View.GONE)
        mDatabind.itemRegion.editView.setTextColor(resources.getColor(R.color.colorEnabledFalse))
    }
    mDatabind.itemRegion.setEditEnable(false)
}
