/*
 * Creates a new, empty MutableLiveData of MerchantDetailResponse each time it is invoked, so every
 * call yields a separate holder.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse

internal object HeadMerchantDetailLambda : Function0<MutableLiveData<MerchantDetailResponse>> {
    init {
        AppMethodBeat.i(40416)
        AppMethodBeat.o(40416)
    }

    /**
     * The exit marker sits inside apply before the return, so it matches the entry marker for this
     * id.
     */
    override fun invoke(): MutableLiveData<MerchantDetailResponse> {
        AppMethodBeat.i(40413)
        MutableLiveData<MerchantDetailResponse>().apply {

            AppMethodBeat.o(40413)
            return this
        }
    }
}
