/*
 * A RouteRequest whose only addition hands the error page's message to the inherited setParams.
 */
package com.ixdevo.android.router.core

/**
 * 打开Activity的请求。
 */
class ActivityRequest : RouteRequest() {

    /**
     * 错误页路由的参数errorMessage。
     */
    fun setErrorMessage(errorMessage: String?) {
        setParams(errorMessage)
    }
}
