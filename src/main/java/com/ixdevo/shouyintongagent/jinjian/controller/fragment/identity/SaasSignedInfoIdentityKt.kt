/*
 * Extension functions on SaasSignedInfoIdentityFragment run the identity step of merchant sign-up:
 * picking and uploading business license and ID card photos, choosing validity dates, industry,
 * region, merchant type and activity, and checking the collected SaasIdentity. Each picker or
 * dialog reports back through a callback that writes fragment fields such as URLs, codes and
 * names, then calls a fragment setter to refresh the view. The merchant type chooser can be opened
 * directly or through the upgrade warning dialog. validateIdentity takes no fragment and checks
 * fields in a fixed order, stopping at the first gap. Every function wraps its body and callbacks
 * in AppMethodBeat.i/o pairs with matching ids.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity

import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.onResult
import com.ixdevo.android.router.ext.startFragmentForResult
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.component.datepicker.DatePickerConfig
import com.ixdevo.shouyintongagent.component.datepicker.ExpiryDatePicker
import com.ixdevo.shouyintongagent.component.datepicker.OnTimeSelectListener
import com.ixdevo.shouyintongagent.dialog.BottomChooseDialog
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.dialog.area.AreaSelectDialog
import com.ixdevo.shouyintongagent.dialog.area.AreaSelected
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.showNormalImagePickerWithSave
import com.ixdevo.shouyintongagent.jinjian.base.showSmartImagePicker
import com.ixdevo.shouyintongagent.jinjian.bean.CertificateType
import com.ixdevo.shouyintongagent.jinjian.component.dialog.ActivityTipsDialog
import com.ixdevo.shouyintongagent.jinjian.component.dialog.MerchantTypeSelectDialog
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.utils.DateUtils
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.picture.PathCallback
import com.ixdevo.shouyintongagent.utils.picture.PicturePicker
import com.ixdevo.shouyintongagent.utils.picture.SmartScanType
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Uploads a business license photo for recognition, then accepts or rejects it by comparing the
 * recognized number with any number already saved on the merchant detail.
 */
internal fun SaasSignedInfoIdentityFragment.uploadLicenseFrontPicture() {

    AppMethodBeat.i(39021);
    PicturePicker.create(this.requireActivity()).configureSource(hideGalleryOption = false).setPathCallback(object : PathCallback {
        override fun onPathResult(path: String, imageUrl: String?) {
            AppMethodBeat.i(39011);
            showLoading("图片上传中···")
            // merchantId must already hold a value, because the !! throws otherwise; the last
            // argument passes the sub-state flag through to the uploader.
            CameraUploader.uploadBankCardImage(requireContext(), path, parentModel.merchantId.value!!, SmartScanType.RECOGNIZE_PHOTO_TYPE_BUSINESS_LICENSE.type, parentModel.isSubStateActive()) { result ->
                AppMethodBeat.i(39006);
                hiddenLoading();
                // A null result means the upload itself failed, so no fragment field is touched.
                if (result == null) {
                    ToastHelper.showToast("图片上传失败");
                } else {
                    val response = parentModel.merchantDetail.value;
                    val identityInfo = response?.identityInfo
                    // True only when a saved identity exists and its license number is the empty
                    // string, which means there is nothing to compare against.
                    val shouldToast = response != null && identityInfo != null && identityInfo.businessLicenseNo?.length == 0
                    // A saved license number must match the recognized one
                    if (!shouldToast && response?.identityInfo?.businessLicenseNo != null && response.identityInfo?.businessLicenseNo != result.licenseNo) {
                        // Example: saved "A1" and recognized "B2" lands here, so the new photo URL
                        // is not stored. A saved null or empty number skips this branch.
                        ToastHelper.showToast("营业执照编号不一致，需重新上传")
                    } else {
                        ToastHelper.showToast("图片上传成功")
                        // The URL is stored before isSucceed is checked, so a photo that was not
                        // recognized still counts as uploaded.
                        this@uploadLicenseFrontPicture.businessLicenseUrl = result.originalPhotoUrl
                        if (result.isSucceed) {
                            // The placeholder is hidden only when recognition returned a non-empty
                            // photo URL.
                            setBusinessLicensePlaceholder(!TextUtils.isEmpty(result.originalPhotoUrl))
                            setBusinessLicenseImage(result.originalPhotoUrl)
                            setBusinessLicenseNameAndNo(result.licenseName, result.licenseNo)
                        } else {
                            ToastHelper.showToast("非营业执照图片，无法识别")
                        }
                    }
                }
                AppMethodBeat.o(39006);
                Unit
            }
            AppMethodBeat.o(39011);
        }
    }).show()
    AppMethodBeat.o(39021);

}

