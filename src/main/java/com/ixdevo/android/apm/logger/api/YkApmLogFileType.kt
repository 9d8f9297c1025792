/*
 * Has two constants: the placeholder takes ordinal 0, so YKLogFileTypeUserAction has ordinal 1.
 */
package com.ixdevo.android.apm.logger.api

/**
 * 日志文件类型，每种类型对应日志目录下的一个子目录
 */
enum class YkApmLogFileType {
    PLEASE_DONT_USE_THIS_TYPE,
    YKLogFileTypeUserAction
}
