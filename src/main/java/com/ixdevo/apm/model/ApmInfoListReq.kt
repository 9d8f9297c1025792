/*
 * Groups several ApmInfoReq entries into one nullable, mutable list.
 */
package com.ixdevo.apm.model

data class ApmInfoListReq(
    val list : MutableList<ApmInfoReq>?
)
