/*
 * Creates a new, empty MutableLiveData of MerchantDetailResponse on every invocation; the object
 * holds no state of its own.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse

internal object MerchantDetailLambda : Function0<MutableLiveData<MerchantDetailResponse>> {
    /**
     * Enter and exit markers around object initialization let the Matrix tracer time its setup.
     */
    init {
        AppMethodBeat.i(40450)
        AppMethodBeat.o(40450)
    }

    override fun invoke(): MutableLiveData<MerchantDetailResponse> {
        AppMethodBeat.i(40447)
        MutableLiveData<MerchantDetailResponse>().apply {

            AppMethodBeat.o(40447)
            return this
        }
    }
}
