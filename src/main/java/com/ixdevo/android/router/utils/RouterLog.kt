/*
 * Forwards exceptions, errors and debug messages to TaskRunner, all under the one tag "YkRouter".
 */
package com.ixdevo.android.router.utils

import com.ixdevo.util.log.TaskRunner

object RouterLog {

    private const val TAG = "YkRouter"

    fun logException(e: Exception) {
        TaskRunner.exception(TAG, e)
    }

    fun logError(msg: String) {
        TaskRunner.error(TAG, msg)
    }

    fun logDebug(msg: String) {
        TaskRunner.debug(TAG, msg)
    }
}
