/*
 * Builds the six entries shown on the other-photos page from a SaasPictureInfo. Each entry pairs a
 * label, the picType key that saveAndExit later matches on, the current URL and a placeholder
 * drawable. The entries are appended in display order, and helper.refreshItem() then redraws the
 * list.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos

import com.ixdevo.shouyintongagent.business.R
import com.ixdevo.shouyintongagent.jinjian.controller.entity.PictureBean
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasPictureInfo

/**
 * 此处控制SaasSignedOtherPhotosFragment的图片列表
 *
 */

//初始化图片数据
fun SaasSignedOtherPhotosFragment.initPictureData(pictureInfo: SaasPictureInfo) {
    //手持身份证
    val mIdCardInHand =
        PictureBean(
            "手持身份证",
            "idcardHand",
            pictureInfo.idcardHand,
            R.drawable.ic_merchant_photo_bg_id_card_in_hand
        )

    //授权函
    val mPartnerInfo = PictureBean(
        "加盟店授权函",
        "authorizeLetter",
        pictureInfo.authorizeLetter,
        R.drawable.ic_merchant_photo_bg_authorization_letter
    )

    //结算卡转账照
    val mBankInfo = PictureBean(
        "结算卡转账照\n",
        "settleCardTransferSuccess",
        pictureInfo.settleCardTransferSuccess,
        R.drawable.ic_merchant_photo_bg_settle_card_transfer
    )

    //结算人手持身份证和结算卡合照
    val mPersonInfo = PictureBean(

        "结算人手持身份证和结算卡合照",
        "idcardAndSettleCard",
        pictureInfo.idcardAndSettleCard,
        R.drawable.ic_merchant_photo_bg_id_card_and_settle_card
    )

    //其他照片1
    val otherPic1 =
        PictureBean("其他照片", "otherPic1", pictureInfo.otherPic1, R.drawable.ic_merchant_photo_bg_other)

    //其他照片2
    val otherPic2 =
        PictureBean("其他照片", "otherPic2", pictureInfo.otherPic2, R.drawable.ic_merchant_photo_bg_other)

    // list is appended to, not replaced, so a second call shows every picture twice. The two
    // other-photo entries share one label and differ only by key.
    list.add(mIdCardInHand)
    list.add(mPartnerInfo)
    list.add(mBankInfo)
    list.add(mPersonInfo)
    list.add(otherPic1)
    list.add(otherPic2)
    helper.refreshItem()
}
