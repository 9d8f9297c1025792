/*
 * Debounces clicks by suspending between disabling and re-enabling the view, so the calling
 * coroutine keeps the view locked for the given time.
 */
package com.ixdevo.shouyintongagent.ext

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.delay

/**
 * 执行单击事件，点击后禁用view，延迟duration之后再启用view
 */
private suspend fun performSingleClick(view: View, listener: View.OnClickListener, duration: Long) {
    AppMethodBeat.i(56333)
    view.isEnabled = false
    listener.onClick(view)
    // If the coroutine is cancelled during this delay, the next line never runs and the view stays
    // disabled.
    delay(duration)
    view.isEnabled = true
    AppMethodBeat.o(56333)
}
