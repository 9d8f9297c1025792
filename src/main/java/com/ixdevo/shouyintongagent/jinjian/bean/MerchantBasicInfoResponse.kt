/*
 * Carries a merchant's basic profile as mutable nullable properties, with settle-type codes for
 * settleState, and can be passed as a Parcelable or a Serializable. The Parcelable path writes a
 * single int and rebuilds an empty instance, so no property values survive parcelling and each
 * property of the unparcelled object is null. To duplicate the values, copy creates a new instance
 * with every property assigned from this one.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MerchantBasicInfoResponse : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantBasicInfoResponse> {
            override fun createFromParcel(parcel: Parcel): MerchantBasicInfoResponse {
                // Only a marker int is parcelled; no field values are restored
                parcel.readInt()

                return MerchantBasicInfoResponse()
            }

            override fun newArray(size: Int): Array<MerchantBasicInfoResponse?> = arrayOfNulls<MerchantBasicInfoResponse>(size)
        }

        const val SETTLE_TYPE_D0 = 0

        const val SETTLE_TYPE_D1 = 1
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the int that createFromParcel reads and discards, so the reader consumes exactly
        // what was written and leaves the parcel position where the next reader expects it.
        parcel.writeInt(1)
    }

    var merchantId: String? = null
    var merchantName: String? = null
    var shopType: Number? = null
    var shopNo: String? = null
    var shopState: Number? = null
    var shopManagerName: String? = null
    var status: String? = null
    var subState: String? = null
    var mobile: String? = null
    var userName: String? = null
    var noPassReason: String? = null
    var activeTime: String? = null
    var createDate: String? = null
    var headMerchantId: String? = null
    var headMerchantName: String? = null
    // SETTLE_TYPE_D0 or SETTLE_TYPE_D1
    var settleState: Int? = null
    var zxAccount: String? = null
    var wxActivityFlag: Int? = null
    var activityId: String? = null
    var activityName: String? = null
    var agentOpenAuthContract: Int? = null

    /**
     * Builds a shallow copy by assigning each property in turn, so references such as the Number
     * fields are shared rather than cloned. A property added to the class must also be assigned
     * here, or the copy leaves it null.
     */
    fun copy(): MerchantBasicInfoResponse {
        val res = MerchantBasicInfoResponse()
        res.merchantId = merchantId
        res.merchantName = merchantName
        res.shopType = shopType
        res.shopNo = shopNo
        res.shopState = shopState
        res.shopManagerName = shopManagerName
        res.status = status
        res.subState = subState
        res.mobile = mobile
        res.userName = userName
        res.noPassReason = noPassReason
        res.activeTime = activeTime
        res.createDate = createDate
        res.headMerchantId = headMerchantId
        res.headMerchantName = headMerchantName
        res.settleState = settleState
        res.zxAccount = zxAccount
        res.wxActivityFlag = wxActivityFlag
        res.activityId = activityId
        res.activityName = activityName
        res.agentOpenAuthContract = agentOpenAuthContract

        return res
    }
}
