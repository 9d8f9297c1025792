/*
 * Extension functions drive the store registration info screen: choosing an area, choosing,
 * uploading and previewing the door, interior and cashier photos, and validating and submitting
 * the store. A photo starts in choosePicture, which asks for permission and opens the picker with
 * a PictureSelectedCallback. That callback calls uploadPicture, which uploads the local file and
 * then saves the returned URL through mParentModel.savePic. UploadResultHandler then hands the URL
 * to the caller's block. submitStoreInfo runs validateStoreInfo first and only then builds the
 * parameter map for mParentModel.insertChildMerchant.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterInfoBinding
import com.ixdevo.shouyintongagent.dialog.area.AreaSelectDialog
import com.ixdevo.shouyintongagent.dialog.area.AreaSelected
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader
import com.ixdevo.shouyintongagent.jinjian.controller.model.savePic
import com.ixdevo.shouyintongagent.utils.ImageLoader
import com.ixdevo.shouyintongagent.utils.ResultCallback
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.picture.PicturePicker

internal fun StoreRegisterInfoFragment.showAreaSelectDialog() {
    AppMethodBeat.i(7393)

    // The chosen area is stored with setArea before the label is updated, so getArea() reflects
    // the choice even when fullAddress is empty and setAreaText leaves the label unchanged.
    AreaSelectDialog.newInstance().setCallBack(object : AreaSelectDialog.SelectCallback {
        override fun onAreaSelected(areaSelected: AreaSelected) {
            AppMethodBeat.i(7389)

            setArea(areaSelected)
            val areaStr = areaSelected.fullAddress
            setAreaText(areaStr)

            AppMethodBeat.o(7389)
        }
    }).show(childFragmentManager, "AreaSelectDialog")
    AppMethodBeat.o(7393)
}

internal fun StoreRegisterInfoFragment.showDoorPicture(url: String) {
    AppMethodBeat.i(7386)
    // An empty URL returns early and leaves the photo view and both labels as they were; each exit
    // path calls AppMethodBeat.o so every i call is paired.
    if (TextUtils.isEmpty(url)) {
        AppMethodBeat.o(7386)
        return
    }

    ImageLoader.loadImage((mDatabind as StoreFragmentRegisterInfoBinding).layoutDoorPhoto.ivPhoto, url,
        object : ResultCallback {
            // A successful load hides the upload prompt and shows the reupload prompt, while a
            // failed load does the reverse; INVISIBLE keeps both prompts' layout space.
            override fun onSuccess() {
                AppMethodBeat.i(7369)
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutDoorPhoto.tvUpload.visibility = View.INVISIBLE
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutDoorPhoto.tvReupload.visibility = View.VISIBLE
                AppMethodBeat.o(7369)
            }

            override fun onError(e: java.lang.Exception) {
                AppMethodBeat.i(7370)
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutDoorPhoto.tvUpload.visibility = View.VISIBLE
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutDoorPhoto.tvReupload.visibility = View.INVISIBLE
                AppMethodBeat.o(7370)
            }
        })
    AppMethodBeat.o(7386)
}

internal fun StoreRegisterInfoFragment.uploadPicture(
    path: String, merchantId: String, type: String, block: (url: String) -> Unit
) {
    AppMethodBeat.i(7385)

    // Loading runs in two phases: this indicator is hidden when the upload callback fires, and the
    // second one, started after a successful upload, is hidden by UploadResultHandler.
    showLoading("图片上传中...")
    CameraUploader.uploadLocalImage(
        requireContext(), path
    ) { url: String? ->
        AppMethodBeat.i(7407)

        hiddenLoading()

        // On a null URL the save step and block are both skipped, so the caller's photo field
        // stays unchanged.
        if (url == null) {
            ToastHelper.showToast("图片上传失败")
            AppMethodBeat.o(7407)
            return@uploadLocalImage
        }

        showLoading("图片保存中...")
        // block receives the uploaded URL only after the save reply reports success; merchantId
        // and type are passed through unchanged.
        mParentModel.savePic(merchantId, type, url, block = UploadResultHandler(this, block, url))

        AppMethodBeat.o(7407)
    }

    AppMethodBeat.o(7385)
}

internal fun StoreRegisterInfoFragment.choosePicture(type: String, block: (url: String) -> Unit) {
    AppMethodBeat.i(7384)

    // If permission is denied the lambda does nothing, so no picker opens and block is never
    // called.
    PermissionRequester.request(requireActivity(), PermissionScene.REGISTER_STORE) {
        AppMethodBeat.i(7365)

        if (it) {
            PicturePicker.create(requireActivity()).configureSource()
                .setPathCallback(PictureSelectedCallback(this, type, block)).show()

        }

        AppMethodBeat.o(7365)
    }

    AppMethodBeat.o(7384)
}

internal fun StoreRegisterInfoFragment.showInsidePicture(url: String) {
    AppMethodBeat.i(7387)
    if (TextUtils.isEmpty(url)) {
        AppMethodBeat.o(7387)
        return
    }

    // Same handling as showDoorPicture, applied to the interior photo views.
    ImageLoader.loadImage((mDatabind as StoreFragmentRegisterInfoBinding).layoutInsidePhoto.ivPhoto, url,
        object : ResultCallback {
            override fun onSuccess() {
                AppMethodBeat.i(7382)
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutInsidePhoto.tvUpload.visibility = View.INVISIBLE
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutInsidePhoto.tvReupload.visibility = View.VISIBLE
                AppMethodBeat.o(7382)
            }

            override fun onError(e: java.lang.Exception) {
                AppMethodBeat.i(7383)
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutInsidePhoto.tvUpload.visibility = View.VISIBLE
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutInsidePhoto.tvReupload.visibility = View.INVISIBLE
                AppMethodBeat.o(7383)
            }
        })
    AppMethodBeat.o(7387)
}

/**
 * 提交商户信息到服务器前的检查，通过则返回true
 */
