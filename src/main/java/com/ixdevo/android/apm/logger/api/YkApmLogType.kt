/*
 * Ordinals run from YKLogTypeNetworkSucc as 0 to YKLogCrash as 5, so reordering or inserting
 * constants changes the stored numbers.
 */
package com.ixdevo.android.apm.logger.api

/**
 * 日志条目类型，ordinal 作为 Logan 的日志类型写入文件
 */
enum class YkApmLogType {
    YKLogTypeNetworkSucc,
    YKLogTypeMobEvent,
    YKLogTypeNetworkError,
    YKLogTypeUserBrowse,
    YKLogTypeUserClick,
    YKLogCrash
}
