/*
 * Creates a new, empty MutableLiveData of MerchantXSHFBean on every invocation; the object itself
 * holds no state.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantXSHFBean

internal object MerchantXSHFDataLambda : Function0<MutableLiveData<MerchantXSHFBean>> {
    init {
        AppMethodBeat.i(40464)
        AppMethodBeat.o(40464)
    }

    /**
     * No value is set before returning, so observers see nothing until one is assigned.
     */
    override fun invoke(): MutableLiveData<MerchantXSHFBean> {
        AppMethodBeat.i(40461)
        MutableLiveData<MerchantXSHFBean>().apply {

            AppMethodBeat.o(40461)
            return this
        }
    }
}
