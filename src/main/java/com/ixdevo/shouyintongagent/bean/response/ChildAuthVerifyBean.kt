/*
 * Holds a merchant's authorization state as mutable Serializable fields: two strings that default
 * to empty and a start time and remaining time that may be null.
 */
package com.ixdevo.shouyintongagent.bean.response

import java.io.Serializable

class ChildAuthVerifyBean : Serializable {
    /**
     * 商户id
     */
    var headMerchantId: String = ""

    /**
     * 授权状态
     */
    var authorizeStatus: String = ""

    /**
     * 授权开始时间
     */
    var authorizeStartTime: String? = null

    /**
     * 授权剩余时间
     */
    var authorizeLeftTime: Long? = null


    /**
     * Quotes only the two non-null strings, so an unset start time or remaining time prints as a
     * bare null.
     */
    override fun toString(): String {
        return "ChildAuthVerifyBean(headMerchantId='$headMerchantId', authorizeStatus='$authorizeStatus', authorizeStartTime=$authorizeStartTime, authorizeLeftTime=$authorizeLeftTime)"
    }

    companion object {
        //已经授权
        const val ALREADY_AUTH = "1"

        //尚未授权
        const val NOT_YET_AUTH = "0"
    }

}
