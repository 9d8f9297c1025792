/*
 * Maps a network type to the short lowercase name used in reports, falling back to the type's own
 * toString() for types without an explicit label.
 */
package com.ixdevo.apm.service

import com.blankj.utilcode.util.NetworkUtils
import com.tencent.matrix.trace.core.AppMethodBeat

fun NetworkUtils.NetworkType.toNetworkName(): String {
  AppMethodBeat.i(8673)
  val name = when(this) {
    NetworkUtils.NetworkType.NETWORK_WIFI -> "wifi"
    NetworkUtils.NetworkType.NETWORK_5G -> "5g"
    NetworkUtils.NetworkType.NETWORK_4G -> "4g"
    NetworkUtils.NetworkType.NETWORK_3G -> "3g"
    NetworkUtils.NetworkType.NETWORK_2G -> "2g"
    else -> this.toString()
  }
  AppMethodBeat.o(8673)
  return name
}
