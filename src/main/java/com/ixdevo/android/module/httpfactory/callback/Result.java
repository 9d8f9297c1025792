/*
 * Success flag plus error code and message describing a call's outcome.
 */
package com.ixdevo.android.module.httpfactory.callback;

import kotlin.Metadata;

@Metadata
public interface Result {
    boolean isSucceed();

    String getErrorCode();

    String getErrorMessage();
}
