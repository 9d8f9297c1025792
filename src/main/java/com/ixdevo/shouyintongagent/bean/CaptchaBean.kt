/*
 * Holds four nullable strings from a captcha response (two URLs, a ret value and a sessionId) and
 * passes them through Parcel or compares them by value. writeToParcel writes the four strings in
 * declaration order, and readFromParcel reads them back in that same order, so adding a field
 * means changing both. equals and hashCode are written out by hand and, like the data class
 * versions, look only at the four constructor fields.
 */
package com.ixdevo.shouyintongagent.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat

data class CaptchaBean(
    val middleUrl: String? = null,
    val smallUrl: String? = null,
    val ret:String? = null,
    val sessionId:String? = null
) : Parcelable {
    companion object {
        const val TYPE_VALID:Int = 1
        const val TYPE_SEND_CODE:Int = 2

        @JvmField
        val CREATOR: Parcelable.Creator<CaptchaBean> =
            AppMethodBeat.i(6315).run { ParcelCreator().also { AppMethodBeat.o(6315) } }
    }



    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        AppMethodBeat.i(6314)
        // Parcel.writeString accepts null, and readString returns it as null, so absent fields
        // survive the round trip.
        dest.writeString(middleUrl)
        dest.writeString(smallUrl)
        dest.writeString(ret)
        dest.writeString(sessionId)
        AppMethodBeat.o(6314)
    }

    /**
     * Every return path closes the AppMethodBeat trace first, so each entry call has a matching
     * exit.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(6313)
        if (this === other) { AppMethodBeat.o(6313); return true }
        if (other !is CaptchaBean) { AppMethodBeat.o(6313); return false }
        if (middleUrl != other.middleUrl) { AppMethodBeat.o(6313); return false }
        if (smallUrl != other.smallUrl) { AppMethodBeat.o(6313); return false }
        if (ret != other.ret) { AppMethodBeat.o(6313); return false }
        if (sessionId != other.sessionId) { AppMethodBeat.o(6313); return false }
        AppMethodBeat.o(6313)
        return true
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(6312)
        // A null field adds 0, so an all-null bean hashes to 0. With only ret set to "a", the
        // result is 31 * 97 = 3007.
        var result = middleUrl?.hashCode() ?: 0
        result = 31 * result + (smallUrl?.hashCode() ?: 0)
        result = 31 * result + (ret?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        AppMethodBeat.o(6312)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(6311)
        val text  =  "CaptchaBean(middleUrl=$middleUrl, smallUrl=$smallUrl, ret=$ret, sessionId=$sessionId)"
        AppMethodBeat.o(6311)
        return text

    }
    class ParcelCreator: Parcelable.Creator<CaptchaBean> {
        override fun createFromParcel(source: Parcel): CaptchaBean {
            AppMethodBeat.i(6391)
            val ret = readFromParcel(source)
            AppMethodBeat.o(6391)
            return ret
        }

        override fun newArray(size: Int): Array<out CaptchaBean?> {
            AppMethodBeat.i(6390)
            val ret  = createArray(size)
            AppMethodBeat.o(6390)
            return ret
        }

        fun readFromParcel(source: Parcel): CaptchaBean{
            AppMethodBeat.i(6389)
            val ret = CaptchaBean(source.readString(), source.readString(), source.readString(),source.readString())
            AppMethodBeat.o(6389)
            return ret
        }

        fun createArray(size: Int): Array<out CaptchaBean?> = arrayOfNulls(size)

    }
}
