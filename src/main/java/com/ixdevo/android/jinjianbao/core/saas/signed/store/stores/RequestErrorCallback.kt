/*
 * Handles request errors by ignoring them: onError only records paired Matrix trace markers and
 * takes no other action.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.stores

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.module.httpfactory.callback.ErrorCallback

class RequestErrorCallback : ErrorCallback {

    override fun onError(throwable: Throwable) {
        AppMethodBeat.i(7246)
        AppMethodBeat.o(7246)
    }
}
