/*
 * Wraps one optional device id, which Gson maps to the JSON key pinpadId.
 */
package com.ixdevo.shouyintongagent.bean.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BindWrapper(@SerializedName("pinpadId") val deviceId: String? = null) : Serializable
