/*
 * Serializable value holding merchantId, wxSubMchId and activityId, all nullable. equals compares
 * the three fields in order, and hashCode combines them with the 31 multiplier, so two
 * registrations with the same ids are equal and hash alike.
 */
package com.ixdevo.shouyintongagent.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

data class WxActivityRegistration(
    val merchantId : String? = null,
    val wxSubMchId : String? = null,
    val activityId : String? = null
 ): Serializable {

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(6347)
        if (this === other) { AppMethodBeat.o(6347); return true }
        if (other !is WxActivityRegistration) { AppMethodBeat.o(6347); return false }
        if (merchantId != other.merchantId) { AppMethodBeat.o(6347); return false }
        if (wxSubMchId != other.wxSubMchId) { AppMethodBeat.o(6347); return false }
        if (activityId != other.activityId) { AppMethodBeat.o(6347); return false }
        AppMethodBeat.o(6347)
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(6345)
        // Null fields add 0. With only activityId set to "a" the hash is 97, and with only
        // merchantId set to "a" it is 97 * 31 * 31 = 93217.
        var result = merchantId?.hashCode() ?: 0
        result = 31 * result + (wxSubMchId?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        AppMethodBeat.o(6345)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(6343)
        val ret = "WxActivityRegistration(merchantId=$merchantId, wxSubMchId=$wxSubMchId, activityId=$activityId)"
        AppMethodBeat.o(6343)
        return ret
    }

}