/**
 * smart selects the recognizing picker, which fills name and number from OCR; otherwise a plain
 * picker only saves the image under the "idcardFront" key.
 */
internal fun SaasSignedInfoIdentityFragment.uploadIdentityFrontPicture(smart: Boolean) {
    AppMethodBeat.i(39016);
    if (smart) {
        showSmartImagePicker(PermissionScene.REGISTER_IDENTITY_ID_CARD, SmartScanType.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE,
            uploadSuccess = { path: String ->
                AppMethodBeat.i(38988);
                setIdCardFrontImage(path)
                AppMethodBeat.o(38988);
            },
            ocrResult = { result ->
                AppMethodBeat.i(38990);
                this.idCardFrontUrl = result.originalPhotoUrl
                if (result.isSucceed) {
                    // idCardFrontUrl is set from the OCR result whether or not recognition
                    // succeeded, but the name and number are filled only on success.
                    setIdCardFrontPlaceholder(!TextUtils.isEmpty(this.idCardFrontUrl))
                    setIdCardFrontFields(result.idCardName, result.idCard, result.originalPhotoUrl)
                } else {
                    ToastHelper.showToast("非身份证正面照片，无法识别")
                }
                AppMethodBeat.o(38990);
                Unit
            }
        )
    } else {
        // In this branch the saved local path becomes idCardFrontUrl, so validateIdentity accepts
        // it as an uploaded front photo.
        showNormalImagePickerWithSave(PermissionScene.REGISTER_IDENTITY_ID_CARD, "idcardFront",
            uploadSuccess = { path: String ->
                AppMethodBeat.i(38995);
                setIdCardFrontImage(path);
                AppMethodBeat.o(38995);
                Unit
            }, saveBlock = { path: String ->
                AppMethodBeat.i(38998);
                this.idCardFrontUrl = path
                setIdCardFrontImage(this.idCardFrontUrl)
                AppMethodBeat.o(38998);
                Unit
            })
    }
    AppMethodBeat.o(39016);
}

/**
 * Passes true as useLongTerm, so showDatePicker hides the picker title for the start date.
 */
internal fun SaasSignedInfoIdentityFragment.selectIdCardValidityStartDate() {
    AppMethodBeat.i(39022);
    val dateTextView = this.mDatabind.tvIdCardValidityStartDate
    this.showDatePicker(true, dateTextView)
    AppMethodBeat.o(39022);
}

/**
 * Mirrors uploadIdentityFrontPicture for the reverse side; on success OCR fills the validity start
 * and end dates instead of name and number.
 */
internal fun SaasSignedInfoIdentityFragment.uploadIdentityBackPicture(smart: Boolean) {
    AppMethodBeat.i(39017);
    if (smart) {
        showSmartImagePicker(PermissionScene.REGISTER_IDENTITY_ID_CARD, SmartScanType.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE,
            uploadSuccess = { path: String ->
                AppMethodBeat.i(38945);
                setIdCardBackImage(path);
                AppMethodBeat.o(38945);
                Unit
            }, ocrResult = { result ->
                AppMethodBeat.i(38974);
                this.idCardBackUrl = result.originalPhotoUrl
                if (result.isSucceed) {
                    // The placeholder and validity dates change only on success, yet idCardBackUrl
                    // was already replaced above.
                    setIdCardBackPlaceholder(!TextUtils.isEmpty(this.idCardBackUrl))
                    setIdCardValidity(result.idCardStart, result.idCardEnd, result.originalPhotoUrl)
                } else {
                    ToastHelper.showToast("非身份证反面照片，无法识别")
                }
                AppMethodBeat.o(38974);
                Unit
            }
        )
    } else {
        // The plain picker saves under "idcardBack", and the saved path becomes idCardBackUrl.
        showNormalImagePickerWithSave(PermissionScene.REGISTER_IDENTITY_ID_CARD, "idcardBack",
            uploadSuccess = { path: String ->
                AppMethodBeat.i(38980);
                setIdCardBackImage(path);
                AppMethodBeat.o(38980);
                Unit
            }, saveBlock = { path: String ->
                AppMethodBeat.i(38982);
                this.idCardBackUrl = path
                setIdCardBackImage(this.idCardBackUrl)
                AppMethodBeat.o(38982);
                Unit
            })
    }
    AppMethodBeat.o(39017);
}

