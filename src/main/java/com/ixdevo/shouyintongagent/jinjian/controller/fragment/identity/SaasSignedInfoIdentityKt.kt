package com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity

import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.onResult
import com.ixdevo.android.router.ext.startFragmentForResult
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.dialog.area.AreaSelectDialog
import com.ixdevo.shouyintongagent.dialog.area.AreaSelected
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader
import com.ixdevo.shouyintongagent.jinjian.base.showNormalImagePickerWithSave
import com.ixdevo.shouyintongagent.jinjian.base.showSmartImagePicker
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.picture.PathCallback
import com.ixdevo.shouyintongagent.utils.picture.PicturePicker
import com.ixdevo.shouyintongagent.utils.picture.SmartScanType

internal fun SaasSignedInfoIdentityFragment.uploadLicenseFrontPicture() {

    // Each AppMethodBeat.i in this file is matched by an o with the same id at the end of the same
    // block.
    AppMethodBeat.i(39021);
    PicturePicker.create(this.requireActivity()).configureSource(hideGalleryOption = false).setPathCallback(object : PathCallback {
        override fun onPathResult(path: String, imageUrl: String?) {
            AppMethodBeat.i(39011);
            showLoading("图片上传中···")
            // merchantId must already hold a value when a picture is chosen, because the !! throws
            // on null.
            CameraUploader.uploadBankCardImage(requireContext(), path, parentModel.merchantId.value!!, SmartScanType.RECOGNIZE_PHOTO_TYPE_BUSINESS_LICENSE.type, parentModel.isSubStateActive()) { result ->
                AppMethodBeat.i(39006);
                // The loading indicator is hidden before any branch, so every outcome clears it,
                // including a null result.
                hiddenLoading();
                if (result == null) {
                    ToastHelper.showToast("图片上传失败");
                } else {
                    val response = parentModel.merchantDetail.value;
                    val identityInfo = response?.identityInfo
                    // An empty saved license number means nothing to compare against, so any
                    // recognized number is accepted. For example, a saved "" takes "ABC123"
                    // without the mismatch toast.
                    val shouldToast = response != null && identityInfo != null && identityInfo.businessLicenseNo?.length == 0
                    // A saved license number must match the recognized one
                    if (!shouldToast && response?.identityInfo?.businessLicenseNo != null && response.identityInfo?.businessLicenseNo != result.licenseNo) {
                        ToastHelper.showToast("营业执照编号不一致，需重新上传")
                    } else {
                        ToastHelper.showToast("图片上传成功")
                        // The URL is stored before isSucceed is checked, so an unrecognized image
                        // still replaces businessLicenseUrl.
                        this@uploadLicenseFrontPicture.businessLicenseUrl = result.originalPhotoUrl
                        if (result.isSucceed) {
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

internal fun SaasSignedInfoIdentityFragment.uploadIdentityFrontPicture(smart: Boolean) {
    AppMethodBeat.i(39016);
    // With smart set, the picker runs recognition and fills the name and number. Otherwise it only
    // picks an image.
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
                    // The placeholder flag follows whether the stored URL is non-empty, not the
                    // recognition result.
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
        // Only the shop-photo callback stores the path as idCardFrontUrl. The inner-photo callback
        // only displays it.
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

internal fun SaasSignedInfoIdentityFragment.selectIdCardValidityStartDate() {
    AppMethodBeat.i(39022);
    val dateTextView = this.mDatabind.tvIdCardValidityStartDate
    // true marks the validity start date and false the end date.
    this.showDatePicker(true, dateTextView)
    AppMethodBeat.o(39022);
}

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
        // As with the front side, only the shop-photo path is kept in idCardBackUrl.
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

internal fun SaasSignedInfoIdentityFragment.selectIdCardValidityEndDate() {
    AppMethodBeat.i(39023);
    val dateTextView = this.mDatabind.tvIdCardValidityEndDate
    this.showDatePicker(false, dateTextView)
    AppMethodBeat.o(39023);
}

internal fun SaasSignedInfoIdentityFragment.selectIndustry() {
    AppMethodBeat.i(39024);
    KeyboardUtils.hideSoftInput(this.requireActivity())
    startFragmentForResult("syt_agent://app/fragment/MccSelectFragment") {
        AppMethodBeat.i(38936);
        onResult {
            AppMethodBeat.i(38933);
            // A missing MCC_CODE stays null, and only codes of exactly three characters are
            // padded.
            val mcc = getString("MCC_CODE", null)
            // Three-digit codes get a leading zero
            val mccCode = if (mcc != null && mcc.length == 3) "0$mcc" else mcc
            val name = getString("MCC_NAME", null)
            // The MCC code is held in contactName and the MCC name in shopName.
            contactName = mccCode
            shopName = name
            setMccName(name)
            AppMethodBeat.o(38933);
        }
        AppMethodBeat.o(38936);
    }
    AppMethodBeat.o(39024);
}

internal fun SaasSignedInfoIdentityFragment.selectArea() {
    AppMethodBeat.i(39025);
    KeyboardUtils.hideSoftInput(this.mActivity)
    // A new merchant always gets an empty dialog, whatever phone and card number hold.
    val phone = legalPersonPhone
    val cardNo = legalPersonCardNo
    // Preselect the stored area only when both values are present
    (if (!parentModel.isSubmittedOrPending() && cardNo != null && phone != null) AreaSelectDialog.newInstanceWithProvince(cardNo, phone) else AreaSelectDialog.newInstance()).setCallBack(
        object : AreaSelectDialog.SelectCallback {
            override fun onAreaSelected(areaSelected: AreaSelected) {
                AppMethodBeat.i(38943);
                // Province, city and district each store a name and a code in the fields below,
                // and the full address goes to wechatParticipateId.
                legalPersonPhone = areaSelected.province.areaName
                // legalPersonCardNo and legalPersonPhone are the province that selectArea later
                // passes to newInstanceWithProvince.
                legalPersonCardNo = areaSelected.province.areaCode
                bankAccount = areaSelected.city.areaName
                storeAddress = areaSelected.city.areaCode
                openingBranch = areaSelected.district.areaName
                bankName = areaSelected.district.areaCode
                wechatParticipateId = areaSelected.fullAddress
                setRegion(areaSelected.fullAddress)
                AppMethodBeat.o(38943);
            }
        }
    ).also { it.show(this.childFragmentManager, "AreaSelectDialog") }
    AppMethodBeat.o(39025);
}
