/*
 * Serializable holder for a share code, agent id, title and phone. Every field starts as an empty
 * string, and only shareCode has a setter.
 */
package com.ixdevo.shouyintongagent.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

class ShareCodeBean : Serializable {
    var shareCode: String = ""//生成的分享码
        set(value) {
            AppMethodBeat.i(6339)
            field = value
            AppMethodBeat.o(6339)
        }
    val agentId: String = ""//代理商Id
    val title: String = ""
    val phone: String = ""//代理商号码
}