/**
 * Passes false as useLongTerm, so showDatePicker shows the title for the end date.
 */
internal fun SaasSignedInfoIdentityFragment.selectIdCardValidityEndDate() {
    AppMethodBeat.i(39023);
    val dateTextView = this.mDatabind.tvIdCardValidityEndDate
    this.showDatePicker(false, dateTextView)
    AppMethodBeat.o(39023);
}

/**
 * Opens the MCC selection screen and stores the code it returns in contactName and the name in
 * shopName.
 */
internal fun SaasSignedInfoIdentityFragment.selectIndustry() {
    AppMethodBeat.i(39024);
    KeyboardUtils.hideSoftInput(this.requireActivity())
    startFragmentForResult("syt_agent://app/fragment/MccSelectFragment") {
        AppMethodBeat.i(38936);
        onResult {
            AppMethodBeat.i(38933);
            val mcc = getString("MCC_CODE", null)
            // Three-digit codes get a leading zero
            val mccCode = if (mcc != null && mcc.length == 3) "0$mcc" else mcc
            val name = getString("MCC_NAME", null)
            contactName = mccCode
            shopName = name
            setMccName(name)
            AppMethodBeat.o(38933);
        }
        AppMethodBeat.o(38936);
    }
    AppMethodBeat.o(39024);
}

/**
 * Opens the region dialog; the chosen province, city and district codes and names are written into
 * fragment fields that validateIdentity later reads.
 */
internal fun SaasSignedInfoIdentityFragment.selectArea() {
    AppMethodBeat.i(39025);
    KeyboardUtils.hideSoftInput(this.mActivity)
    val phone = legalPersonPhone
    val cardNo = legalPersonCardNo
    // Preselect the stored area only when both values are present
    (if (!parentModel.isSubmittedOrPending() && cardNo != null && phone != null) AreaSelectDialog.newInstanceWithProvince(cardNo, phone) else AreaSelectDialog.newInstance()).setCallBack(
        object : AreaSelectDialog.SelectCallback {
            override fun onAreaSelected(areaSelected: AreaSelected) {
                AppMethodBeat.i(38943);
                legalPersonPhone = areaSelected.province.areaName
                // legalPersonCardNo and legalPersonPhone are the province that selectArea later
                // passes to newInstanceWithProvince.
                legalPersonCardNo = areaSelected.province.areaCode
                // City name and code go to bankAccount and storeAddress, and district name and
                // code to openingBranch and bankName.
                bankAccount = areaSelected.city.areaName
                storeAddress = areaSelected.city.areaCode
                openingBranch = areaSelected.district.areaName
                bankName = areaSelected.district.areaCode
                // The full address text is stored and also shown through setRegion.
                wechatParticipateId = areaSelected.fullAddress
                setRegion(areaSelected.fullAddress)
                AppMethodBeat.o(38943);
            }
        }
    ).also { it.show(this.childFragmentManager, "AreaSelectDialog") }
    AppMethodBeat.o(39025);
}

/**
 * 弹出商户类型选择框
 */
