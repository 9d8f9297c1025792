/*
 * Returns a separate, empty MutableLiveData of String on each invocation; the holder has no
 * initial value.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat

internal object MerchantIdLambda : Function0<MutableLiveData<String>> {
    init {
        AppMethodBeat.i(40458)
        AppMethodBeat.o(40458)
    }

    override fun invoke(): MutableLiveData<String> {
        AppMethodBeat.i(40455)
        MutableLiveData<String>().apply {

            AppMethodBeat.o(40455)
            return this
        }
    }
}
