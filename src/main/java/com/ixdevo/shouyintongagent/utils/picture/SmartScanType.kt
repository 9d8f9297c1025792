/*
 * Lists the six document kinds for recognition, each carrying its code in type; the codes run 7 to
 * 12 in declaration order.
 */
package com.ixdevo.shouyintongagent.utils.picture

/**
 * 智能识别的证件类型，type 为扫描页与识别接口共用的类型编号（见 ScanLauncher）
 */
enum class SmartScanType(val type: Int) {
    RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE(7),
    RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE(8),
    RECOGNIZE_PHOTO_TYPE_BANK_CARD(9),
    RECOGNIZE_PHOTO_TYPE_BUSINESS_LICENSE(10),
    RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT(11),
    RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK(12)
}
