/*
 * Creates a new, empty MutableLiveData of MerchantDetailResponse each time it is invoked, so every
 * call yields a separate holder.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse

internal object OriginMerchantDetailLambda : Function0<MutableLiveData<MerchantDetailResponse>> {
    init {
        AppMethodBeat.i(40492)
        AppMethodBeat.o(40492)
    }

    /**
     * The exit marker is recorded inside apply just before returning, keeping it paired with the
     * entry marker.
     */
    override fun invoke(): MutableLiveData<MerchantDetailResponse> {
        AppMethodBeat.i(40489)
        MutableLiveData<MerchantDetailResponse>().apply {

            AppMethodBeat.o(40489)
            return this
        }
    }
}
