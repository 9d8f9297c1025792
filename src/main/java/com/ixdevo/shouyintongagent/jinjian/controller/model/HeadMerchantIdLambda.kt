/*
 * Creates a new, empty MutableLiveData of String each time it is invoked, with no value until a
 * producer assigns one.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat

internal object HeadMerchantIdLambda : Function0<MutableLiveData<String>> {
    init {
        AppMethodBeat.i(40424)
        AppMethodBeat.o(40424)
    }

    override fun invoke(): MutableLiveData<String> {
        AppMethodBeat.i(40421)
        MutableLiveData<String>().apply {

            AppMethodBeat.o(40421)
            return this
        }
    }
}
