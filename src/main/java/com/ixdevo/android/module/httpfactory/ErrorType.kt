package com.ixdevo.android.module.httpfactory

/**
 * HttpClient request error type
 */
enum class ErrorType {
    /**
     * 后台返回的业务错误
     */
    ERROR,

    /**
     * 请求过程中的异常
     */
    EXCEPTION
}
