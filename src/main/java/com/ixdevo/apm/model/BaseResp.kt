/*
 * Generic response wrapper; defaults give code -1, null message and null data.
 */
package com.ixdevo.apm.model

data class BaseResp<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null
)