fun SaasSignedInfoIdentityFragment.showMerchantTypeSelectDialog(isReSelect: Boolean) {
    // Null type and child type default to -1 and 0, so the !! conversions below always have
    // values; -1 is the value validateIdentity rejects as no type chosen.
    AppMethodBeat.i(39047)
    if (currentMerchantType == null) {
        currentMerchantType = -1
    }
    if (currentMerchantChildType == null) {
        currentMerchantChildType = 0
    }

    // The negative option is enabled only when the sub-state is active and the current type is 2
    // or 3.
    var negativeEnable =
        if (parentModel.isSubStateActive()) currentMerchantType?.toInt() == 2 || currentMerchantType?.toInt() == 3 else false
    // A new dialog is built from the current values only when none is showing; otherwise the
    // dialog already on screen is shown again.
    if (merchantTypeDialog?.isShowing != true) {
        merchantTypeDialog = MerchantTypeSelectDialog(
            mActivity, currentMerchantType!!.toInt(), currentMerchantChildType!!.toInt(), isReSelect, negativeEnable
        ).apply {
            setOnSelectListener { currentMerchantType, currentMerchantChildType, change ->
                updateMerchantType(currentMerchantType, currentMerchantChildType, change)
            }
        }
    }
    merchantTypeDialog!!.show()
    AppMethodBeat.o(39047)
}

/**
 * 商户升级提示弹框
 */
