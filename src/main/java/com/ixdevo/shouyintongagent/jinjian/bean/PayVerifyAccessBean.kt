/*
 * Holds payment verification access data: a URL, authorization text and integer flags that are
 * read through boolean helpers.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import java.io.Serializable

class PayVerifyAccessBean : Serializable {
    var url: String = ""
        set(value) {
            field = value
        }

    var authorizeDesc: String = ""
        set(value) {
            field = value
        }

    var authorizeStatus = 0
    var hasAliMerchantId: Int = 0
    var hasWxMerchantId: Int = 0

    /**
     * Each helper is true only for the value 1; 0, 2 or any other value reads as false.
     */
    fun hasAlipayMerchant(): Boolean {
        return hasAliMerchantId == 1
    }

    fun hasWxMerchant(): Boolean {
        return hasWxMerchantId == 1
    }

    fun isWechatAuthorize(): Boolean {
        return authorizeStatus == 1
    }
}
