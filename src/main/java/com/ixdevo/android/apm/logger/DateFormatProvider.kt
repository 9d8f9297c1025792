/*
 * Creates a new yyyy-MM-dd SimpleDateFormat each time it is invoked; ApmLogWriter passes it to
 * lazy, so it runs once per writer.
 */
package com.ixdevo.android.apm.logger

import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat

internal object DateFormatProvider : () -> SimpleDateFormat {

    init {
        AppMethodBeat.i(51446)
        AppMethodBeat.o(51446)
    }

    override fun invoke(): SimpleDateFormat {
        AppMethodBeat.i(51443)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        AppMethodBeat.o(51443)
        return simpleDateFormat
    }
}
