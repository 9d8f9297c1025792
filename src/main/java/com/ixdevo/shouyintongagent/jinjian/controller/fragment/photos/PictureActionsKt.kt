/*
 * Holds the exit actions of the two photo pages. Each walks the page's list of PictureBean entries
 * and copies every non-empty picUrl into the field of saasPictureInfo named by its picType key. It
 * then hands the result to merchantDetail through resetPictureInfo before leaving. Both read
 * parentModel.isSubmittedOrPending() to pick the path: a draft or rejected application is written
 * back, while a submitted or pending one only navigates. saasPictureInfo must be initialised
 * before either runs.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos

import android.text.TextUtils
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.popWithRoute
import com.ixdevo.shouyintongagent.jinjian.controller.activity.popPopController
import com.ixdevo.shouyintongagent.utils.ToastHelper

/**
 * 其他照片
 *
 */
fun SaasSignedOtherPhotosFragment.saveAndExit() {
    // Only draft or rejected copies URLs back into merchantDetail; submitted or pending just pops
    // this page.
    if (!parentModel.isSubmittedOrPending()) {
        //草稿/驳回
        list.forEach { pictureBean ->
            if (!TextUtils.isEmpty(pictureBean.picUrl)) {
                // A picType with no branch here is skipped silently, so a new picture kind added
                // to this page's list needs its own branch or its URL is dropped. An empty picUrl
                // leaves the field as it was rather than clearing it; for example, a blank
                // otherPic2 keeps whatever URL saasPictureInfo already held.
                when (pictureBean.picType) {
                    "authorizeLetter" -> {
                        saasPictureInfo.authorizeLetter = pictureBean.picUrl
                    }
                    "otherPic1" -> {
                        saasPictureInfo.otherPic1 = pictureBean.picUrl
                    }
                    "otherPic2" -> {
                        saasPictureInfo.otherPic2 = pictureBean.picUrl
                    }
                    "idcardAndSettleCard" -> {
                        saasPictureInfo.idcardAndSettleCard = pictureBean.picUrl
                    }
                    "organizationCode" -> {
                        saasPictureInfo.organizationCode = pictureBean.picUrl
                    }
                    "doorPhoto" -> {
                        saasPictureInfo.doorPhoto = pictureBean.picUrl
                    }
                    "protocolPage" -> {
                        saasPictureInfo.protocolPage = pictureBean.picUrl
                    }
                    "settleCardTransferSuccess" -> {
                        saasPictureInfo.settleCardTransferSuccess = pictureBean.picUrl
                    }
                    "idcardHand" -> {
                        saasPictureInfo.idcardHand = pictureBean.picUrl
                    }
                    "leaseContract" -> {
                        saasPictureInfo.leaseContract = pictureBean.picUrl
                    }
                    "taxRegCert" -> {
                        saasPictureInfo.taxRegCert = pictureBean.picUrl
                    }
                    "personalTaxProve" -> {
                        saasPictureInfo.personalTaxProve = pictureBean.picUrl
                    }
                    "cashierDesk" -> {
                        saasPictureInfo.cashierDesk = pictureBean.picUrl
                    }
                    "businessInside" -> {
                        saasPictureInfo.businessInside = pictureBean.picUrl
                    }
                }
            }
        }
        // merchantDetail must be loaded here, or the `!!` throws.
        parentModel.merchantDetail.value!!.resetPictureInfo(saasPictureInfo)
        popPopController()
    } else {
        popOnly()
    }
    // The toast shows on both paths, after the navigation call, even when no URL was copied.
    ToastHelper.showToast("保存成功")
}

//点下一步
fun SaasSignedPhotosFragment.validateAndSave() {
    //判断非空,进行提交，状态跳转
    list.forEach {
        // This stops at the first entry without a URL, so one tap names only one missing picture
        // and saves nothing. For example, with doorPhoto empty the toast reads 请上传 followed by
        // that entry's description.
        if (TextUtils.isEmpty(it.picUrl)) {
            ToastHelper.showToast("请上传" + it.description)
            return
        }
    }

    //如果已提交，点“提交”按钮直接返回：单门店-基本信息，多门店-详细信息
    if (parentModel.isSubmittedOrPending()) {
        // identityEdited picks the page to return to: true goes back to newAddStoreBase, false to
        // jinJianDetailInfo. On this path the list is not copied into saasPictureInfo.
        val path = if (parentModel.identityEdited) {
            //单门店，点击确定需要跳转到“经营商户-单门店-基础信息”
            "syt_agent://jinjian/fragment/newAddStoreBase"
        } else {

            //多门店，点击确定需要跳转到“经营商户-多门店-详细信息”
            "syt_agent://jinjian/fragment/jinJianDetailInfo"
        }
        popWithRoute(path = path)
        ToastHelper.showToast("保存成功")
    }
    //草稿/驳回，保存图片信息并返回
    else {
        list.forEach { pictureBean ->
            if (!TextUtils.isEmpty(pictureBean.picUrl)) {

                // Only the three storefront picture types are copied here; any other picType in
                // the list is ignored.
                when (pictureBean.picType) {
                    "doorPhoto" -> {
                        saasPictureInfo.doorPhoto = pictureBean.picUrl
                    }
                    "cashierDesk" -> {
                        saasPictureInfo.cashierDesk = pictureBean.picUrl
                    }
                    "businessInside" -> {
                        saasPictureInfo.businessInside = pictureBean.picUrl
                    }
                }
            }
        }

        // merchantDetail must be loaded here, or the `!!` throws.
        parentModel.merchantDetail.value!!.resetPictureInfo(saasPictureInfo)
        ToastHelper.showToast("保存成功")
        popPopController()
    }
}
