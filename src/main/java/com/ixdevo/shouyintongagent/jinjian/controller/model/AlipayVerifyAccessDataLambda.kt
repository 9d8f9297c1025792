/*
 * Creates a new, empty MutableLiveData of PayVerifyAccessBean on every invocation; the object
 * itself holds no state.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.bean.PayVerifyAccessBean

internal object AlipayVerifyAccessDataLambda : Function0<MutableLiveData<PayVerifyAccessBean>> {
    init {
        AppMethodBeat.i(40346)
        AppMethodBeat.o(40346)
    }

    /**
     * The exit marker is recorded inside apply, right before returning, so it pairs with the entry
     * marker.
     */
    override fun invoke(): MutableLiveData<PayVerifyAccessBean> {
        AppMethodBeat.i(40342)
        MutableLiveData<PayVerifyAccessBean>().apply {

            AppMethodBeat.o(40342)
            return this
        }
    }
}
