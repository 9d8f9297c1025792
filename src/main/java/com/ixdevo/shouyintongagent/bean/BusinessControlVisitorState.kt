/*
 * Records whether a visitor has passed the business-control password check, as one of four state
 * constants plus a long timestamp, and carries both through Parcel. writeToParcel puts the int and
 * then the long, and ParcelCreator.readFromParcel reads them back in that order. A default
 * instance is STATE_CLOSED with lastVerifyMillis 0.
 */
package com.ixdevo.shouyintongagent.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat

data class BusinessControlVisitorState(
        val pageLoginState : Int = STATE_CLOSED,
        val lastVerifyMillis : Long = 0
    ) : Parcelable {
    companion object {
        /**
         * 操作了管控密码验证了
         */
        const val STATE_HAS_VERIFIED: Int = 1

        /**
         *  从未验证过
         */
        const val STATE_NEED_VERIFY: Int = 2

        /**
         * 未设置
         */
        const val STATE_NOT_SET: Int = 3

        /**
         * 不是管控商户
         */
        const val STATE_CLOSED: Int = 4

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessControlVisitorState> =
            AppMethodBeat.i(47826).run { ParcelCreator().also { AppMethodBeat.o(47826) } }
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(47822)
        // Long.hashCode folds the high and low 32 bits together with xor. For state 1 and time 0
        // the result is 1*31 + 0 = 31.
        val result = pageLoginState * 31 + lastVerifyMillis.hashCode()
        AppMethodBeat.o(47822)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(47821)
        val text = "BusinessControlVisitorState(pageLoginState=$pageLoginState, lastVerifyMillis=$lastVerifyMillis)"
        AppMethodBeat.o(47821)
        return text
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        AppMethodBeat.i(47823)
        dest.writeInt(pageLoginState)
        dest.writeLong(lastVerifyMillis)
        AppMethodBeat.o(47823)
    }

    class ParcelCreator: Parcelable.Creator<BusinessControlVisitorState> {
        override fun createFromParcel(source: Parcel): BusinessControlVisitorState {
            AppMethodBeat.i(47811)
            val ret = readFromParcel(source)
            AppMethodBeat.o(47811)
            return ret
        }

        override fun newArray(size: Int): Array<out BusinessControlVisitorState?> {
            AppMethodBeat.i(47810)
            val ret  = createArray(size)
            AppMethodBeat.o(47810)
            return ret
        }

        fun readFromParcel(source: Parcel): BusinessControlVisitorState{
            AppMethodBeat.i(47809)
            // readInt must come before readLong to mirror writeToParcel, or the fields would be
            // read from the wrong bytes.
            val ret = BusinessControlVisitorState(source.readInt(), source.readLong())
            AppMethodBeat.o(47809)
            return ret
        }

        fun createArray(size: Int): Array<out BusinessControlVisitorState?> = arrayOfNulls(size)

    }
}
