/*
 * Holds one crash's name, summary reason and call stack as strings.
 */
package com.ixdevo.apm.model

data class CrashContentReq(
    val crashName: String,                  // 异常名
    val crashReason: String,                // 异常信息(摘要)
    val callStackSymbols: String            // 堆栈信息
)
