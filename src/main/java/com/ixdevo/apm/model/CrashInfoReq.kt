/*
 * Wraps a list of crash records so they travel as one object.
 */
package com.ixdevo.apm.model

data class CrashInfoReq(
    val list: List<CrashInfoItemReq>,
)
