/*
 * Builds a single-thread executor whose worker thread is named YK-Apm-Log-Write. ApmLogWriter
 * hands it to lazy, so queued log writes run one at a time, in the order they were submitted, on
 * that thread.
 */
package com.ixdevo.android.apm.logger

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object ExecutorProvider : () -> ExecutorService {

    init {
        AppMethodBeat.i(51459)
        AppMethodBeat.o(51459)
    }

    override fun invoke(): ExecutorService {
        AppMethodBeat.i(51454)
        val executor: ExecutorService =
            Executors.newSingleThreadExecutor { runnable ->
                AppMethodBeat.i(51455)
                val thread = Thread(runnable)
                thread.name = "YK-Apm-Log-Write"
                AppMethodBeat.o(51455)
                thread
            }
        AppMethodBeat.o(51454)
        return executor
    }

}
