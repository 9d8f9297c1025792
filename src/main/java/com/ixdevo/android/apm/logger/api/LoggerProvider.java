/*
 * Factory contract returning an ApmLogger; ApmLoggerFactory implements it with ApmLogWriter.
 */
package com.ixdevo.android.apm.logger.api;

import kotlin.Metadata;

@Metadata
public interface LoggerProvider {

    ApmLogger createLogger();
}
