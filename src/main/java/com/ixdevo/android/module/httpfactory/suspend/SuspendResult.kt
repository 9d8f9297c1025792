/*
 * Holds one HTTP outcome for SuspendCall, and each mark method sets the code along with its own
 * field.
 */
package com.ixdevo.android.module.httpfactory.suspend

/**
 * Summary: http 响应结果
 */

class SuspendResult<T> {

    // 响应结果：0 成功，1 请求失败，2 未知异常
    var code = 0
        private set
    var value: T? = null
        private set
    var failure: Exception? = null
        private set
    var unexpected: Exception? = null
        private set

    //设置异常信息
    fun markFailure(e: Exception) {
        code = 1
        failure = e
    }

    //设置返回体
    fun markValue(value: T) {
        code = 0
        this.value = value
    }

    //设置未知异常
    fun markUnexpected(e: Exception) {
        // Each mark sets only its own field, so an earlier value or failure stays if marks are
        // chained.
        code = 2
        unexpected = e
    }

}
