/*
 * Implements LoggerProvider by returning a fresh NoOpLogHandler from each createLogger call, with
 * the body wrapped in Matrix AppMethodBeat enter and exit trace markers.
 */
package com.ixdevo.android.apm.logger.api.handler;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.apm.logger.api.ApmLogger;
import com.ixdevo.android.apm.logger.api.LoggerProvider;

import kotlin.Metadata;

@Metadata
public final class LoggerFactory implements LoggerProvider {
    @Override
    public ApmLogger createLogger() {
        AppMethodBeat.i(71338);
        NoOpLogHandler noOpLogHandler = new NoOpLogHandler();
        AppMethodBeat.o(71338);
        return noOpLogHandler;
    }
}
