/*
 * Carries a list of NetInfoReq entries as a single object.
 */
package com.ixdevo.apm.model

data class NetInfoListReq(
    val list : List<NetInfoReq>
)