fun SaasSignedInfoIdentityFragment.showUpgradeWarnDialog() {
    AppMethodBeat.i(39049)
    if (parentModel.isZxAccountEnabled()) {
        ToastUtils.showShort("商户已参加特定银行活动，无法修改商户类型")
    } else {
        // Returns early so that a second tap does not stack another warning dialog.
        if (managerDialog != null && managerDialog!!.isShowing) {
            AppMethodBeat.o(39049)
            return
        }
        val content = "·因类型变更，商户资料不一致会导致暂停交易<br>·后续需微信认证通过后方可交易"
        // The dialog is built inside a post on contentView, so it is created on a later pass of
        // the UI queue; managerDialog stays unset until that runs.
        mDatabind.contentView.post {
            managerDialog = ManagerDialog.Builder(context)
                .setTitle(getString(R.string.dialog_title_merchant_in))
                .setTitle("商户升级提示")
                .setContent("请谨慎操作!")
                .setContentGravity(Gravity.START)
                .setSubContent(Html.fromHtml(content))
                .setSubContentGravity(Gravity.START)
                .setNegativeText(R.string.back_upgrade)
                .setPositiveText(R.string.continue_upgrade)
                .setOnPositiveListener { dialog, _ ->
                    dialog.dismiss()
                    // Reopens the chooser with isReSelect false after the user confirms the
                    // upgrade.
                    showMerchantTypeSelectDialog(false)
                }.setOnNegativeListener { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }
    AppMethodBeat.o(39049)
}

/**
 * 弹出日期选择弹框
 * @param useLongTerm Boolean
 * @param textDate TextView
 */
fun SaasSignedInfoIdentityFragment.showDatePicker(useLongTerm: Boolean, textDate: TextView) {
    AppMethodBeat.i(39050)
    KeyboardUtils.hideSoftInput(requireActivity())
    // 获取时间
    val config = DatePickerConfig(context)
    config.showTitle = !useLongTerm
    // The literal "长期" means a long-term validity, so the picker shows its label instead of a
    // preset date.
    val isLongTerm = TextUtils.equals(textDate.text.toString(), "长期")
    if (isLongTerm) {
        config.showLabel = true
    } else {
        // Any other text must be parseable by DateUtils.parseDay, because it seeds the picker's
        // initial date.
        val date1 = textDate.text.toString()
        val cd1 = Calendar.getInstance()
        cd1.time = DateUtils.parseDay(date1)
        config.date = cd1
    }
    config.callback = OnTimeSelectListener { myDate, isChoice -> setDateText(textDate, DateUtils.formatDay(myDate), isChoice) }
    ExpiryDatePicker(config).show()
    AppMethodBeat.o(39050)
}

/**
 * 验证合法性
 * @param currentIdentityInfo SaasIdentity
 * @return Boolean
 */
fun validateIdentity(currentIdentityInfo: SaasIdentity): Boolean {
    AppMethodBeat.i(39051)
    if (currentIdentityInfo.merchantType == null || currentIdentityInfo.merchantType!!.toInt() == -1) {
        ToastUtils.showShort("请选择商户类型")
        AppMethodBeat.o(39051)
        return false
    } else if (currentIdentityInfo.certificateType == null) {
        ToastUtils.showShort("请选择证件类型")
        AppMethodBeat.o(39051)
        return false
    }
    // Element 3 of the credential strings is the document label used in every message below;
    // certificateType is known to be non-null at this point.
    val certificateStr = CertificateType.getCredentialStr(currentIdentityInfo.certificateType!!.toInt())
    val card = certificateStr[3]
    if (TextUtils.isEmpty(currentIdentityInfo.idCardFrontUrl)) {
        ToastUtils.showShort("请上传${card}正面照片")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardBackUrl)) {
        ToastUtils.showShort("请上传${card}反面照片")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardNo)) {
        ToastUtils.showShort("请填写${card}号")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardName)) {
        ToastUtils.showShort("请填写${card}名称")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardStartDate)) {
        ToastUtils.showShort("请填写${card}开始时间")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.idCardEndDate)) {
        ToastUtils.showShort("请填写${card}结束时间")
        AppMethodBeat.o(39051)
        return false
    }

    // Only types 2 and 3 require the license photo, number and name; other types skip these checks
    // entirely.
    if (currentIdentityInfo.merchantType?.toInt() == 3 || currentIdentityInfo.merchantType?.toInt() == 2) { // 这两种类型需要营业执照
        if (TextUtils.isEmpty(currentIdentityInfo.businessLicenseFront)) {
            ToastUtils.showShort("请上传营业执照")
            AppMethodBeat.o(39051)
            return false
        } else if (TextUtils.isEmpty(currentIdentityInfo.businessLicenseNo)) {
            ToastUtils.showShort("请填写营业执照编号")
            AppMethodBeat.o(39051)
            return false
        } else if (TextUtils.isEmpty(currentIdentityInfo.businessLicenseName)) {
            ToastUtils.showShort("请填写营业执照名称")
            AppMethodBeat.o(39051)
            return false
        }
    }

    val txMerchantShortName = currentIdentityInfo.merchantShortName // 门店简称
    // Rejects a null, empty or one-character short name; for example "A" fails and "AB" passes.
    if (TextUtils.isEmpty(txMerchantShortName) || txMerchantShortName?.length!! < 2){
        ToastUtils.showShort("门店简称字数必须为2~15位")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.mccCode)) {
        ToastUtils.showShort("请选择所属行业")
        AppMethodBeat.o(39051)
        return false
    } else if (
        TextUtils.isEmpty(currentIdentityInfo.provinceNo)
        || TextUtils.isEmpty(currentIdentityInfo.cityNo)
        || currentIdentityInfo.areaNo == null
    ) {
        ToastUtils.showShort("请选择经营省市")
        AppMethodBeat.o(39051)
        return false
    } else if (TextUtils.isEmpty(currentIdentityInfo.address)) {
        ToastUtils.showShort("请填写店铺实际经营地址")
        AppMethodBeat.o(39051)
        return false
    }
    AppMethodBeat.o(39051)
    return true
}

/**
 * Opens the activity tips dialog on the fragment's activity.
 */
fun SaasSignedInfoIdentityFragment.showTipDialog() {
    AppMethodBeat.i(39052)
    ActivityTipsDialog(mActivity).show()
    AppMethodBeat.o(39052)
}

/**
 * Loads the WeChat activity list in lifecycleScope and shows a bottom chooser; when the load
 * returns null, no dialog appears.
 */
fun SaasSignedInfoIdentityFragment.showChooseActivityDialog() {
    AppMethodBeat.i(39053)
    lifecycleScope.launch {
        AppMethodBeat.i(39038)
        // The preselected index is the position of the current activityInfo, or -1 when none is
        // set or it is not in the list.
        parentModel.loadWxActivityInfo()?.let {
            BottomChooseDialog(
                mActivity,
                "选择报名活动",
                it,
                it.indexOfFirst { item -> item.activityId == activityInfo?.activityId }
            ) { info ->
                activityInfo = info
                // Picking an item replaces activityInfo and then refreshes the banner from it.
                updateActivityBanner()
            }.show()
        }
        AppMethodBeat.o(39038)
    }
    AppMethodBeat.o(39053)
}
