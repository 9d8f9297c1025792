/*
 * Supplies ApmLogger instances for the LoggerProvider contract: each createLogger call builds a
 * new ApmLogWriter, bracketed by AppMethodBeat enter and exit markers that share one id.
 */
package com.ixdevo.android.apm.logger;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.apm.logger.api.ApmLogger;
import com.ixdevo.android.apm.logger.api.LoggerProvider;

import kotlin.Metadata;

@Metadata
public final class ApmLoggerFactory implements LoggerProvider {
    @Override
    public ApmLogger createLogger() {
        AppMethodBeat.i(51606);
        ApmLogWriter writer = new ApmLogWriter();
        AppMethodBeat.o(51606);
        return writer;
    }
}
