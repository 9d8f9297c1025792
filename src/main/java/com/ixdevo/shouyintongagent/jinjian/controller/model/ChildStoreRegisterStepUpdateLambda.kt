/*
 * Creates a new, empty UnPeekLiveData of Int on each invocation, so every caller taking this
 * Function0 gets a separate instance.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.matrix.trace.core.AppMethodBeat

internal object ChildStoreRegisterStepUpdateLambda : Function0<UnPeekLiveData<Int>> {
    init {
        AppMethodBeat.i(40366)
        AppMethodBeat.o(40366)
    }

    override fun invoke(): UnPeekLiveData<Int> {
        AppMethodBeat.i(40363)
        UnPeekLiveData<Int>().apply {

            AppMethodBeat.o(40363)
            return this
        }
    }
}
