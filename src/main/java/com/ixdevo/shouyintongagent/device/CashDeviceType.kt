/*
 * Lists the three kinds of payment terminal, each with its server query type, two names, a hint
 * and an icon. ScanCodeActivity passes a value through an Intent extra as a Serializable.
 */
package com.ixdevo.shouyintongagent.device

import androidx.annotation.DrawableRes
import com.ixdevo.shouyintongagent.R
import java.io.Serializable

/**
 * 收款终端类型：type 是查询、绑定时传给服务端的 queryType；
 * typeName 用于类型列表，typeName2 用于表单里的名称，tips 为类型说明
 */
enum class CashDeviceType(
    val type: Int,
    val typeName: String,
    val typeName2: String,
    val tips: String,
    @DrawableRes val iconRes: Int
) : Serializable {
    QR_CODE_CARD(0, "收款码牌", "码牌", "扫码绑定商户收款码牌", R.drawable.ic_device_qr_code_card),
    CLOUD_SOUND(1, "云音箱", "云音箱", "扫描云音箱机身SN码绑定", R.drawable.ic_device_cloud_sound),
    CASHING_POS(2, "收银POS", "POS", "扫描POS机身SN码绑定", R.drawable.ic_device_cashing_pos)
}
