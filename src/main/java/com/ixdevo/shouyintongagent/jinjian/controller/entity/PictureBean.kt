/*
 * Holds one image of a record as a serializable data class: a description, a type key taken from
 * the companion constants, an optional URL, an optional fallback resource and a state code. The
 * description and the fallback resource stay on this object; transformLocalVoToNetworkDto passes
 * only the type key, URL and state on to a PicDataDto.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.entity

import com.ixdevo.shouyintongagent.jinjian.bean.PicDataDto
import java.io.Serializable

/**
 * 建档中的一个图片实体
 */
data class PictureBean(
    /**
     * 图片类型描述，如 “身份证正面照”
     */
    var description: String,
    /**
     * 图片类型，如 “doorPhoto”（门头照）。指 companion 中的图片类型常量之一，如 [DOOR_PHOTO]  [CASHIER_DESK]  [BUSINESS_INSIDE]  [ID_CARD_HAND]  [IDCARD_AND_SETTLE_CARD]
     */
    var picType: String,
    var picUrl: String?,
    /**
     * 替代缺省图资源
     */
    var resource: Int? = null,

    //图片下的状态
    var picState: Int = 0
) : Serializable {
    /**
     * Each constant is a picType key, e.g. DOOR_PHOTO is "doorPhoto", which is passed unchanged
     * into PicDataDto.
     */
    companion object {
        /**
         * 门头照
         */
        const val DOOR_PHOTO = "doorPhoto"

        /**
         * 收银台
         */
        const val CASHIER_DESK = "cashierDesk"

        /**
         * 租赁合同
         */
        const val LEASE_CONTRACT = "leaseContract"

        /**
         * 营业场所内部照
         */
        const val BUSINESS_INSIDE = "businessInside"

        /**
         * 个税证明
         */
        const val PERSONAL_TAX_PROVE = "personalTaxProve"

        /**
         * 税务登记证
         */
        const val TAX_REG_CERT = "taxRegCert"

        /**
         * 组织机构代码证
         */
        const val ORGANIZATION_CODE = "organizationCode"

        /**
         * 授权函
         */
        const val AUTHORIZE_LETTER = "authorizeLetter"

        /**
         * 身份证与结算卡关系照
         */
        const val IDCARD_AND_SETTLE_CARD = "idcardAndSettleCard"

        /**
         * 其他图片1
         */
        const val OTHER_PIC1 = "otherPic1"

        /**
         * 其他图片2
         */
        const val OTHER_PIC2 = "otherPic2"

        /**
         * 结算卡成功照
         */
        const val SETTLE_CARD_TRANSFER_SUCCESS = "settleCardTransferSuccess"

        const val PROTOCOL_PAGE = "protocolPage"//协议页面

        //手持身份证照
        const val ID_CARD_HAND = "idcardHand"
    }

    /**
     * Replaces the generated toString, labels picType as photoType and leaves out picState, so
     * beans that differ only in state print the same.
     */
    override fun toString(): String {
        return "PictureBean(description='$description', photoType='$picType', picUrl=$picUrl, resource=$resource)"
    }

    /**
     * 将上送本地图片地址转为上送网络图片地址的实体
     */
    fun transformLocalVoToNetworkDto(): PicDataDto? {
        // Gives null while picUrl is null; otherwise picUrl "a.jpg" with picState 1 becomes
        // PicDataDto(picType, "a.jpg", 1).
        return if (picUrl != null) PicDataDto(this@PictureBean.picType, picUrl!!, this@PictureBean.picState) else null
    }
}
