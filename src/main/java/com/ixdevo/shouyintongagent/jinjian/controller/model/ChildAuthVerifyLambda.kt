/*
 * Creates a new, empty MutableLiveData of ChildAuthVerifyBean on every invocation; the object
 * itself keeps no state between calls.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.bean.response.ChildAuthVerifyBean

internal object ChildAuthVerifyLambda : Function0<MutableLiveData<ChildAuthVerifyBean>> {
    init {
        AppMethodBeat.i(40359)
        AppMethodBeat.o(40359)
    }

    /**
     * No value is set, so observers receive nothing until a producer assigns one.
     */
    override fun invoke(): MutableLiveData<ChildAuthVerifyBean> {
        AppMethodBeat.i(40357)
        MutableLiveData<ChildAuthVerifyBean>().apply {

            AppMethodBeat.o(40357)
            return this
        }
    }
}
