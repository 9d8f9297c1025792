/*
 * Holds a merchant's fee rates and fee caps per payment channel and settlement type, filled by
 * Gson from a response in which two JSON keys are renamed through SerializedName. Every property
 * is nullable and starts as null. copy duplicates all properties into a new instance, while
 * parceling carries only a marker int, so an instance read back through CREATOR has every property
 * null. showWxOnlineRate turns the numeric display flag into a Boolean.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

/**
 * Java serialization through Serializable writes every non-transient property, unlike the
 * Parcelable path below.
 */
class MerchantRateInfoResponse : Parcelable, Serializable {

    var wxT1Rate: Number? = null // 微信T1费率
    var wxT0Rate: Int? = null // 微信T0费率
    var aliPayT1Rate: Number? = null // 支付宝T1费率
    var aliPayT0Rate: Int? = null // 支付宝T0费率
    var unionLt1000CreditT1Rate: Number? = null // 扫码 银联小于1000元贷记卡T1费率
    var unionLt1000CreditT0Rate: Int? = null // 扫码 银联小于1000元贷记卡T0费率
    var unionLt1000DebitT1Rate: Number? = null // 扫码 银联小于1000元借记卡T1费率
    var unionLt1000DebitT0Rate: Int? = null // 扫码 银联小于1000元借记卡T0费率
    var unionGt1000CreditT1Rate: Number? = null // 扫码 银联大于1000元贷记卡T1费率
    var unionGt1000CreditT0Rate: Int? = null // 扫码 银联大于1000元贷记卡T0费率
    var unionGt1000DebitT1Rate: Number? = null // 扫码 银联大于1000元借记卡T1费率
    var unionGt1000DebitT1MaxFee: Number? = null // 扫码 银联大于1000元借记卡T1费用封顶
    var unionGt1000DebitT0Rate: Int? = null // 扫码 银联大于1000元借记卡T0费率
    var t1CreditRate: Number? = null // 刷卡贷记卡T1费率
    var t1DebitRate: Number? = null // 刷卡借记卡T1费率
    var t1DebitMaxFee: Number? = null // 刷卡借记卡T1费用封顶
    var t0CreditRate: Number? = null // 刷卡贷记卡T0费率
    var t0DebitRate: Number? = null // 刷卡借记卡T0费率
    var t0ExtraMaxFee: Number? = null // 刷卡T0附加手续费封顶
    var t1WeixinDiscountRate: Number? = null // t1微信折扣率
    var t1AlipayDiscountRate: Number? = null // t1支付宝折扣率
    var t1UnionScanHighRate: Number? = null // t1银联扫码高费率
    var t1UnionScanLowRate: Number? = null // t1银联扫码低费率
    var discountType: Number? = null // 折扣类型
    var minAmount: Number? = null // 封底金额
    var maxAmount: Number? = null // 封顶金额

    /**
     * Gson reads the JSON key wxOnlineFee into this property, so the Kotlin name differs from the
     * name on the wire.
     */
    @SerializedName("wxOnlineFee")
    var wxOnlineRate: Int? = null

    /**
     * Read from the JSON key showWxOnlineFee; only the value 1 counts as shown, see
     * showWxOnlineRate.
     */
    @SerializedName("showWxOnlineFee")
    var showWxOnlineRateFlag: Int? = null

    // Only a marker is written; the rate fields are not parceled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The i and o calls with the same ID bracket the method body for Matrix tracing and must
        // stay paired before every return.
        AppMethodBeat.i(37557)
        parcel.writeInt(1)
        AppMethodBeat.o(37557)
    }

    /**
     * Returns 0 because nothing written to the parcel holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MerchantRateInfoResponse> {
        /**
         * Reads exactly the one int that writeToParcel wrote, keeping the parcel position aligned,
         * then returns a default instance with every property null.
         */
        override fun createFromParcel(parcel: Parcel): MerchantRateInfoResponse {
            AppMethodBeat.i(37485)
            parcel.readInt()
            val response = com.ixdevo.shouyintongagent.jinjian.bean.MerchantRateInfoResponse()
            AppMethodBeat.o(37485)
            return response
        }

        /**
         * Parcel uses this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<com.ixdevo.shouyintongagent.jinjian.bean.MerchantRateInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field rather than a getter, which is the form
         * Android looks up when unparceling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantRateInfoResponse> = Creator()
    }


    /**
     * Builds a new instance and assigns each of the 28 properties one by one, so a property added
     * to the class stays null in copies unless a line is added here. The Number values are shared
     * references and are not duplicated.
     */
    fun copy(): com.ixdevo.shouyintongagent.jinjian.bean.MerchantRateInfoResponse {
        AppMethodBeat.i(37555)
        val copyResponse = com.ixdevo.shouyintongagent.jinjian.bean.MerchantRateInfoResponse()
        copyResponse.wxT1Rate = wxT1Rate
        copyResponse.wxT0Rate = wxT0Rate
        copyResponse.aliPayT1Rate = aliPayT1Rate
        copyResponse.aliPayT0Rate = aliPayT0Rate
        copyResponse.unionLt1000CreditT1Rate = unionLt1000CreditT1Rate
        copyResponse.unionLt1000CreditT0Rate = unionLt1000CreditT0Rate
        copyResponse.unionLt1000DebitT1Rate = unionLt1000DebitT1Rate
        copyResponse.unionLt1000DebitT0Rate = unionLt1000DebitT0Rate
        copyResponse.unionGt1000CreditT1Rate = unionGt1000CreditT1Rate
        copyResponse.unionGt1000CreditT0Rate = unionGt1000CreditT0Rate
        copyResponse.unionGt1000DebitT1Rate = unionGt1000DebitT1Rate
        copyResponse.unionGt1000DebitT1MaxFee = unionGt1000DebitT1MaxFee
        copyResponse.unionGt1000DebitT0Rate = unionGt1000DebitT0Rate
        copyResponse.t1CreditRate = t1CreditRate
        copyResponse.t1DebitRate = t1DebitRate
        copyResponse.t1DebitMaxFee = t1DebitMaxFee
        copyResponse.t0CreditRate = t0CreditRate
        copyResponse.t0DebitRate = t0DebitRate
        copyResponse.t0ExtraMaxFee = t0ExtraMaxFee
        copyResponse.t1WeixinDiscountRate = t1WeixinDiscountRate
        copyResponse.t1AlipayDiscountRate = t1AlipayDiscountRate
        copyResponse.t1UnionScanHighRate = t1UnionScanHighRate
        copyResponse.t1UnionScanLowRate = t1UnionScanLowRate
        copyResponse.discountType = discountType
        copyResponse.minAmount = minAmount
        copyResponse.maxAmount = maxAmount
        copyResponse.showWxOnlineRateFlag = showWxOnlineRateFlag
        copyResponse.wxOnlineRate = wxOnlineRate
        AppMethodBeat.o(37555)
        return copyResponse
    }

    /**
     * True only when showWxOnlineRateFlag is exactly 1; a flag of null, 0 or 2 gives false.
     */
    val showWxOnlineRate: Boolean
        get() {
            AppMethodBeat.i(37549)
            val flag = this.showWxOnlineRateFlag == 1
            AppMethodBeat.o(37549)
            return flag
        }
}
