/*
 * Single no-argument callback, passed to ApmLogWriter.writeLog through WriteLogTask.
 */
package com.ixdevo.android.apm.logger.api;

import kotlin.Metadata;

@Metadata
public interface LogCompletionListener {

    void onComplete();
}
