/*
 * Holds a merchant's two business-control flags as plain ints and passes them between Android
 * components through Parcel. CREATOR hands back a ParcelCreator whose readFromParcel rebuilds the
 * object in the same order that writeToParcel wrote it. Each method body opens and closes a Matrix
 * AppMethodBeat trace with the same id.
 */
package com.ixdevo.shouyintongagent.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat

//商户的业务控制状态
data class BusinessControlState(
    /**
     * 敏感业务控制密码状态
     * 1 已设置
     * 0 未设置
     */
    val passwordState: Int = 0,
    /**
     * 敏感业务控制状态
     * 1 打开
     * 0 关闭
     */
    val supervisorState: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessControlState> =
            AppMethodBeat.i(6364).run { ParcelCreator().also { AppMethodBeat.o(6364) } }
    }

    /**
     * Only the exact value 1 counts as set, so 0 or any other number gives false.
     */
    fun isPasswordSet(): Boolean{
        return passwordState == 1
    }
    fun isTurnOnControl(): Boolean{
        return supervisorState == 1
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(6356)
        // Equal states give equal hashes. For example, (1, 1) gives 1*31+1 = 32 and (0, 1) gives
        // 1.
        val result = passwordState * 31 + supervisorState
        AppMethodBeat.o(6356)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(6355)
        val text = "BusinessControlState(passwordState=$passwordState, supervisorState=$supervisorState)"
        AppMethodBeat.o(6355)
        return text
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        AppMethodBeat.i(6363)
        // The field order here must match the reads in readFromParcel.
        dest.writeInt(passwordState)
        dest.writeInt(supervisorState)
        AppMethodBeat.o(6363)
    }

    class ParcelCreator: Parcelable.Creator<BusinessControlState> {
        override fun createFromParcel(source: Parcel): BusinessControlState {
            AppMethodBeat.i(6295)
            val ret = readFromParcel(source)
            AppMethodBeat.o(6295)
            return ret
        }

        override fun newArray(size: Int): Array<out BusinessControlState?> {
            AppMethodBeat.i(6294)
            val ret  = createArray(size)
            AppMethodBeat.o(6294)
            return ret
        }

        fun readFromParcel(source: Parcel): BusinessControlState{
            AppMethodBeat.i(6293)
            // Kotlin evaluates arguments left to right, so the first readInt fills passwordState
            // and the second fills supervisorState.
            val ret = BusinessControlState(source.readInt(), source.readInt())
            AppMethodBeat.o(6293)
            return ret
        }

        fun createArray(size: Int): Array<out BusinessControlState?> = arrayOfNulls(size)

    }
}
