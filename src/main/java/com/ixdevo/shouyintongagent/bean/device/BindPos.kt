/*
 * Serializable holder for an optional merchant id and serial number.
 */
package com.ixdevo.shouyintongagent.bean.device

import java.io.Serializable

data class BindPos(val merchantId: String? = null,
                   val serialNumber: String? = null): Serializable
