/*
 * Receives the outcome of an InputMethodManager show or hide request on the given handler's
 * thread, and toggles soft input through the same manager if the keyboard ended up hidden.
 */
package com.ixdevo.shouyintongagent.ext

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import com.tencent.matrix.trace.core.AppMethodBeat

class KeyboardResultReceiver(private val imm: InputMethodManager, handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        AppMethodBeat.i(56352)
        // Both hidden codes count, so a keyboard that was already hidden gets toggled as well.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            imm.toggleSoftInput(0, 0)
        }
        AppMethodBeat.o(56352)
    }
}
