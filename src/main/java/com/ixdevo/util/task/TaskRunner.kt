/*
 * Holds one callback per name in a concurrent map shared by every caller; nothing here removes
 * entries, so a registration lasts for the process.
 */
package com.ixdevo.util.task

import java.util.concurrent.ConcurrentHashMap

/**
 * 按名称登记失败回调。以同一名称(日志tag)记录的错误和异常交给该回调处理。
 */
object TaskRunner {

    private val failureHandlers = ConcurrentHashMap<String, (Exception) -> Unit>()

    /**
     * 登记[name]的失败回调，同名的再次登记会替换之前的回调。
     */
    fun run(name: String, onFailure: (Exception) -> Unit) {
        failureHandlers[name] = onFailure
    }

    /**
     * 把失败交给[name]登记的回调，没有登记时不处理。
     */
    fun fail(name: String, e: Exception) {
        // The callback runs on the thread that calls fail.
        failureHandlers[name]?.invoke(e)
    }
}
