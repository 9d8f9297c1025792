/*
 * Single-method contract that supplies a directory path as a string.
 */
package com.ixdevo.android.apm.logger.api;

import kotlin.Metadata;

@Metadata
public interface LogDirectoryProvider {

    String getLogDirectory();
}