internal fun StoreRegisterInfoFragment.validateStoreInfo(): Boolean {
    AppMethodBeat.i(7398)

    // The do-while(false) loop lets the first failing check set tips and break out to the toast
    // below; checks run in this order, so only the first problem is reported, e.g. an empty
    // storeName hides a missing area.
    var tips: String = ""
    do {
        if (mParentModel.merchantId.value == null) {
            tips = "未能获取到正确的商户信息"
            break
        }
        if (TextUtils.isEmpty(storeName)) {
            tips = "门店名称不能为空"
            break
        }
        if (TextUtils.isEmpty(contactPhone)) {
            tips = "店长姓名不能为空"
            break
        }

        if (getArea() == null) {
            tips = "请选择所属区域"
            break
        }
        if (TextUtils.isEmpty(storeAddress)) {
            tips = "详细地址不能为空"
            break
        }
        if (TextUtils.isEmpty(doorPhoto)) {
            tips = "请上传门店门头照"
            break
        }
        if (TextUtils.isEmpty(businessInsidePhoto)) {
            tips = "请上传门店内景照"
            break
        }
        if (TextUtils.isEmpty(cashierPhoto)) {
            tips = "请上传门店收银台照"
            break
        }
        // All checks passed, so true is returned without any toast.
        AppMethodBeat.o(7398)
        return true
    } while (false)

    ToastHelper.showToast(tips)

    AppMethodBeat.o(7398)
    return false
}

internal fun StoreRegisterInfoFragment.submitStoreInfo() {
    AppMethodBeat.i(7399)
    // Nothing is sent when validation fails, because validateStoreInfo has already shown the
    // reason.
    if (!this.validateStoreInfo()) {
        AppMethodBeat.o(7399)
        return
    }

    //这里是创建商户门店基础信息的地方
    val params = HashMap<String, Any?>()
    //基础信息
    params["shopName"] = storeName
    // validateStoreInfo has just checked that merchantId has a value.
    params["shopMerchantId"] = mParentModel.merchantId.value
    // contactPhone is sent as the manager name, the same field validateStoreInfo checks under the
    // manager-name message.
    params["shopManagerName"] = contactPhone
    params["shopDetailedAddress"] = storeAddress
    //地区
    params["shopProvinceNo"] = getArea()?.province?.areaCode
    params["shopAreaNo"] = getArea()?.district?.areaCode
    params["shopCityNo"] = getArea()?.city?.areaCode
    //门店照
    params["doorPic"] = doorPhoto
    params["businessInsidePic"] = businessInsidePhoto
    params["cashierDeskPic"] = cashierPhoto

    // The unchecked cast only changes the static type for insertChildMerchant; null entries are
    // neither removed nor checked.
    @Suppress("UNCHECKED_CAST")
    mParentModel.insertChildMerchant(params as HashMap<String, Any>)

    AppMethodBeat.o(7399)
}

internal fun StoreRegisterInfoFragment.showCashierPicture(url: String) {
    AppMethodBeat.i(7391)
    if (TextUtils.isEmpty(url)) {
        AppMethodBeat.o(7391)
        return
    }

    // Same handling as showDoorPicture, applied to the cashier desk photo views.
    ImageLoader.loadImage((mDatabind as StoreFragmentRegisterInfoBinding).layoutCashierPhoto.ivPhoto, url,
        object : ResultCallback {
            override fun onSuccess() {
                AppMethodBeat.i(7354)
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutCashierPhoto.tvUpload.visibility = View.INVISIBLE
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutCashierPhoto.tvReupload.visibility = View.VISIBLE
                AppMethodBeat.o(7354)
            }

            override fun onError(e: java.lang.Exception) {
                AppMethodBeat.i(7356)
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutCashierPhoto.tvUpload.visibility = View.VISIBLE
                (mDatabind as StoreFragmentRegisterInfoBinding).layoutCashierPhoto.tvReupload.visibility = View.INVISIBLE
                AppMethodBeat.o(7356)
            }
        })
    AppMethodBeat.o(7391)
}

internal fun StoreRegisterInfoFragment.previewPicture(url: String?) {
    AppMethodBeat.i(7392)

    // A null or empty URL shows a toast instead of opening the viewer.
    if (TextUtils.isEmpty(url)) {
        ToastUtils.showShort("未能获取到图片路径")
        AppMethodBeat.o(7392)
        return
    }

    // Opens the picture viewer route, with the URL stored under the picUrl key by
    // PictureUrlBundleSetter.
    startActivityNoResult("syt_agent://app/activity/pictureLookOverActivity") {
        AppMethodBeat.i(7402)

        setBundle(PictureUrlBundleSetter(url))

        AppMethodBeat.o(7402)
    }
    AppMethodBeat.o(7392)
}

internal fun StoreRegisterInfoFragment.setAreaText(area: String) {
    AppMethodBeat.i(7394)
    // An empty area string leaves the label's previous text and colour in place; otherwise the
    // text is set and coloured black.
    if (TextUtils.isEmpty(area)) {
        AppMethodBeat.o(7394)
        return
    }

    (mDatabind as StoreFragmentRegisterInfoBinding).tvArea.text = area
    (mDatabind as StoreFragmentRegisterInfoBinding).tvArea.setTextColor(Color.BLACK)
    AppMethodBeat.o(7394)
}
