package com.ixdevo.apm.utils

/**
 * APM 公共参数签名：按给定顺序拼成 "k1=v1&k2=v2"，再取 MD5。
 */
object RequestSigner {

    /**
     * Keeps the map's own iteration order, so a TreeMap gives keys in ascending order.
     */
    fun toSortString(params: Map<String, String>): String =
        params.entries.joinToString("&") { "${it.key}=${it.value}" }

    /**
     * MD5 of the sorted string as hex, upper-case when [upperCase] is true.
     */
    fun sign(sortStr: String, upperCase: Boolean): String {
        val hex = DigestUtils.toHex(DigestUtils.md5(sortStr))
        return if (upperCase) hex.uppercase() else hex
    }
}
