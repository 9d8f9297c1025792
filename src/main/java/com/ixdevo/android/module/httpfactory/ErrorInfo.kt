package com.ixdevo.android.module.httpfactory

/**
 * HttpClient request error information
 */
class ErrorInfo(val errorType: ErrorType) {
    /**
     * request error code
     */
    var code: String? = null

    /**
     * request error message
     */
    var message: String? = null

    /**
     * error cause
     */
    var throwable: Throwable? = null
}
